/*
 * Passes showLoading and hideLoading from callers to the attached CustomLoginView instances via
 * Moxy commands, holding back a call made while no view is attached and replaying it once on
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import customviews.CustomLoginView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CustomLoginView$$State extends MvpViewState<CustomLoginView> implements CustomLoginView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (CustomLoginView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<CustomLoginView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CustomLoginView view) {
         view.hideLoading();
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      // The record step must precede hasNotView, otherwise a call made while detached would never
      // reach a view.
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (CustomLoginView view : views) {
         view.showLoading();
      }

      // Reached only after all live views got the call; the one-execution strategy then drops the
      // command so reattaching does not repeat it.
      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<CustomLoginView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CustomLoginView view) {
         view.showLoading();
      }
   }
}
