/*
 * Passes member-removal results and loading toggles from a presenter to the attached views, and
 * keeps them in Moxy's queue when no view is attached. Every overridden method wraps its arguments
 * in one inner command, queues it, calls each view, then removes it, and that command's apply
 * repeats the same view call during replay. Commands are queued in call order, so a replay after a
 * reattach follows the order in which the presenter made the calls.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberRemoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRemove;

/**
 * Acts as the view a presenter talks to; views and viewCommands come from MvpViewState and are
 * shared by all four methods.
 */
public class PocketsMemberRemoveView$$State extends MvpViewState <PocketsMemberRemoveView> implements PocketsMemberRemoveView
{
    @Override
    public void onPocketsMemberRemoveFailure(String message, ErrorObj error)
    {
        PocketsMemberRemoveFailedCommand command= new PocketsMemberRemoveFailedCommand(message, error);
        // Failures are queued just like successes, so an error raised while no view is attached
        // still reaches the next view that attaches.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberRemoveView view : views)
        {
            view.onPocketsMemberRemoveFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsMemberRemoveHideLoadingCommand command= new PocketsMemberRemoveHideLoadingCommand();
        viewCommands.beforeApply(command);

        // With no view attached the method returns here and the hide command stays queued;
        // afterApply below is reached only when views were called.
        if(hasNotView())
            return;

        for (PocketsMemberRemoveView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsMemberRemoveSuccess(ResponsePocketsMemberRemove remove)
    {
         // Example: if showLoading and then this method are called while detached, both commands
         // sit in the queue, and a view attaching later receives showLoading first, then this
         // result.
         PocketsMemberRemoveSuccessCommand command= new PocketsMemberRemoveSuccessCommand(remove);
         viewCommands.beforeApply(command);

         if(hasNotView())
             return;

         for (PocketsMemberRemoveView view : views)
         {
             view.onPocketsMemberRemoveSuccess(remove);
         }

         viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsMemberRemoveShowLoadingCommand command= new PocketsMemberRemoveShowLoadingCommand();
        // OneExecutionStateStrategy does not merge repeats, so two showLoading calls while
        // detached queue two commands and both are replayed.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberRemoveView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberRemoveSuccessCommand extends ViewCommand<PocketsMemberRemoveView>
    {
        public final ResponsePocketsMemberRemove remove;
        public PocketsMemberRemoveSuccessCommand(ResponsePocketsMemberRemove remove)
        {
            super("onPocketsMemberRemoveSuccess", OneExecutionStateStrategy.class);
            // The response object is kept by reference; apply hands that same object to the view
            // during replay.
            this.remove= remove;
        }

        @Override
        public void apply(PocketsMemberRemoveView mvpView)
        {
            mvpView.onPocketsMemberRemoveSuccess(remove);
        }
    }

    public class PocketsMemberRemoveFailedCommand extends ViewCommand<PocketsMemberRemoveView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsMemberRemoveFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onPocketsMemberRemoveFailed", OneExecutionStateStrategy.class);
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsMemberRemoveView mvpView)
        {
            mvpView.onPocketsMemberRemoveFailure(message, error);
        }
    }

    public class PocketsMemberRemoveShowLoadingCommand extends ViewCommand<PocketsMemberRemoveView>
    {
        public PocketsMemberRemoveShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberRemoveView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsMemberRemoveHideLoadingCommand extends ViewCommand<PocketsMemberRemoveView>
    {
        public PocketsMemberRemoveHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberRemoveView mvpView)
        {
            mvpView.hideLoading();
        }
    }

}
