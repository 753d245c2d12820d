/*
 * Carries the result of a processes check, its failure, and loading toggles from a presenter to
 * the attached views through Moxy's view state. Each call is turned into an inner command and
 * queued, sent directly to the views when any are attached, then removed, while a call made with
 * no view attached stays in the queue. The stored commands are what Moxy replays to a newly
 * attached view, in the order the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsProcessesCheckView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;

public class PocketsProcessesCheckView$$State extends MvpViewState<PocketsProcessesCheckView> implements PocketsProcessesCheckView
{
    @Override
    public void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck check)
    {
        PocketsProcessesCheckSuccessCommand command= new PocketsProcessesCheckSuccessCommand(check);
        // Trace: called with no view attached, the command is queued, hasNotView returns true and
        // the method exits; later a view attaches and Moxy calls apply on it, passing the same
        // check object.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsProcessesCheckView view :views)
        {
            view.onPocketsProcessesCheckReceived(check);
        }

        // Only reached after every view returned normally; an exception in a callback leaves the
        // command queued.
        viewCommands.afterApply(command);

    }

    @Override
    public void onFailure(String message, ErrorObj error)
    {
        // The failure command is a separate class from the success one, so both can sit in the
        // queue if both happen while detached.
        PocketsProcessesCheckFailedCommand command= new PocketsProcessesCheckFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsProcessesCheckView view : views)
        {
            view.onFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsProcessesCheckHideLoadingCommand command= new PocketsProcessesCheckHideLoadingCommand();
        viewCommands.beforeApply(command);

        // Unlike the success path nothing is carried, but the same early return keeps the queued
        // hide for later.
        if(hasNotView())
            return;
        
        for (PocketsProcessesCheckView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsProcessesCheckShowLoadingCommand command= new PocketsProcessesCheckShowLoadingCommand();
        viewCommands.beforeApply(command);
        
        if(hasNotView())
            return;

        for (PocketsProcessesCheckView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsProcessesCheckSuccessCommand extends ViewCommand<PocketsProcessesCheckView>
    {
        public final ResponsePocketsProcessesCheck check;
        public PocketsProcessesCheckSuccessCommand(ResponsePocketsProcessesCheck check)
        {
            // The tag is fixed per command class; OneExecutionStateStrategy removes this command
            // after one application.
            super("onGetPocketsProcessesCheckSuccess", OneExecutionStateStrategy.class);
            this.check= check;
        }

        @Override
        public void apply(PocketsProcessesCheckView mvpView)
        {
            mvpView.onPocketsProcessesCheckReceived(check);
        }
    }

    public class PocketsProcessesCheckFailedCommand extends ViewCommand<PocketsProcessesCheckView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsProcessesCheckFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onGetPocketsProcessesCheckFailed", OneExecutionStateStrategy.class);
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsProcessesCheckView mvpView)
        {
            // Replays onFailure with the stored message and error, neither of which is checked for
            // null.
            mvpView.onFailure(message, error);
        }
    }

    public class PocketsProcessesCheckShowLoadingCommand extends ViewCommand<PocketsProcessesCheckView>
    {
        public PocketsProcessesCheckShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsProcessesCheckView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsProcessesCheckHideLoadingCommand extends ViewCommand<PocketsProcessesCheckView>
    {
        public PocketsProcessesCheckHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsProcessesCheckView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
