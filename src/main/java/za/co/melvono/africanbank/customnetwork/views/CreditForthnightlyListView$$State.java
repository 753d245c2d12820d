/*
 * Forwards the fortnightly list result, its error, and loading toggles to every attached
 * CreditForthnightlyListView. Each interface method wraps its call in a ViewCommand, queues it in
 * viewCommands, and returns early when no view is attached. Otherwise it calls each view in views
 * and removes the command with afterApply. Because every command uses OneExecutionStateStrategy, a
 * list or error produced while detached is replayed once to the next attached view, and a
 * delivered one is not kept.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditForthnightlyListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;

public class CreditForthnightlyListView$$State extends MvpViewState<CreditForthnightlyListView> implements CreditForthnightlyListView {
    public class CreditForthnightlyListSuccessCommand extends ViewCommand<CreditForthnightlyListView> {
        /**
         * The list response is held by reference until applied; null is passed through like any
         * other value.
         */
        public final ResponseCreditForthnightlyList list;

        public CreditForthnightlyListSuccessCommand(ResponseCreditForthnightlyList responseCreditForthnightlylist) {
            // The tag string is used as written; the strategy class decides how long the command
            // remains queued.
            super("onCreditForthnightlyListSuccess", OneExecutionStateStrategy.class);
            list = responseCreditForthnightlylist;
        }

        /**
         * On replay this calls showForthnightlyList, the same view method the live path calls.
         */
        @Override
        public void apply(CreditForthnightlyListView view) {
            view.showForthnightlyList(this.list);
        }
    }

    public class CreditForthnightlyListFailedCommand extends ViewCommand<CreditForthnightlyListView> {
        /**
         * Both failure values are stored without checks, so null reaches the view unchanged.
         */
        public final ErrorObj error;
        public final String message;

        public CreditForthnightlyListFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditForthnightlyListFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditForthnightlyListView view) {
            // Replay calls showForthnightlyListError with message first, matching the live
            // argument order.
            view.showForthnightlyListError(this.message, this.error);
        }
    }

    /**
     * Data-free, so replaying it is one showLoading call for each queued instance.
     */
    public class CreditForthnightlyListShowLoadingCommand extends ViewCommand<CreditForthnightlyListView> {
        public CreditForthnightlyListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditForthnightlyListView view) {
            view.showLoading();
        }
    }

    /**
     * Queued show and hide commands replay in call order, so a detached show-then-hide ends with
     * loading hidden.
     */
    public class CreditForthnightlyListHideLoadingCommand extends ViewCommand<CreditForthnightlyListView> {
        public CreditForthnightlyListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditForthnightlyListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showForthnightlyList(ResponseCreditForthnightlyList responseCreditForthnightlylist) {
        CreditForthnightlyListSuccessCommand creditForthnightlyListSuccessCommand = new CreditForthnightlyListSuccessCommand(responseCreditForthnightlylist);
        // Queuing first lets a list that arrives while detached wait for a view.
        this.viewCommands.beforeApply(creditForthnightlyListSuccessCommand);
        // No view: return before afterApply so that the list stays queued for replay.
        if (hasNotView()) {
            return;
        } else {
            // Every attached view is given the same list object.
            for (CreditForthnightlyListView showForthnightlyList : this.views) {
                showForthnightlyList.showForthnightlyList(responseCreditForthnightlylist);
            }
            // The command is dropped once delivered, so the list is not replayed to a view
            // attaching afterwards.
            this.viewCommands.afterApply(creditForthnightlyListSuccessCommand);
        }
    }

    @Override
    public void showForthnightlyListError(String str, ErrorObj errorObj) {
        CreditForthnightlyListFailedCommand creditForthnightlyListFailedCommand = new CreditForthnightlyListFailedCommand(str, errorObj);
        // An error that arrives while detached is queued and then shown once on attach.
        this.viewCommands.beforeApply(creditForthnightlyListFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditForthnightlyListView onCreditForthnightlyListFailed : this.views) {
                onCreditForthnightlyListFailed.showForthnightlyListError(str, errorObj);
            }
            this.viewCommands.afterApply(creditForthnightlyListFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditForthnightlyListShowLoadingCommand creditForthnightlyListShowLoadingCommand = new CreditForthnightlyListShowLoadingCommand();
        // Queued first so that the loading request outlives a period with no view.
        this.viewCommands.beforeApply(creditForthnightlyListShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditForthnightlyListView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditForthnightlyListShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditForthnightlyListHideLoadingCommand creditForthnightlyListHideLoadingCommand = new CreditForthnightlyListHideLoadingCommand();
        // The hide command is removed only after every attached view has been called.
        this.viewCommands.beforeApply(creditForthnightlyListHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditForthnightlyListView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditForthnightlyListHideLoadingCommand);
        }
    }
}
