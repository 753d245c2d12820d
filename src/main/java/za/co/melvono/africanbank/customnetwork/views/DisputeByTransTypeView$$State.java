/*
 * Records each of the four DisputeByTransTypeView calls as a command object and forwards it to
 * whatever views are attached. Every override follows the same order: build the command, queue it
 * with beforeApply, stop if no view is attached, call each view, then afterApply. All four
 * commands use OneExecutionStateStrategy. A call made while no view is attached therefore waits in
 * the queue and reaches the next attached view once, and a call that was delivered leaves the
 * queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DisputeByTransTypeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;

public class DisputeByTransTypeView$$State extends MvpViewState<DisputeByTransTypeView> implements DisputeByTransTypeView {

    @Override
    public void onResponseReceived(ResponseDisputeByTransType response) {

        // The response reference is captured as it is, with no null check, so a null response is
        // queued and delivered unchanged.
        DisputeByTransTypeSuccessCommand command = new DisputeByTransTypeSuccessCommand(response);
        // Queuing comes before the view check on purpose, so a response that arrives while the
        // screen is detached is still held for a later view.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves the command in the queue to be replayed
        // when a view attaches.
        if (hasNotView())
            return;
        

        // Live views get the call directly rather than through the command's apply, which is
        // reserved for replay.
        for (DisputeByTransTypeView view : views) {
            view.onResponseReceived(response);
        }

        // This drops the delivered command from the queue so a view attaching later does not get
        // the same response twice. If a view call throws, this line is never reached and the
        // command stays queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {

        DisputeByTransTypeFailedCommand command = new DisputeByTransTypeFailedCommand(errorMessage,error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DisputeByTransTypeView view : views) {
            view.onRequestFailed(errorMessage,error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DisputeByTransTypeHideLoadingCommand command = new DisputeByTransTypeHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DisputeByTransTypeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DisputeByTransTypeShowLoadingCommand command = new DisputeByTransTypeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DisputeByTransTypeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable form of onResponseReceived that holds the response until the view state applies
     * it.
     */
    public class DisputeByTransTypeSuccessCommand extends ViewCommand<DisputeByTransTypeView> {

        public final ResponseDisputeByTransType response;

        public DisputeByTransTypeSuccessCommand(ResponseDisputeByTransType response) {
            // The strategy class passed here decides how beforeApply and afterApply treat this
            // command in the queue.
            super("onDisputeByTransTypeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DisputeByTransTypeView mvpView) {
            // Used only on replay to a newly attached view; it makes the same call as the
            // forwarding loop.
            mvpView.onResponseReceived(response);
        }
    }

    public class DisputeByTransTypeFailedCommand extends ViewCommand<DisputeByTransTypeView> {

        public final String errorMessage;
        public final ErrorObj error;

        public DisputeByTransTypeFailedCommand(String errorMessage,ErrorObj error) {
            // Message and error object are both kept, so a replayed failure passes the same two
            // arguments as the live call.
            super("onDisputeByTransTypeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DisputeByTransTypeView mvpView) {
            mvpView.onRequestFailed(errorMessage,error);
        }
    }

    public class DisputeByTransTypeHideLoadingCommand extends ViewCommand<DisputeByTransTypeView> {

        public DisputeByTransTypeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DisputeByTransTypeView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DisputeByTransTypeShowLoadingCommand extends ViewCommand<DisputeByTransTypeView> {

        public DisputeByTransTypeShowLoadingCommand() {
            // Loading commands carry no data, so replaying them only repeats the toggle.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DisputeByTransTypeView mvpView) {
            mvpView.showLoading();
        }
    }

}
