/*
 * Delivers card action list results, failures and loading toggles to attached CardActionListView
 * instances, storing each call as a command so it can be replayed. Although the class is named for
 * token actions, it is typed on and implements CardActionListView, and every inner command applies
 * a CardActionListView method. Each override registers its command with viewCommands and returns
 * early when no view is attached. Otherwise it calls every attached view and then marks the
 * command applied, which under OneExecutionStateStrategy removes it from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardActionListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;

public class CardTokenActionView$$State extends MvpViewState<CardActionListView> implements CardActionListView {
    @Override
    public void onFailure(String str, ErrorObj errorObj) {
        // Both arguments are stored unchanged, null included, and reach the view as passed.
        CardTokenActionListFailedCommand CardTokenActionListFailedCommand = new CardTokenActionListFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardTokenActionListFailedCommand);
        // With no view attached the failure command stays queued because afterApply is never
        // reached.
        if (hasNotView()) {
            return;
        }
        for (CardActionListView v : views) {
            v.onFailure(str, errorObj);
        }
        viewCommands.afterApply(CardTokenActionListFailedCommand);
    }

    @Override
    public void onCardActionListLoaded(ResponseCardActionList responseCardActionList) {
        // The response object itself is kept in the command; a view attaching later receives that
        // same instance through apply.
        CardTokenActionListSuccessCommand getCardTokenActionListSuccessCommand = new CardTokenActionListSuccessCommand(responseCardActionList);
        viewCommands.beforeApply(getCardTokenActionListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        // Each attached view is called once per call; the loop does not go through the command's
        // apply method.
        for (CardActionListView v : views) {
            v.onCardActionListLoaded(responseCardActionList);
        }
        // Without this call the command would stay queued, and the next view to attach would
        // receive the loaded list a second time.
        viewCommands.afterApply(getCardTokenActionListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CardTokenActionHideLoadingCommand CardTokenActionHideLoadingCommand = new CardTokenActionHideLoadingCommand();
        viewCommands.beforeApply(CardTokenActionHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardActionListView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardTokenActionHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardTokenActionShowLoadingCommand CardTokenActionShowLoadingCommand = new CardTokenActionShowLoadingCommand();
        viewCommands.beforeApply(CardTokenActionShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardActionListView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardTokenActionShowLoadingCommand);
    }

    public class CardTokenActionListSuccessCommand extends ViewCommand<CardActionListView> {
        public final ResponseCardActionList responseCardActionList;

        public CardTokenActionListSuccessCommand(ResponseCardActionList responseCardActionList) {
            // The tag is descriptive only; OneExecutionStateStrategy tracks this command by
            // instance.
            super("onGetCardTokenActionListSuccess", OneExecutionStateStrategy.class);
            this.responseCardActionList = responseCardActionList;
        }

        @Override
        public void apply(CardActionListView cardActionListView) {
            cardActionListView.onCardActionListLoaded(this.responseCardActionList);
        }
    }

    public class CardTokenActionListFailedCommand extends ViewCommand<CardActionListView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardTokenActionListFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onGetCardTokenActionListFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardActionListView cardActionListView) {
            cardActionListView.onFailure(this.str, this.errorObj);
        }
    }

    /**
     * Show and hide commands carry no data; when both are queued without a view, a later attach
     * runs them in call order.
     */
    public class CardTokenActionShowLoadingCommand extends ViewCommand<CardActionListView> {
        public CardTokenActionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardActionListView cardActionListView) {
            cardActionListView.showLoading();
        }
    }

    public class CardTokenActionHideLoadingCommand extends ViewCommand<CardActionListView> {
        public CardTokenActionHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardActionListView cardActionListView) {
            cardActionListView.hideLoading();
        }
    }
}
