/*
 * Routes wrap-up close results, failures and loading toggles from a presenter to the attached
 * InvestWrapupCloseView instances. Each call becomes a command that viewCommands queues first. The
 * call is then made on all attached views, and only after that is the command handed back for
 * removal. A call made while detached therefore waits in the queue and runs exactly once on the
 * next view that attaches, in the order the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestWrapupCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;

/**
 * MvpViewState provides the attached-view collection and the command queue. This class adds one
 * forwarding method per view method, plus a matching command type.
 */
public class InvestWrapupCloseView$$State extends MvpViewState<InvestWrapupCloseView> implements InvestWrapupCloseView {
    public InvestWrapupCloseView$$State() {
        super();
    }

    @Override
    public void onInvestWrapupCloseSuccess(ResponseInvestWrapupClose response) {
        InvestWrapupCloseView$$State.SuccessCommand successCommand = new InvestWrapupCloseView$$State.SuccessCommand(response);
        // Queue the command before anything else, so the close result survives when the screen is
        // not attached.
        this.viewCommands.beforeApply(successCommand);
        // Nothing is attached: return with the command left queued. Skipping afterApply is what
        // keeps it available for replay.
        if(this.hasNotView()) {
            return;
        }
        // Each attached view receives the response directly, in the collection's iteration order.
        for (Object view : this.views) {
            ((InvestWrapupCloseView) view).onInvestWrapupCloseSuccess(response);
        }
        // Only reached after live delivery. The strategy drops the command here so a later attach
        // will not repeat it.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onInvestWrapupCloseError(String requestCode, ErrorObj error) {
        InvestWrapupCloseView$$State.FailureCommand failureCommand = new InvestWrapupCloseView$$State.FailureCommand(requestCode, error);
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((InvestWrapupCloseView) view).onInvestWrapupCloseError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestWrapupCloseView$$State.HideLoadingCommand hideLoadingCommand = new InvestWrapupCloseView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestWrapupCloseView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestWrapupCloseView$$State.ShowLoadingCommand showLoadingCommand = new InvestWrapupCloseView$$State.ShowLoadingCommand();
        // Loading toggles queue like results do. For example, showLoading, then a success, then
        // hideLoading issued while detached replay in exactly that order when a view attaches.
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestWrapupCloseView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the request code and error of a failed close call. apply passes both straight to
     * onInvestWrapupCloseError on the replay target.
     */
    public class FailureCommand extends ViewCommand<InvestWrapupCloseView> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestWrapupCloseFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(InvestWrapupCloseView mvpView) {
            mvpView.onInvestWrapupCloseError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<InvestWrapupCloseView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestWrapupCloseView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<InvestWrapupCloseView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestWrapupCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Stores the close response so it can be replayed. The tag is only a label, because
     * OneExecutionStateStrategy removes the command by the object itself.
     */
    public class SuccessCommand extends ViewCommand<InvestWrapupCloseView> {
        public final ResponseInvestWrapupClose response;

        public SuccessCommand(ResponseInvestWrapupClose response) {
            super("onInvestWrapupCloseSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestWrapupCloseView mvpView) {
            mvpView.onInvestWrapupCloseSuccess(this.response);
        }
    }
}
