/*
 * Delivers beneficiary delete results and loading-indicator calls to the views attached to a Moxy
 * MvpViewState. Each of the four interface methods wraps its call in a command and queues it via
 * viewCommands.beforeApply. If any view is attached, it calls the same method on each view and
 * then dequeues the command via afterApply. If none is attached, it returns with the command still
 * queued. OneExecutionStateStrategy then replays that command once on the next attach and removes
 * it, so a delete result is neither lost nor shown twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiaryDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;

public class BeneficiaryDeleteView$$State extends MvpViewState<BeneficiaryDeleteView> implements BeneficiaryDeleteView {
    /**
     * Example: the delete response arrives while the screen is detached. The command waits, and
     * the first view that attaches receives onBeneficiaryDeleteReceived with that response once.
     */
    @Override
    public void onBeneficiaryDeleteReceived(ResponseBeneficiaryDelete responseBeneficiaryDelete) {
        BeneficiaryDeleteSuccessCommand beneficiaryDeleteSuccessCommand = new BeneficiaryDeleteSuccessCommand(responseBeneficiaryDelete);
        this.viewCommands.beforeApply(beneficiaryDeleteSuccessCommand);
        // The early return leaves the command pending. Calling afterApply before this check would
        // remove it before any view saw it.
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDeleteView beneficiaryDeleteView : this.views) {
            beneficiaryDeleteView.onBeneficiaryDeleteReceived(responseBeneficiaryDelete);
        }
        // Reached only after the loop, so a command is dropped only once every attached view has
        // been called.
        this.viewCommands.afterApply(beneficiaryDeleteSuccessCommand);
    }

    @Override
    public void hideLoading() {
        BeneficiaryDeleteHideLoadingCommand beneficiaryDeleteHideLoadingCommand = new BeneficiaryDeleteHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryDeleteHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDeleteView beneficiaryDeleteView : this.views) {
            beneficiaryDeleteView.hideLoading();
        }
        this.viewCommands.afterApply(beneficiaryDeleteHideLoadingCommand);
    }

    /**
     * Carries the message and ErrorObj unchanged, both into the command and to each attached view.
     */
    @Override
    public void onBeneficiaryDeleteFailed(String str, ErrorObj errorObj) {
        BeneficiaryDeleteFailedCommand beneficiaryDeleteFailedCommand = new BeneficiaryDeleteFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(beneficiaryDeleteFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDeleteView beneficiaryDeleteView : this.views) {
            beneficiaryDeleteView.onBeneficiaryDeleteFailed(str, errorObj);
        }
        this.viewCommands.afterApply(beneficiaryDeleteFailedCommand);
    }

    /**
     * If show and hide both arrive while detached, both are queued and replayed in that order.
     */
    @Override
    public void showLoading() {
        BeneficiaryDeleteShowLoadingCommand beneficiaryDeleteShowLoadingCommand = new BeneficiaryDeleteShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryDeleteShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDeleteView beneficiaryDeleteView : this.views) {
            beneficiaryDeleteView.showLoading();
        }
        this.viewCommands.afterApply(beneficiaryDeleteShowLoadingCommand);
    }

    /**
     * Keeps the failure pair for replay. apply passes message then error, matching the order of
     * onBeneficiaryDeleteFailed.
     */
    public class BeneficiaryDeleteFailedCommand extends ViewCommand<BeneficiaryDeleteView> {
        public final ErrorObj error;
        public final String message;

        public BeneficiaryDeleteFailedCommand(String str, ErrorObj errorObj) {
            // OneExecutionStateStrategy tracks this command by instance and ignores the tag.
            super("onGetBeneficiaryDeleteFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiaryDeleteView beneficiaryDeleteView) {
            beneficiaryDeleteView.onBeneficiaryDeleteFailed(this.message, this.error);
        }
    }

    public class BeneficiaryDeleteHideLoadingCommand extends ViewCommand<BeneficiaryDeleteView> {
        public BeneficiaryDeleteHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryDeleteView beneficiaryDeleteView) {
            beneficiaryDeleteView.hideLoading();
        }
    }

    public class BeneficiaryDeleteShowLoadingCommand extends ViewCommand<BeneficiaryDeleteView> {
        public BeneficiaryDeleteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryDeleteView beneficiaryDeleteView) {
            beneficiaryDeleteView.showLoading();
        }
    }

    /**
     * delete holds the response reference from the original call until the command is applied.
     */
    public class BeneficiaryDeleteSuccessCommand extends ViewCommand<BeneficiaryDeleteView> {
        public final ResponseBeneficiaryDelete delete;

        public BeneficiaryDeleteSuccessCommand(ResponseBeneficiaryDelete responseBeneficiaryDelete) {
            super("onGetBeneficiaryDeleteSuccess", OneExecutionStateStrategy.class);
            this.delete = responseBeneficiaryDelete;
        }

        @Override
        public void apply(BeneficiaryDeleteView beneficiaryDeleteView) {
            // Replays through onBeneficiaryDeleteReceived, the same method used for direct
            // delivery.
            beneficiaryDeleteView.onBeneficiaryDeleteReceived(this.delete);
        }
    }
}
