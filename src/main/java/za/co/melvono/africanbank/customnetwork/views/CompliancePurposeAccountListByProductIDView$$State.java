/*
 * Buffers and forwards purpose-account-list calls, keyed by product ID, from a presenter to
 * CompliancePurposeAccountListByProductIdView instances through Moxy. Here the view interface is
 * used directly as the MvpViewState type parameter. Each of the four methods wraps its call in a
 * ViewCommand, queues it with beforeApply, and then either delivers it straight to every attached
 * view and dequeues it with afterApply, or returns early and leaves it queued. A view that
 * attaches later gets the queued commands replayed in order through each command's apply.
 * OneExecutionStateStrategy removes each command after that one run, so no call is delivered twice
 * to the same attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CompliancePurposeAccountListByProductIdView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;

public class CompliancePurposeAccountListByProductIDView$$State extends MvpViewState<CompliancePurposeAccountListByProductIdView> implements CompliancePurposeAccountListByProductIdView {
    @Override
    public void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID response) {
        CompliancePurposeAccountListByProductIDSuccessCommand compliancePurposeAccountListByProductIDSuccessCommand = new CompliancePurposeAccountListByProductIDSuccessCommand(response);
        // The strategy adds the command to the end of the queue here. This has to happen before
        // the view check, or calls made while detached would vanish.
        viewCommands.beforeApply(compliancePurposeAccountListByProductIDSuccessCommand);

        // The check covers both a missing and an empty views set. In either case the early return
        // skips afterApply, so the entry remains queued for replay.
        if (hasNotView()) return;

        for (CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView : views) {
            // Direct delivery to attached views bypasses the command's apply. apply is used only
            // by Moxy's replay when a view attaches.
            compliancePurposeAccountListByProductIdView.onCompliancePurposeAccountListByProductIdReceived(response);
        }

        // Worked case: with three attached views, all three receive the response, then this one
        // call removes the single queue entry.
        viewCommands.afterApply(compliancePurposeAccountListByProductIDSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CompliancePurposeAccountListByProductIDHideLoadingCommand compliancePurposeAccountListByProductIDHideLoadingCommand = new CompliancePurposeAccountListByProductIDHideLoadingCommand();
        // Hiding the loader is queued too. If a view attaches between showLoading and hideLoading,
        // the replay leaves it in the right state.
        viewCommands.beforeApply(compliancePurposeAccountListByProductIDHideLoadingCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView : views) {
            compliancePurposeAccountListByProductIdView.hideLoading();
        }

        viewCommands.afterApply(compliancePurposeAccountListByProductIDHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CompliancePurposeAccountListByProductIDShowLoadingCommand compliancePurposeAccountListByProductIDShowLoadingCommand = new CompliancePurposeAccountListByProductIDShowLoadingCommand();
        // Queues a show toggle. If the view is detached until after hideLoading is also called,
        // both toggles replay in order and loading ends hidden.
        viewCommands.beforeApply(compliancePurposeAccountListByProductIDShowLoadingCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView : views) {
            compliancePurposeAccountListByProductIdView.showLoading();
        }

        viewCommands.afterApply(compliancePurposeAccountListByProductIDShowLoadingCommand);
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdFailed(String s, ErrorObj errorObj) {
        CompliancePurposeAccountListByProductIDFailedCommand compliancePurposeAccountListByProductIDFailedCommand = new CompliancePurposeAccountListByProductIDFailedCommand(s, errorObj);
        // A failure is queued in call order like the other commands. A view attaching after both a
        // show and this failure replays the show first, then the failure.
        viewCommands.beforeApply(compliancePurposeAccountListByProductIDFailedCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView : views) {
            compliancePurposeAccountListByProductIdView.onCompliancePurposeAccountListByProductIdFailed(s, errorObj);
        }

        // Dequeuing only after delivery means an exception thrown by a view inside the loop leaves
        // the entry queued.
        viewCommands.afterApply(compliancePurposeAccountListByProductIDFailedCommand);
    }

    public class CompliancePurposeAccountListByProductIDSuccessCommand extends ViewCommand<CompliancePurposeAccountListByProductIdView> {
        /**
         * Holds the response for the replay path. The field is final, so replay gets the instance
         * given at call time.
         */
        public final ResponseCompliancePurposeAccountListByProductID response;

        public CompliancePurposeAccountListByProductIDSuccessCommand(ResponseCompliancePurposeAccountListByProductID response) {
            // The tag is a label that this strategy does not use for matching. Entries are added
            // and removed by command object, so the tag may differ from
            // onCompliancePurposeAccountListByProductIdReceived.
            super("onGetCompliancePurposeAccountListByProductIDSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView) {
            compliancePurposeAccountListByProductIdView.onCompliancePurposeAccountListByProductIdReceived(response);
        }
    }

    /**
     * Stores the two failure arguments so apply can pass them to
     * onCompliancePurposeAccountListByProductIdFailed unchanged.
     */
    public class CompliancePurposeAccountListByProductIDFailedCommand extends ViewCommand<CompliancePurposeAccountListByProductIdView> {
        public final String s;
        public final ErrorObj errorObj;

        public CompliancePurposeAccountListByProductIDFailedCommand(String s, ErrorObj errorObj) {
            super("onGetCompliancePurposeAccountListByProductIDFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView) {
            compliancePurposeAccountListByProductIdView.onCompliancePurposeAccountListByProductIdFailed(s, errorObj);
        }
    }

    /**
     * Has no fields. Replay just calls showLoading on the view being attached.
     */
    public class CompliancePurposeAccountListByProductIDShowLoadingCommand extends ViewCommand<CompliancePurposeAccountListByProductIdView> {
        public CompliancePurposeAccountListByProductIDShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView) {
            compliancePurposeAccountListByProductIdView.showLoading();
        }
    }

    /**
     * Each hide call creates its own instance. Two hides issued while detached produce two
     * entries, and both are replayed.
     */
    public class CompliancePurposeAccountListByProductIDHideLoadingCommand extends ViewCommand<CompliancePurposeAccountListByProductIdView> {
        public CompliancePurposeAccountListByProductIDHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompliancePurposeAccountListByProductIdView compliancePurposeAccountListByProductIdView) {
            compliancePurposeAccountListByProductIdView.hideLoading();
        }
    }
}
