/*
 * Forwards the loading-indicator calls of DocumentsCloseCreditView to attached views through Moxy
 * view commands that are recorded before delivery and dropped after it, so calls made while
 * detached are replayed in order on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.DocumentsCloseCreditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DocumentsCloseCreditView$$State extends MvpViewState<DocumentsCloseCreditView> implements DocumentsCloseCreditView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      // Recording first is required: the early return below would otherwise lose the call when no
      // view is attached.
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (DocumentsCloseCreditView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<DocumentsCloseCreditView> {
      public HideLoadingCommand() {
         // Tag and strategy class go to the Moxy base; the strategy keeps the command only until
         // its first delivery.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(DocumentsCloseCreditView view) {
         view.hideLoading();
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (DocumentsCloseCreditView view : views) {
         view.showLoading();
      }

      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<DocumentsCloseCreditView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(DocumentsCloseCreditView view) {
         view.showLoading();
      }
   }
}
