/*
 * Moxy view-state proxy for the value-added brochure screen. It stands in for
 * ValueAddedBrochureView: each call is wrapped in a ViewCommand, queued via viewCommands, and
 * forwarded to every attached view. After forwarding, the command is removed from the queue. With
 * no view attached, the command waits and is applied once to the next view that attaches.
 * OneExecutionStateStrategy then removes it, so a brochure result or error is not replayed after
 * that.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ValueAddedBrochureView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;

public class ValueAddedBrochureView$$State extends MvpViewState<ValueAddedBrochureView> implements ValueAddedBrochureView {

    
    /**
     * Brochure failure. The message and ErrorObj are stored so a detached screen still receives
     * them later.
     */
    @Override
    public void onValueAddedBrochureFailed(String message, ErrorObj errorObj) {
        ValueAddedBrochureFailedCommand command = new ValueAddedBrochureFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same message and error; nothing is copied per view.
        for (ValueAddedBrochureView view : views) {
            view.onValueAddedBrochureFailed(message,errorObj);
        }

        // Dequeuing here stops the failure from being replayed to a view that attaches afterwards.
        viewCommands.afterApply(command);

    }

    
    /**
     * The response goes through the queue like every other call, so a brochure loaded before a
     * view attaches is still delivered.
     */
    @Override
    public void onValueAddedBrochureReceived(ResponseValueAddedBrochure responseValueAddedBrochure) {
        ValueAddedBrochureSuccessCommand command = new ValueAddedBrochureSuccessCommand(responseValueAddedBrochure);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedBrochureView view : views) {
            view.onValueAddedBrochureReceived(responseValueAddedBrochure);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Loading commands obey the same rule. A queued hide clears a loader that a queued show turned
     * on, in call order.
     */
    @Override
    public void hideLoading() {
        ValueAddedBrochureHideLoadingCommand command = new ValueAddedBrochureHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedBrochureView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    @Override
    public void showLoading() {
        ValueAddedBrochureShowLoadingCommand command = new ValueAddedBrochureShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedBrochureView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Stores the brochure response. The base calls apply when it replays this command to an
     * attaching view.
     */
    public class ValueAddedBrochureSuccessCommand extends ViewCommand<ValueAddedBrochureView> {
        public final ResponseValueAddedBrochure response;

        public ValueAddedBrochureSuccessCommand(ResponseValueAddedBrochure responseValueAddedBrochure) {
            // The tag is a label only under this strategy, which adds and removes commands by
            // identity.
            super("onValueAddedBrochureSuccess", OneExecutionStateStrategy.class );
            this.response=responseValueAddedBrochure;
        }

        @Override
        public void apply(ValueAddedBrochureView viewStateCommand) {
            viewStateCommand.onValueAddedBrochureReceived(response);
        }
    }

    /**
     * Failure arguments are captured as passed, in final fields, with no null checks.
     */
    public class ValueAddedBrochureFailedCommand extends ViewCommand<ValueAddedBrochureView> {
        public final String message;
        public final ErrorObj error;

        public ValueAddedBrochureFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onValueAddedBrochureFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(ValueAddedBrochureView viewStateCommand) {
            viewStateCommand.onValueAddedBrochureFailed(message,error);
        }
    }

    /**
     * Payload-free commands that only forward the loading calls to the target view.
     */
    public class ValueAddedBrochureShowLoadingCommand extends ViewCommand<ValueAddedBrochureView> {
        public ValueAddedBrochureShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedBrochureView viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class ValueAddedBrochureHideLoadingCommand extends ViewCommand<ValueAddedBrochureView> {
        public ValueAddedBrochureHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedBrochureView viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
