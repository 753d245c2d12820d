/*
 * Sends linked-service token results, errors and loading toggles to attached
 * CardLinkedServiceTokensView instances, keeping each call as a command until a view has received
 * it. The class name refers to managing tokens, but the type it serves is
 * CardLinkedServiceTokensView. Its success and failure commands carry update-style tags while
 * applying the loaded and error methods. Every override runs the same steps: build a command,
 * register it with viewCommands, and return if there is no view. Otherwise it calls each attached
 * view and then marks the command applied so OneExecutionStateStrategy removes it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardLinkedServiceTokensView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;

/**
 * Stands in for CardLinkedServiceTokensView toward presenters; the views and viewCommands it works
 * on come from MvpViewState.
 */
public class CardTokenManageLinkedServiceTokensView$$State extends MvpViewState<CardLinkedServiceTokensView> implements CardLinkedServiceTokensView {
    @Override
    public void onCardLinkedServiceTokensError(String str, ErrorObj errorObj) {
        // The failure command captures the message string and ErrorObj so the error can be
        // replayed with the same values.
        CardTokenManageLinkedServiceTokensFailedCommand CardTokenManageLinkedServiceTokensFailedCommand = new CardTokenManageLinkedServiceTokensFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardTokenManageLinkedServiceTokensFailedCommand);
        // If no view is attached the call ends after queuing, so the error is delivered when a
        // view next attaches rather than lost.
        if (hasNotView()) {
            return;
        }
        for (CardLinkedServiceTokensView v : views) {
            v.onCardLinkedServiceTokensError(str, errorObj);
        }
        viewCommands.afterApply(CardTokenManageLinkedServiceTokensFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Hide-loading gets its own command so its order relative to showLoading and the result is
        // kept in the queue.
        CardTokenManageLinkedServiceTokensHideLoadingCommand CardTokenManageLinkedServiceTokensHideLoadingCommand = new CardTokenManageLinkedServiceTokensHideLoadingCommand();
        viewCommands.beforeApply(CardTokenManageLinkedServiceTokensHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardLinkedServiceTokensView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardTokenManageLinkedServiceTokensHideLoadingCommand);
    }

    @Override
    public void onCardLinkedServiceTokensLoaded(ResponseCardManageLinkedserviceTokens responseCardManageLinkedserviceTokens) {
        // The response is stored in the command before any delivery attempt, so a later attach can
        // still pass it to onCardLinkedServiceTokensLoaded.
        CardTokenManageLinkedServiceTokensSuccessCommand getCardTokenManageLinkedServiceTokensSuccessCommand = new CardTokenManageLinkedServiceTokensSuccessCommand(responseCardManageLinkedserviceTokens);
        viewCommands.beforeApply(getCardTokenManageLinkedServiceTokensSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardLinkedServiceTokensView v : views) {
            v.onCardLinkedServiceTokensLoaded(responseCardManageLinkedserviceTokens);
        }
        // Removal happens only here, after the loop; an exception thrown by a view during the loop
        // would leave the command queued.
        viewCommands.afterApply(getCardTokenManageLinkedServiceTokensSuccessCommand);
    }

    @Override
    public void showLoading() {
        CardTokenManageLinkedServiceTokensShowLoadingCommand CardTokenManageLinkedServiceTokensShowLoadingCommand = new CardTokenManageLinkedServiceTokensShowLoadingCommand();
        viewCommands.beforeApply(CardTokenManageLinkedServiceTokensShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardLinkedServiceTokensView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardTokenManageLinkedServiceTokensShowLoadingCommand);
    }

    public class CardTokenManageLinkedServiceTokensSuccessCommand extends ViewCommand<CardLinkedServiceTokensView> {
        public final ResponseCardManageLinkedserviceTokens responseCardManageLinkedserviceTokens;

        public CardTokenManageLinkedServiceTokensSuccessCommand(ResponseCardManageLinkedserviceTokens responseCardManageLinkedserviceTokens) {
            // This tag names an update while the command replays onCardLinkedServiceTokensLoaded;
            // OneExecutionStateStrategy ignores the tag when adding or removing commands.
            super("onUpdateLinkedServiceTokenSuccess", OneExecutionStateStrategy.class);
            this.responseCardManageLinkedserviceTokens = responseCardManageLinkedserviceTokens;
        }

        @Override
        public void apply(CardLinkedServiceTokensView cardLinkedServiceTokensView) {
            cardLinkedServiceTokensView.onCardLinkedServiceTokensLoaded(this.responseCardManageLinkedserviceTokens);
        }
    }

    public class CardTokenManageLinkedServiceTokensFailedCommand extends ViewCommand<CardLinkedServiceTokensView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardTokenManageLinkedServiceTokensFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onUpdateLinkedServiceTokenFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardLinkedServiceTokensView cardLinkedServiceTokensView) {
            // Replays the stored error on a single view; the live path calls the same method on
            // every attached view.
            cardLinkedServiceTokensView.onCardLinkedServiceTokensError(this.str, this.errorObj);
        }
    }

    public class CardTokenManageLinkedServiceTokensShowLoadingCommand extends ViewCommand<CardLinkedServiceTokensView> {
        public CardTokenManageLinkedServiceTokensShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardLinkedServiceTokensView cardLinkedServiceTokensView) {
            cardLinkedServiceTokensView.showLoading();
        }
    }

    public class CardTokenManageLinkedServiceTokensHideLoadingCommand extends ViewCommand<CardLinkedServiceTokensView> {
        public CardTokenManageLinkedServiceTokensHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardLinkedServiceTokensView cardLinkedServiceTokensView) {
            cardLinkedServiceTokensView.hideLoading();
        }
    }
}
