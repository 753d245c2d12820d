/*
 * Carries the outcome of a beneficiary validation call, and show/hide loading requests, to
 * whichever views are attached, using Moxy's command queue so that nothing is lost while the
 * screen is detached. Each public method builds one command from its arguments and queues it
 * through viewCommands.beforeApply. If at least one view is attached, it calls the method on each
 * view and then calls afterApply, which under the one-execution strategy removes the command.
 * Commands issued with no view attached remain queued and are applied, via their apply methods,
 * when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiaryValidateView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BeneficiaryValidateView$$State extends MvpViewState<BeneficiaryValidateView> implements BeneficiaryValidateView {
    @Override
    public void onBeneficiaryValidateFailed(String str, ErrorObj errorObj) {
        BeneficiaryValidateFailedCommand beneficiaryValidateFailedCommand = new BeneficiaryValidateFailedCommand(str, errorObj);
        // Queuing happens before the attachment check so that a validation failure raised while no
        // view is present is still held for replay.
        this.viewCommands.beforeApply(beneficiaryValidateFailedCommand);
        // hasNotView is true when the view set is empty; in that case the views are not called and
        // afterApply is skipped, which keeps the command pending.
        if (!hasNotView()) {
            Iterator<BeneficiaryValidateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBeneficiaryValidateFailed(str, errorObj);
            }
            // Called only after every attached view has been notified. With one-execution
            // semantics, this is what stops the same failure from being shown again when a view
            // reattaches.
            this.viewCommands.afterApply(beneficiaryValidateFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        BeneficiaryValidateHideLoadingCommand beneficiaryValidateHideLoadingCommand = new BeneficiaryValidateHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryValidateHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryValidateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(beneficiaryValidateHideLoadingCommand);
        }
    }

    /**
     * The response is passed through untouched; no check is made on it, so a null response is
     * queued and delivered as null.
     */
    @Override
    public void onBeneficiaryValidateReceived(ResponseBeneficiaryValidate responseBeneficiaryValidate) {
        BeneficiaryValidateSuccessCommand beneficiaryValidateSuccessCommand = new BeneficiaryValidateSuccessCommand(responseBeneficiaryValidate);
        this.viewCommands.beforeApply(beneficiaryValidateSuccessCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryValidateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBeneficiaryValidateReceived(responseBeneficiaryValidate);
            }
            this.viewCommands.afterApply(beneficiaryValidateSuccessCommand);
        }
    }

    /**
     * Loading toggles are queued like results, so a detached screen that received show, result and
     * hide in that order replays all three in that sequence on attach.
     */
    @Override
    public void showLoading() {
        BeneficiaryValidateShowLoadingCommand beneficiaryValidateShowLoadingCommand = new BeneficiaryValidateShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryValidateShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryValidateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(beneficiaryValidateShowLoadingCommand);
        }
    }

    /**
     * Stored failure data for the replay path; the fields are final, so the values captured at
     * call time are the ones a reattached view sees.
     */
    public class BeneficiaryValidateFailedCommand extends ViewCommand<BeneficiaryValidateView> {
        public final ErrorObj error;
        public final String message;

        public BeneficiaryValidateFailedCommand(String str, ErrorObj errorObj) {
            // The tag names the command in the queue; the view method actually invoked is fixed by
            // apply below, not by this string.
            super("onGetBeneficiaryValidateFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiaryValidateView beneficiaryValidateView) {
            beneficiaryValidateView.onBeneficiaryValidateFailed(this.message, this.error);
        }
    }

    public class BeneficiaryValidateHideLoadingCommand extends ViewCommand<BeneficiaryValidateView> {
        public BeneficiaryValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryValidateView beneficiaryValidateView) {
            beneficiaryValidateView.hideLoading();
        }
    }

    public class BeneficiaryValidateShowLoadingCommand extends ViewCommand<BeneficiaryValidateView> {
        public BeneficiaryValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryValidateView beneficiaryValidateView) {
            beneficiaryValidateView.showLoading();
        }
    }

    /**
     * apply maps the stored response back onto the onBeneficiaryValidateReceived callback.
     */
    public class BeneficiaryValidateSuccessCommand extends ViewCommand<BeneficiaryValidateView> {
        public final ResponseBeneficiaryValidate response;

        public BeneficiaryValidateSuccessCommand(ResponseBeneficiaryValidate responseBeneficiaryValidate) {
            super("onGetBeneficiaryValidateSuccess", OneExecutionStateStrategy.class);
            this.response = responseBeneficiaryValidate;
        }

        @Override
        public void apply(BeneficiaryValidateView beneficiaryValidateView) {
            beneficiaryValidateView.onBeneficiaryValidateReceived(this.response);
        }
    }
}
