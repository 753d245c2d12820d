/*
 * Routes the bank details screen's view calls through Moxy so each reaches CreditsBankDetailsView
 * either immediately or when a view next attaches. Each of the four interface methods builds its
 * inner command, queues it with viewCommands.beforeApply, calls the same method on every attached
 * view, and then calls afterApply. Every command uses OneExecutionStateStrategy, so afterApply or
 * a replay on attach removes it. The queue therefore keeps only calls that no view has received
 * yet.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsBankDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;

/**
 * Implements CreditsBankDetailsView so a presenter can call it like the view; MvpViewState
 * provides the views collection and command queue.
 */
public class CreditsBankDetailsView$$State extends MvpViewState<CreditsBankDetailsView> implements CreditsBankDetailsView {

    @Override
    public void onCreditsBankDetailsLoaded(ResponseCreditsBankDetails response) {
        CreditsBankDetailsSuccessCommand creditsbankdetailssuccessCommand
                = new CreditsBankDetailsSuccessCommand(response);
        // beforeApply must run first: putting it after the view check would drop bank details that
        // arrive while nothing is attached.
        viewCommands.beforeApply(creditsbankdetailssuccessCommand);

        // Example: details loaded with no view attached return here with the command still queued,
        // and the next attached view receives onCreditsBankDetailsLoaded once.
        if (hasNotView()) return;

        for(CreditsBankDetailsView view : views) {
            view.onCreditsBankDetailsLoaded(response);
        }

        viewCommands.afterApply(creditsbankdetailssuccessCommand);
    }

    @Override
    public void onCreditsBankDetailsError(String message, ErrorObj error) {
        CreditsBankDetailsFailedCommand creditsbankdetailsfailedCommand
                = new CreditsBankDetailsFailedCommand(message, error);
        viewCommands.beforeApply(creditsbankdetailsfailedCommand);

        if (hasNotView()) return;

        for(CreditsBankDetailsView view : views) {
            view.onCreditsBankDetailsError(message, error);
        }

        // afterApply clears the failure command once delivered, so reattaching does not show the
        // same error again.
        viewCommands.afterApply(creditsbankdetailsfailedCommand);
    }

    @Override
    public void showLoading() {
        CreditsBankDetailsShowLoadingCommand creditsbankdetailsshowLoadingCommand
                = new CreditsBankDetailsShowLoadingCommand();

        viewCommands.beforeApply(creditsbankdetailsshowLoadingCommand);

        // The loading commands follow the same rule: when detached they wait in the queue, in call
        // order, for the next view.
        if (hasNotView()) return;

        for(CreditsBankDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(creditsbankdetailsshowLoadingCommand);
    }

    @Override
    public void hideLoading() {

        CreditsBankDetailsHideLoadingCommand creditsbankdetailshideLoadingCommand
                = new CreditsBankDetailsHideLoadingCommand();

        viewCommands.beforeApply(creditsbankdetailshideLoadingCommand);

        if (hasNotView()) return;

        for(CreditsBankDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditsbankdetailshideLoadingCommand);
    }

    public class CreditsBankDetailsSuccessCommand extends ViewCommand<CreditsBankDetailsView> {
        public final ResponseCreditsBankDetails response;

        public CreditsBankDetailsSuccessCommand(ResponseCreditsBankDetails response) {
            super("onCreditsBankDetailsSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(CreditsBankDetailsView mvpView) {
            mvpView.onCreditsBankDetailsLoaded(response);
        }
    }

    public class CreditsBankDetailsFailedCommand extends ViewCommand<CreditsBankDetailsView> {
        public final String message;
        public final ErrorObj error;

        public CreditsBankDetailsFailedCommand(String message, ErrorObj error) {
            // The tag is a label that OneExecutionStateStrategy does not read.
            super("onCreditsBankDetailsFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsBankDetailsView mvpView) {
            // Replay calls onCreditsBankDetailsError with the message and error captured when the
            // failure happened.
            mvpView.onCreditsBankDetailsError(message, error);
        }
    }

    public class CreditsBankDetailsShowLoadingCommand extends ViewCommand<CreditsBankDetailsView> {

        public CreditsBankDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditsBankDetailsView mvpView) {
            mvpView.showLoading();

        }

    }

    public class CreditsBankDetailsHideLoadingCommand extends ViewCommand<CreditsBankDetailsView> {

        public CreditsBankDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditsBankDetailsView mvpView) {
            mvpView.hideLoading();

        }

    }
}
