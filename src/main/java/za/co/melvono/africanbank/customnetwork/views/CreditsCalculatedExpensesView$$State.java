/*
 * Queues and delivers the loading-indicator calls of CreditsCalculatedExpensesView as Moxy view
 * commands, keeping any call made with no view attached until one attaches. Both methods share the
 * same order: build the command, record it, deliver it to live views, then discard it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.CreditsCalculatedExpensesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CreditsCalculatedExpensesView$$State extends MvpViewState<CreditsCalculatedExpensesView> implements CreditsCalculatedExpensesView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      viewCommands.beforeApply(command);

      // Example: hideLoading with no view attached returns here, the command stays queued, and the
      // next attached view receives hideLoading once on restore.
      if (hasNotView()) return;

      for (CreditsCalculatedExpensesView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<CreditsCalculatedExpensesView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CreditsCalculatedExpensesView view) {
         view.hideLoading();
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (CreditsCalculatedExpensesView view : views) {
         view.showLoading();
      }

      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<CreditsCalculatedExpensesView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      /**
       * The queue calls apply when replaying to a newly attached view; it takes no stored
       * arguments.
       */
      @Override
      public void apply(CreditsCalculatedExpensesView view) {
         view.showLoading();
      }
   }
}
