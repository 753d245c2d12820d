/*
 * Carries the offer move-next screen's four calls from a presenter to every attached view: show
 * loading, hide loading, offer loaded and error. Each call is also kept as a queued Moxy command,
 * so a view that attaches later still receives it. Each public method builds one nested command
 * from its arguments and passes it to viewCommands.beforeApply. It then calls the same method on
 * every view in views and passes the command to afterApply. Every command uses
 * OneExecutionStateStrategy, so it is delivered once and then leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditOfferMovenextView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;

public class PendingCreditActualOfferMovenextView$$State extends MvpViewState<PendingCreditOfferMovenextView> implements PendingCreditOfferMovenextView {
    @Override
    public void onPendingCreditOfferMovenextLoaded(ResponsePendingCreditActualOfferMovenext response) {
        ActualOfferMovenextSuccessCommand onPendingCreditOfferMovenextLoadedCommand = new ActualOfferMovenextSuccessCommand(response);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached. hasNotView is true when views is empty, and the early return then leaves the
        // command waiting.
        this.viewCommands.beforeApply(onPendingCreditOfferMovenextLoadedCommand);
        if (PendingCreditActualOfferMovenextView$$State.this.hasNotView()) {
            return;
        }
        // Every attached view gets the same response reference. If one view throws, the loop
        // stops, the remaining views miss the call and afterApply is skipped, so the command stays
        // queued.
        for (PendingCreditOfferMovenextView view : this.views) {
            view.onPendingCreditOfferMovenextLoaded(response);
        }
        // afterApply lets the one-execution strategy drop the command, so a view that attaches
        // after this point does not see the offer again.
        this.viewCommands.afterApply(onPendingCreditOfferMovenextLoadedCommand);
    }

    @Override
    public void hideLoading() {
        ActualOfferMovenextHideLoadingCommand hideLoadingCommand = new ActualOfferMovenextHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditActualOfferMovenextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditOfferMovenextView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: showLoading and then hideLoading arrive with no view attached, so both stay queued.
     * The first view to attach replays show and then hide in that order, ending with loading
     * hidden.
     */
    @Override
    public void showLoading() {
        ActualOfferMovenextShowLoadingCommand showLoadingCommand = new ActualOfferMovenextShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditActualOfferMovenextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditOfferMovenextView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The message and errorObj go to the views unchanged; neither is checked for null here.
     */
    @Override
    public void onPendingCreditOfferMovenextError(String str, ErrorObj errorObj) {
        ActualOfferMovenextFailedCommand onPendingCreditOfferMovenextErrorCommand = new ActualOfferMovenextFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(onPendingCreditOfferMovenextErrorCommand);
        if (PendingCreditActualOfferMovenextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditOfferMovenextView view : this.views) {
            view.onPendingCreditOfferMovenextError(str, errorObj);
        }
        this.viewCommands.afterApply(onPendingCreditOfferMovenextErrorCommand);
    }

    public class ActualOfferMovenextSuccessCommand extends ViewCommand<PendingCreditOfferMovenextView> {
        public final ResponsePendingCreditActualOfferMovenext response;

        public ActualOfferMovenextSuccessCommand(ResponsePendingCreditActualOfferMovenext response) {
            // The first argument is a tag string. The one-execution strategy removes this command
            // instance after delivery rather than matching on the tag.
            super("onPendingCreditActualOfferMovenextSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditOfferMovenextView view) {
            view.onPendingCreditOfferMovenextLoaded(response);
        }
    }

    public class ActualOfferMovenextHideLoadingCommand extends ViewCommand<PendingCreditOfferMovenextView> {
        public ActualOfferMovenextHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferMovenextView view) {
            view.hideLoading();
        }
    }

    public class ActualOfferMovenextShowLoadingCommand extends ViewCommand<PendingCreditOfferMovenextView> {
        public ActualOfferMovenextShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferMovenextView view) {
            view.showLoading();
        }
    }

    /**
     * Stores the message and error so a replay passes them in the order the presenter gave them.
     */
    public class ActualOfferMovenextFailedCommand extends ViewCommand<PendingCreditOfferMovenextView> {
        public final ErrorObj error;
        public final String message;

        public ActualOfferMovenextFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditActualOfferMovenextFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditOfferMovenextView view) {
            view.onPendingCreditOfferMovenextError(message, error);
        }
    }
}
