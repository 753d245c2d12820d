/*
 * Delivers the results of editing a pocket to every attached EditPocketView, holding each call in
 * Moxy's command queue while no view is there. Every override builds a command, queues it with
 * beforeApply, forwards it to the views and removes it with afterApply. The one-shot strategy
 * makes a call sent while detached reach the next attached view exactly once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.EditPocketView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;

public class EditPocketView$$State extends MvpViewState<EditPocketView> implements EditPocketView {  
    @Override 
    public void onEditPocketFailed(String message, ErrorObj error) {
        EditPocketFailedCommand command = new EditPocketFailedCommand(message, error);
        // Queued before the view check so an edit failure is kept when the screen is detached.
        viewCommands.beforeApply(command);

        // Returning skips afterApply, leaving the failure pending for the next view.
        if (hasNotView()) return;

        for (EditPocketView view : views) {
            view.onEditPocketFailed(message, error);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        EditPocketHideLoadingCommand command = new EditPocketHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EditPocketView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void onEditPocketLoaded(ResponseEditPocket pocket) {
        // The edit response is held in the command; if no view is attached it is delivered on the
        // next attach instead of being dropped.
        EditPocketSuccessCommand command = new EditPocketSuccessCommand(pocket);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EditPocketView view : views) {
            view.onEditPocketLoaded(pocket);
        }

        // Clears the delivered result so a view attaching later does not see the edit succeed
        // again.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        EditPocketShowLoadingCommand command = new EditPocketShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EditPocketView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    /**
     * Replay form of onEditPocketLoaded; apply hands the stored response to a view restored from
     * the queue.
     */
    public class EditPocketSuccessCommand extends ViewCommand<EditPocketView> {
        public final ResponseEditPocket pocket;

        public EditPocketSuccessCommand(ResponseEditPocket pocket) {
            // The tag is only a label for the one-shot strategy, which removes commands by
            // instance.
            super("onEditPocketSuccess", OneExecutionStateStrategy.class);
            this.pocket = pocket;
        }

        @Override
        public void apply(EditPocketView mvpView) {
            mvpView.onEditPocketLoaded(pocket);
        }
    }
public class EditPocketFailedCommand extends ViewCommand<EditPocketView> {
        public final String message;
        public final ErrorObj error;

        public EditPocketFailedCommand(String message, ErrorObj error) {
            super("onEditPocketFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EditPocketView mvpView) {
            mvpView.onEditPocketFailed(message, error);
        }
    }
public class EditPocketShowLoadingCommand extends ViewCommand<EditPocketView> {
        public EditPocketShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditPocketView mvpView) {
            mvpView.showLoading();
        }
    }
/**
 * No data: apply simply repeats hideLoading when the queue replays it.
 */
public class EditPocketHideLoadingCommand extends ViewCommand<EditPocketView> {
        public EditPocketHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditPocketView mvpView) {
            mvpView.hideLoading();
        }
    }
}
