/*
 * Sends loading indicator changes from the message detail presenter to its views. A change made
 * while no view is bound is queued by Moxy and applied once when a view binds later. A change that
 * reached a view directly is removed from the queue afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.MessageDetailMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageDetailView$$State extends MvpViewState<MessageDetailMvpView> implements MessageDetailMvpView {
    /**
     * Queued hideLoading, applied to one view when the pending commands are restored.
     */
    public class HideLoadingCommand extends ViewCommand<MessageDetailMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MessageDetailMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing happens first, so the hide is kept even when no view is bound yet.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (MessageDetailMvpView view : this.views) {
                view.hideLoading();
            }

            // The delivered command is removed here. If there were no views, it stays in the queue
            // for the next attach.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading is recorded the same way, so a view that binds late still shows the
        // indicator once.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (MessageDetailMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
