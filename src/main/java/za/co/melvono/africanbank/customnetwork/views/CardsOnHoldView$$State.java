/*
 * Relays showLoading and hideLoading from callers to whatever CardsOnHoldView instances are
 * attached, wrapping each call in a command that Moxy's view-state queue records first. Attached
 * views get the call at once and the command is then dropped; with none attached it waits in the
 * queue and is replayed when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.CardsOnHoldView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CardsOnHoldView$$State extends MvpViewState<CardsOnHoldView> implements CardsOnHoldView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      // Recording happens before the view check on purpose: if no view is attached the early
      // return skips afterApply, so the command stays queued for replay.
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (CardsOnHoldView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<CardsOnHoldView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CardsOnHoldView view) {
         view.hideLoading();
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (CardsOnHoldView view : views) {
         view.showLoading();
      }

      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<CardsOnHoldView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CardsOnHoldView view) {
         view.showLoading();
      }
   }
}
