/*
 * Pushes bureau details results from a presenter to attached views: an error with message and
 * ErrorObj, the loading toggles, and a success response. Each public method wraps its call in a
 * nested command and follows the same sequence. It calls beforeApply, then makes a direct call on
 * each view in views when one is attached, then calls afterApply. The OneExecutionStateStrategy
 * set on every command keeps a call in the queue only until it has been applied once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditBureauDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;

public class PendingCreditBureauTradesView$$State extends MvpViewState<PendingCreditBureauDetailsView> implements PendingCreditBureauDetailsView {
    /**
     * The command built here is BureauTradesFailedCommand. Its apply calls
     * onPendingCreditBureauDetailsError, the same method reached directly below.
     */
    @Override
    public void onPendingCreditBureauDetailsError(String str, ErrorObj errorObj) {
        BureauTradesFailedCommand onPendingCreditBureauTradesErrorCommand = new BureauTradesFailedCommand(str, errorObj);
        // Registering before the view check keeps the error queued whenever no view is attached.
        this.viewCommands.beforeApply(onPendingCreditBureauTradesErrorCommand);
        if (PendingCreditBureauTradesView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauDetailsView view : this.views) {
            view.onPendingCreditBureauDetailsError(str, errorObj);
        }
        // Reached only after every view has run; afterApply then removes the command so it is not
        // applied again.
        this.viewCommands.afterApply(onPendingCreditBureauTradesErrorCommand);
    }

    @Override
    public void hideLoading() {
        BureauTradesHideLoadingCommand hideLoadingCommand = new BureauTradesHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditBureauTradesView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauDetailsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: showLoading is called while detached, then a view attaches and gets showLoading
     * once. A second view attaching afterwards does not get it.
     */
    @Override
    public void showLoading() {
        BureauTradesShowLoadingCommand showLoadingCommand = new BureauTradesShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditBureauTradesView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauDetailsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onPendingCreditBureauDetailsSuccess(ResponsePendingCreditBureauDetails responsePendingCreditBureauDetails) {
        // Success puts the response reference into the command before the check, so a detached
        // screen later gets that object, null included.
        BureauTradesSuccessCommand onPendingCreditBureauTradesSuccessCommand = new BureauTradesSuccessCommand(responsePendingCreditBureauDetails);
        this.viewCommands.beforeApply(onPendingCreditBureauTradesSuccessCommand);
        if (PendingCreditBureauTradesView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauDetailsView view : this.views) {
            view.onPendingCreditBureauDetailsSuccess(responsePendingCreditBureauDetails);
        }
        this.viewCommands.afterApply(onPendingCreditBureauTradesSuccessCommand);
    }

    public class BureauTradesSuccessCommand extends ViewCommand<PendingCreditBureauDetailsView> {
        public final ResponsePendingCreditBureauDetails response;

        public BureauTradesSuccessCommand(ResponsePendingCreditBureauDetails response) {
            // The tag comes first and the strategy second. The strategy, not the tag, decides that
            // this command leaves the queue after one application.
            super("onPendingCreditBureauTradesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditBureauDetailsView view) {
            view.onPendingCreditBureauDetailsSuccess(response);
        }
    }

    /**
     * Carries no data, so replaying a queued hide is just a hideLoading call on the attaching
     * view.
     */
    public class BureauTradesHideLoadingCommand extends ViewCommand<PendingCreditBureauDetailsView> {
        public BureauTradesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditBureauDetailsView view) {
            view.hideLoading();
        }
    }

    public class BureauTradesShowLoadingCommand extends ViewCommand<PendingCreditBureauDetailsView> {
        public BureauTradesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditBureauDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Both fields are final and public; replay passes message and then error to
     * onPendingCreditBureauDetailsError.
     */
    public class BureauTradesFailedCommand extends ViewCommand<PendingCreditBureauDetailsView> {
        public final ErrorObj error;
        public final String message;

        public BureauTradesFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditBureauTradesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditBureauDetailsView view) {
            view.onPendingCreditBureauDetailsError(message, error);
        }
    }
}
