/*
 * Gives the insurance quote-token view a Moxy state layer: each call becomes a command that is
 * queued, delivered to the attached views and then removed. Four methods follow this path, one
 * each for failure, success, hiding and showing loading. When no view is attached, the command is
 * left in viewCommands, applied once to the next view that attaches, and then removed by
 * OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InsuranceQuoteTokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;

/**
 * The class name and the interface name differ; the interface InsuranceQuoteTokenView decides
 * which methods must be implemented.
 */
public class InsuranceGetQuoteTokenView$$State extends MvpViewState<InsuranceQuoteTokenView> implements InsuranceQuoteTokenView {

    @Override
    public void onInsuranceQuoteTokenFailed(String message, ErrorObj error) {
        InsuranceGetQuoteTokenView$$State.FailureCommand command = new InsuranceGetQuoteTokenView$$State.FailureCommand(message, error);
        // Queuing before the check is what lets a failure raised while detached reach the view
        // later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceQuoteTokenView view : views) {
            view.onInsuranceQuoteTokenFailed(message, error);
        }
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<InsuranceQuoteTokenView> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            // The tag reads GetQuoteToken while the method reads QuoteToken. Only the method call
            // in apply matters for delivery.
            super("onInsuranceGetQuoteTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InsuranceQuoteTokenView mvpView) {
            // On replay the stored message and error go to this one view, not to the other
            // attached views.
            mvpView.onInsuranceQuoteTokenFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        InsuranceGetQuoteTokenView$$State.HideLoadingCommand command = new InsuranceGetQuoteTokenView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceQuoteTokenView view : views) {
            view.hideLoading();
        }
        // Dequeues the hide command once delivered; without this, every later attach would hide
        // loading again.
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<InsuranceQuoteTokenView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsuranceQuoteTokenView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onInsuranceQuoteTokenLoaded(ResponseInsuranceGetQuoteToken response) {
        // A success and an earlier failure queued while detached are both kept; neither replaces
        // the other.
        InsuranceGetQuoteTokenView$$State.SuccessCommand command = new InsuranceGetQuoteTokenView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceQuoteTokenView view : views) {
            view.onInsuranceQuoteTokenLoaded(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<InsuranceQuoteTokenView> {
        public final ResponseInsuranceGetQuoteToken response;
        public SuccessCommand(ResponseInsuranceGetQuoteToken response) {
            super("onInsuranceGetQuoteTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(InsuranceQuoteTokenView mvpView) {
            // The success callback is Loaded, matching the live call above, so live and replayed
            // delivery behave the same.
            mvpView.onInsuranceQuoteTokenLoaded(response);
        }
    }

    @Override
    public void showLoading() {
        InsuranceGetQuoteTokenView$$State.ShowLoadingCommand command = new InsuranceGetQuoteTokenView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceQuoteTokenView view : views) {
            view.showLoading();
        }
        // The same dequeue step ends each method here and runs only when a view was present.
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<InsuranceQuoteTokenView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsuranceQuoteTokenView mvpView) {
            mvpView.showLoading();
        }
    }
}
