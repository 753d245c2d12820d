/*
 * Queues showLoading and hideLoading for a Moxy view and forwards them to each view currently
 * attached. Each method creates its command, hands it to viewCommands, and returns early if there
 * is no view. When that happens, the command stays queued and is replayed once to the next view
 * that attaches. Otherwise the call goes to each view and the command is removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.ProfileClientMarketingAnswersGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileClientMarketingAnswersGetView$$State extends MvpViewState<ProfileClientMarketingAnswersGetView> implements ProfileClientMarketingAnswersGetView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued before checking for views; this ordering is what lets a detached screen receive
        // the call later.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientMarketingAnswersGetView view : this.views) {
            view.hideLoading();
        }

        // Reached only after a live delivery; this dequeues the command so it is not applied a
        // second time on re-attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientMarketingAnswersGetView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ProfileClientMarketingAnswersGetView> {
        public HideLoadingCommand() {
            // Under OneExecutionStateStrategy, the command is kept until applied once, then
            // dropped.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientMarketingAnswersGetView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProfileClientMarketingAnswersGetView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientMarketingAnswersGetView mvpView) {
            mvpView.showLoading();
        }
    }
}
