/*
 * Moxy view-state proxy that carries the results of a mandate update to the views of one
 * presenter. Each UpdateDebicheckMandatesCallback method follows the same sequence: build a
 * command holding its arguments, queue it through viewCommands, and return early if no view is
 * attached. Otherwise it calls every attached view and then takes the command off the queue. A
 * queued command is applied when a view attaches and is then dropped, because
 * OneExecutionStateStrategy allows one execution per command.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.UpdateDebicheckMandatesCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;

public class UpdateDebicheckMandatesView$$State extends MvpViewState<UpdateDebicheckMandatesCallback> implements UpdateDebicheckMandatesCallback {

    
    /**
     * The response is stored in the command first, so a result that arrives while the screen is
     * detached is replayed to it later.
     */
    @Override
    public void onDebicheckMandatesUpdated(ResponseUpdateDebicheckMandates responseDebicheckMandates) {
        UpdateDebicheckMandatesSuccessCommand command = new UpdateDebicheckMandatesSuccessCommand(responseDebicheckMandates);
        // beforeApply runs for this strategy whether or not a view exists; this is what lets a
        // command wait in the queue.
        viewCommands.beforeApply(command);

        // With zero views, the method leaves the command queued and skips afterApply. A view that
        // attaches later is then given the command once.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same response object; nothing is copied per view.
        for (UpdateDebicheckMandatesCallback view : views) {
            view.onDebicheckMandatesUpdated(responseDebicheckMandates);
        }

        // This line is reached only when delivery happened here. Dropping the command keeps a
        // later attach from repeating the update.
        viewCommands.afterApply(command);

    }

    
    @Override
    public void hideLoading() {
        UpdateDebicheckMandatesHideLoadingCommand command = new UpdateDebicheckMandatesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UpdateDebicheckMandatesCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Failure results take the same route as successes. The message and ErrorObj are kept together
     * so a replay hands both back unchanged.
     */
    @Override
    public void onDebicheckMandatesUpdateFailed(String message, ErrorObj errorObj) {
        UpdateDebicheckMandatesFailedCommand command = new UpdateDebicheckMandatesFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UpdateDebicheckMandatesCallback view : views) {
            view.onDebicheckMandatesUpdateFailed(message,errorObj);
        }

        viewCommands.afterApply(command);

    }

    
    @Override
    public void showLoading() {
        UpdateDebicheckMandatesShowLoadingCommand command = new UpdateDebicheckMandatesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UpdateDebicheckMandatesCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Command form of the success callback. apply is what the base calls when it replays this
     * command to a newly attached view.
     */
    public class UpdateDebicheckMandatesSuccessCommand extends ViewCommand<UpdateDebicheckMandatesCallback> {
        public final ResponseUpdateDebicheckMandates response;

        public UpdateDebicheckMandatesSuccessCommand(ResponseUpdateDebicheckMandates responseUpdateDebicheckMandates) {
            // The tag is not used for matching under OneExecutionStateStrategy, which tracks the
            // instance itself.
            super("onUpdateDebicheckMandatesSuccess", OneExecutionStateStrategy.class );
            this.response=responseUpdateDebicheckMandates;
        }

        @Override
        public void apply(UpdateDebicheckMandatesCallback viewStateCommand) {
            viewStateCommand.onDebicheckMandatesUpdated(response);
        }
    }

    /**
     * Holds both failure arguments in final fields so the values cannot change between queuing and
     * replay.
     */
    public class UpdateDebicheckMandatesFailedCommand extends ViewCommand<UpdateDebicheckMandatesCallback> {
        public final String message;
        public final ErrorObj error;

        public UpdateDebicheckMandatesFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onUpdateDebicheckMandatesFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(UpdateDebicheckMandatesCallback viewStateCommand) {
            viewStateCommand.onDebicheckMandatesUpdateFailed(message,error);
        }
    }

    /**
     * The loading commands carry no data. Queued show and hide commands replay in the order they
     * were issued, so the loader ends in the last state requested.
     */
    public class UpdateDebicheckMandatesShowLoadingCommand extends ViewCommand<UpdateDebicheckMandatesCallback> {
        public UpdateDebicheckMandatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UpdateDebicheckMandatesCallback viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class UpdateDebicheckMandatesHideLoadingCommand extends ViewCommand<UpdateDebicheckMandatesCallback> {
        public UpdateDebicheckMandatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UpdateDebicheckMandatesCallback viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
