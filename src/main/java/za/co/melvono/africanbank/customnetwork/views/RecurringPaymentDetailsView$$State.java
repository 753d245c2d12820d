/*
 * Relays recurring-payment detail results, failures and loading changes from a presenter to the
 * attached views, and holds calls that arrive while no view is attached. Every override wraps its
 * arguments in a command, queues it, calls the same method on each view in views and then invokes
 * afterApply. The failure path goes through onRequestFailed18 both directly and on replay. Because
 * every command uses OneExecutionStateStrategy, each is delivered once, right away or to the next
 * attaching view, and then dropped from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RecurringPaymentDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;

public class RecurringPaymentDetailsView$$State extends MvpViewState<RecurringPaymentDetailsView> implements RecurringPaymentDetailsView {

    @Override
    public void onRequestFailed18(String message, ErrorObj error) {
        DetailsFailedCommand detailsFailedCommand = new DetailsFailedCommand(message, error);
        // The failure is queued before checking for views, so it is not lost if the details
        // request fails while the screen is detached.
        viewCommands.beforeApply(detailsFailedCommand);

        // An early return leaves afterApply uncalled and the command queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDetailsView view : views) {
            view.onRequestFailed18(message, error);
        }

        viewCommands.afterApply(detailsFailedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onResponseReceived(ResponseRecurringPaymentDetails response) {
        DetailsSuccessCommand detailsSuccessCommand = new DetailsSuccessCommand(response);
        // The details response is queued first for the same reason, so a view that attaches late
        // still receives it once.
        viewCommands.beforeApply(detailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same response object; afterApply then removes the single
        // queued command.
        for (RecurringPaymentDetailsView view : views) {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(detailsSuccessCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands queue in call order, so a show followed by a hide while detached
        // replays as show then hide.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Keeps the details response for deferred delivery; its tag string is only a label, since this
     * strategy adds and removes commands without reading tags.
     */
    public class DetailsSuccessCommand extends ViewCommand<RecurringPaymentDetailsView> {
        public final ResponseRecurringPaymentDetails details;

        public DetailsSuccessCommand(ResponseRecurringPaymentDetails details) {
            super("onGetRecurringPaymentDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(RecurringPaymentDetailsView mvpView) {
            mvpView.onResponseReceived(details);
        }
    }

    /**
     * Captures message and error at call time and, on replay, passes them unchanged, null
     * included, to onRequestFailed18.
     */
    public class DetailsFailedCommand extends ViewCommand<RecurringPaymentDetailsView> {
        public final String message;
        public final ErrorObj error;

        public DetailsFailedCommand(String message, ErrorObj error) {
            super("onGetRecurringPaymentDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RecurringPaymentDetailsView mvpView) {
            mvpView.onRequestFailed18(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RecurringPaymentDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RecurringPaymentDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
