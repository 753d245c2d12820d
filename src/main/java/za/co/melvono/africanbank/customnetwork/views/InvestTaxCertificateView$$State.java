/*
 * Queues and forwards tax-certificate results, request failures and loading toggles to the
 * attached InvestTaxCertificateView instances, so a presenter can report them whether or not a
 * screen is attached. Each overridden method follows the same steps. It wraps its arguments in a
 * command and queues it through viewCommands. It then calls the same method directly on every
 * attached view and lets the strategy drop the command. Every command uses
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued. That call is
 * replayed once to the next view that attaches and is then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.InvestTaxCertificateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;

/**
 * Stands in for the view that the presenter calls. MvpViewState supplies the views collection and
 * the viewCommands queue that every method below uses.
 */
public class InvestTaxCertificateView$$State extends MvpViewState<InvestTaxCertificateView> implements InvestTaxCertificateView {
    public InvestTaxCertificateView$$State() {
        super();
    }

    @Override
    public void onInvestTaxCertificateSuccess(ResponseInvestTaxCertificate response) {
        InvestTaxCertificateView$$State.SuccessCommand successCommand = new InvestTaxCertificateView$$State.SuccessCommand(response);
        // The command is queued before the view check so that a result arriving with no view
        // attached is kept for replay instead of being lost.
        this.viewCommands.beforeApply(successCommand);
        // With no view attached the method stops here and leaves the command queued. afterApply is
        // skipped, so the strategy does not remove the command.
        if(this.hasNotView()) {
            return;
        }
        // Attached views get the call directly rather than through apply. With two views attached,
        // both receive the same response object.
        for (Object view : this.views) {
            ((InvestTaxCertificateView) view).onInvestTaxCertificateSuccess(response);
        }
        // Reached only after delivery. It lets OneExecutionStateStrategy remove the command, so a
        // view attaching later does not see this result a second time.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onInvestTaxCertificateError(String requestCode, ErrorObj errorObj) {
        InvestTaxCertificateView$$State.FailureCommand failureCommand = new InvestTaxCertificateView$$State.FailureCommand(requestCode, errorObj);
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((InvestTaxCertificateView) view).onInvestTaxCertificateError(requestCode, errorObj);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestTaxCertificateView$$State.HideLoadingCommand hideLoadingCommand = new InvestTaxCertificateView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestTaxCertificateView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestTaxCertificateView$$State.ShowLoadingCommand showLoadingCommand = new InvestTaxCertificateView$$State.ShowLoadingCommand();
        // If showLoading and then hideLoading are called with no view attached, both commands
        // queue in that order. A view attaching afterwards gets showLoading followed by
        // hideLoading and ends with the indicator hidden.
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestTaxCertificateView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries the request code and error of a failed request so that apply can hand them unchanged
     * to a view that attaches later. The tag string only labels the command.
     * OneExecutionStateStrategy adds and removes the command object itself.
     */
    public class FailureCommand extends ViewCommand<InvestTaxCertificateView> {
        public final String requestCode;
        public final ErrorObj errorObj;

        public FailureCommand(String requestCode, ErrorObj errorObj) {
            super("onInvestTaxCertificateFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestTaxCertificateView mvpView) {
            mvpView.onInvestTaxCertificateError(this.requestCode, this.errorObj);
        }
    }

    public class HideLoadingCommand extends ViewCommand<InvestTaxCertificateView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestTaxCertificateView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<InvestTaxCertificateView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestTaxCertificateView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the response by reference, so a replayed call passes the very object a live view would
     * have received.
     */
    public class SuccessCommand extends ViewCommand<InvestTaxCertificateView> {
        public final ResponseInvestTaxCertificate response;

        public SuccessCommand(ResponseInvestTaxCertificate response) {
            super("onInvestTaxCertificateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestTaxCertificateView mvpView) {
            mvpView.onInvestTaxCertificateSuccess(this.response);
        }
    }
}
