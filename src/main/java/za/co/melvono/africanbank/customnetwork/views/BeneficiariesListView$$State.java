/*
 * Forwards the Alt beneficiaries list results and the loading calls to each attached view,
 * wrapping every call in a command. Each of the four methods follows the same order: create the
 * command, queue it with beforeApply, stop if no view is attached, call each view, then remove the
 * command with afterApply. Because every command uses OneExecutionStateStrategy, a call missed
 * while detached is replayed to the next attached view once and then dropped. Two calls missed in
 * a row replay in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiariesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

/**
 * Moxy view-state proxy for BeneficiariesListView. It records calls for replay and forwards
 * them to attached views.
 */
public class BeneficiariesListView$$State extends MvpViewState<BeneficiariesListView> implements BeneficiariesListView {
    /**
     * Example: onBeneficiariesListAltFailed("x", err) with no view attached queues one command.
     * When a view attaches, it receives onBeneficiariesListAltFailed("x", err), and the queue is
     * empty again.
     */
    @Override
    public void onBeneficiariesListAltFailed(String str, ErrorObj errorObj) {
        BeneficiariesListFailedCommand beneficiariesListFailedCommand = new BeneficiariesListFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(beneficiariesListFailedCommand);
        // This early exit is what lets the command outlive the call. afterApply below is reached
        // only when the call was actually delivered.
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListView beneficiariesListView : this.views) {
            beneficiariesListView.onBeneficiariesListAltFailed(str, errorObj);
        }
        this.viewCommands.afterApply(beneficiariesListFailedCommand);
    }

    /**
     * The response is not inspected or copied here. The same reference goes to each view and into
     * the command for replay.
     */
    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList responseBeneficiariesList) {
        BeneficiariesListSuccessCommand beneficiariesListSuccessCommand = new BeneficiariesListSuccessCommand(responseBeneficiariesList);
        this.viewCommands.beforeApply(beneficiariesListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListView beneficiariesListView : this.views) {
            beneficiariesListView.onBeneficiariesListAltLoaded(responseBeneficiariesList);
        }
        this.viewCommands.afterApply(beneficiariesListSuccessCommand);
    }

    /**
     * hideLoading and showLoading do not cancel each other in the queue. Each one queued is
     * replayed, in order.
     */
    @Override
    public void hideLoading() {
        BeneficiariesListHideLoadingCommand beneficiariesListHideLoadingCommand = new BeneficiariesListHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiariesListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListView beneficiariesListView : this.views) {
            beneficiariesListView.hideLoading();
        }
        this.viewCommands.afterApply(beneficiariesListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BeneficiariesListShowLoadingCommand beneficiariesListShowLoadingCommand = new BeneficiariesListShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiariesListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListView beneficiariesListView : this.views) {
            beneficiariesListView.showLoading();
        }
        this.viewCommands.afterApply(beneficiariesListShowLoadingCommand);
    }

    /**
     * apply calls onBeneficiariesListAltFailed, the same method the outer class forwards to, so
     * direct and replayed failures reach the same view code.
     */
    public class BeneficiariesListFailedCommand extends ViewCommand<BeneficiariesListView> {
        public final ErrorObj error;
        public final String message;

        public BeneficiariesListFailedCommand(String str, ErrorObj errorObj) {
            // The tag is carried by the command but not used by OneExecutionStateStrategy, which
            // tracks the command by instance.
            super("onGetBeneficiariesListFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiariesListView beneficiariesListView) {
            beneficiariesListView.onBeneficiariesListAltFailed(this.message, this.error);
        }
    }

    public class BeneficiariesListHideLoadingCommand extends ViewCommand<BeneficiariesListView> {
        public BeneficiariesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListView beneficiariesListView) {
            beneficiariesListView.hideLoading();
        }
    }

    public class BeneficiariesListShowLoadingCommand extends ViewCommand<BeneficiariesListView> {
        public BeneficiariesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListView beneficiariesListView) {
            beneficiariesListView.showLoading();
        }
    }

    /**
     * beneficiariesList holds the response from onBeneficiariesListAltLoaded until the command is
     * applied.
     */
    public class BeneficiariesListSuccessCommand extends ViewCommand<BeneficiariesListView> {
        public final ResponseBeneficiariesList beneficiariesList;

        public BeneficiariesListSuccessCommand(ResponseBeneficiariesList responseBeneficiariesList) {
            super("onGetBeneficiariesListSuccess", OneExecutionStateStrategy.class);
            this.beneficiariesList = responseBeneficiariesList;
        }

        @Override
        public void apply(BeneficiariesListView beneficiariesListView) {
            // Replays the stored response through onBeneficiariesListAltLoaded. A null response
            // stored at call time is replayed as null.
            beneficiariesListView.onBeneficiariesListAltLoaded(this.beneficiariesList);
        }
    }
}
