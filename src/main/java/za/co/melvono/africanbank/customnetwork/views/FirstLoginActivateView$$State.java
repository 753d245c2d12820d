/*
 * Lets callers drive the loading indicator of FirstLoginActivateView without knowing whether a
 * view is attached: each call becomes a Moxy command that is queued, delivered to live views and
 * removed, or kept queued until a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginActivateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FirstLoginActivateView$$State extends MvpViewState<FirstLoginActivateView> implements FirstLoginActivateView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      // With no view attached, this is the only effect of the call; the command waits for the next
      // attach.
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginActivateView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<FirstLoginActivateView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginActivateView view) {
         view.hideLoading();
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginActivateView view : views) {
         view.showLoading();
      }

      // Removes the command after delivery, so a later attach does not replay a showLoading that
      // already ran.
      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<FirstLoginActivateView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginActivateView view) {
         view.showLoading();
      }
   }
}
