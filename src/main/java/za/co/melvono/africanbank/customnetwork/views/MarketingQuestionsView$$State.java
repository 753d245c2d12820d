/*
 * Delivers the outcome of a marketing questions load from its presenter to the bound views,
 * together with show and hide loading calls. Each interface method wraps its arguments in a
 * ViewCommand and hands it to the queue with beforeApply. It then calls each attached view
 * directly and finishes with afterApply. OneExecutionStateStrategy keeps a command only until it
 * has been applied once. A result that arrives while no view is attached is replayed a single time
 * on the next attach. A result already shown is discarded and not replayed on a later reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.MarketingQuestionsMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;

public class MarketingQuestionsView$$State extends MvpViewState<MarketingQuestionsMvpView> implements MarketingQuestionsMvpView {
    public class HideLoadingCommand extends ViewCommand<MarketingQuestionsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MarketingQuestionsMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MarketingQuestionsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MarketingQuestionsMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds a failed load so a view attaching after the failure still receives it.
     */
    public class MarketingQuestionsFailedCommand extends ViewCommand<MarketingQuestionsMvpView> {
        /**
         * The fields are final and set once in the constructor. A replay passes the same error and
         * message as the direct call.
         */
        public final ErrorObj error;
        public final String message;

        public MarketingQuestionsFailedCommand(String message, ErrorObj error) {
            // The tag matches the callback name the command replays.
            super("onMarketingQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MarketingQuestionsMvpView mvpView) {
            mvpView.onMarketingQuestionsFailed(this.message, this.error);
        }
    }

    /**
     * Holds a successful load so it can be replayed on a late attach. The stored response is the
     * same object the presenter passed in.
     */
    public class MarketingQuestionsSuccessCommand extends ViewCommand<MarketingQuestionsMvpView> {
        public final ResponseMarketingQuestionsList response;

        public MarketingQuestionsSuccessCommand(ResponseMarketingQuestionsList response) {
            // OneExecutionStateStrategy means this success reaches a newly attached view at most
            // once.
            super("onMarketingQuestionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MarketingQuestionsMvpView mvpView) {
            mvpView.onMarketingQuestionsSuccess(this.response);
        }
    }

    @Override
    public void onMarketingQuestionsSuccess(ResponseMarketingQuestionsList response) {
        // The command is built from the response before delivery, so the queued copy and the
        // direct calls see the same reference.
        MarketingQuestionsSuccessCommand marketingQuestionsSuccessCommand = new MarketingQuestionsSuccessCommand(response);
        // The command must be queued before the view check. Otherwise a success that arrives while
        // detached would be lost.
        this.viewCommands.beforeApply(marketingQuestionsSuccessCommand);

        if (!hasNotView()) {
            for (MarketingQuestionsMvpView view : this.views) {
                view.onMarketingQuestionsSuccess(response);
            }

            // Removes the delivered success so reattaching the screen does not show the questions
            // result again.
            this.viewCommands.afterApply(marketingQuestionsSuccessCommand);
        }
    }

    @Override
    public void onMarketingQuestionsFailed(String message, ErrorObj error) {
        // The failure arguments are wrapped in the same order the view method takes them: message
        // first, then error.
        MarketingQuestionsFailedCommand marketingQuestionsFailedCommand = new MarketingQuestionsFailedCommand(message, error);
        this.viewCommands.beforeApply(marketingQuestionsFailedCommand);

        // hasNotView is true for a null or empty view set. The failure then stays queued for the
        // next view rather than being applied now.
        if (!hasNotView()) {
            for (MarketingQuestionsMvpView view : this.views) {
                view.onMarketingQuestionsFailed(message, error);
            }

            // Once attached views have the failure, the strategy drops it so the error is not
            // repeated.
            this.viewCommands.afterApply(marketingQuestionsFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Loading calls go through the same queue as the result callbacks, so their relative order
        // is kept on replay.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (MarketingQuestionsMvpView view : this.views) {
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (MarketingQuestionsMvpView view : this.views) {
                view.showLoading();
            }

            // showLoading leaves the queue after being applied to all attached views.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
