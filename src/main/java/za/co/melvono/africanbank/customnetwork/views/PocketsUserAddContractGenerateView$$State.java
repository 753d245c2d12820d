/*
 * Forwards contract-generation results, failures and loading toggles from a presenter to
 * PocketsUserContractGenerateView instances through Moxy. Each of the four overridden methods
 * pairs with one inner command class that stores the call's arguments. A command still in the
 * queue when a view attaches is replayed through its apply method, which makes the same view call
 * with the stored arguments.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsUserContractGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;

/**
 * Moxy view state for PocketsUserContractGenerateView. Calls are queued first, sent to every
 * attached view, and removed once delivered.
 */
public class PocketsUserAddContractGenerateView$$State extends MvpViewState <PocketsUserContractGenerateView>
implements PocketsUserContractGenerateView
{
    @Override
    public void onPocketsUserAddContractGenerateFailed(String message, ErrorObj error)
    {
        PocketsUserAddContractGenerateFailedCommand command= new PocketsUserAddContractGenerateFailedCommand(message, error);
        // If this runs while no view is attached, the failure command is left in the queue, and
        // the next view to attach receives onPocketsUserAddContractGenerateFailed with the same
        // message and error.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserContractGenerateView view : views)
        {
            view.onPocketsUserAddContractGenerateFailed(message, error);
        }

        // Not reached when a view callback throws, in which case the command remains queued and is
        // replayed later.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsUserAddContractGenerateHideLoadingCommand command= new PocketsUserAddContractGenerateHideLoadingCommand();
        viewCommands.beforeApply(command);

        // The early return keeps the hide queued; without beforeApply above, a hide sent while
        // detached would be lost.
        if(hasNotView())
            return;

        for (PocketsUserContractGenerateView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsUserAddContractGenerateShowLoadingCommand command= new PocketsUserAddContractGenerateShowLoadingCommand();
        // Each call makes a fresh command, so two showLoading calls while detached leave two
        // queued entries and both replay.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserContractGenerateView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsUserContractGenerateReceived(ResponsePocketsUserAddContractGenerate generate)
    {
        PocketsUserAddContractGenerateSuccessCommand command
                = new PocketsUserAddContractGenerateSuccessCommand(generate);

        // Trace: showLoading, this method and hideLoading called in that order while detached
        // queue three commands, and a view that attaches later receives all three in that same
        // order.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserContractGenerateView view : views)
        {
            view.onPocketsUserContractGenerateReceived(generate);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsUserAddContractGenerateSuccessCommand extends ViewCommand<PocketsUserContractGenerateView>
    {
        public final ResponsePocketsUserAddContractGenerate generate;
        public PocketsUserAddContractGenerateSuccessCommand(ResponsePocketsUserAddContractGenerate generate)
        {
            // The tag is passed to ViewCommand; with OneExecutionStateStrategy the command is
            // dropped after it is applied once.
            super("onGetPocketsUserAddContractGenerateSuccess", OneExecutionStateStrategy.class);
            this.generate= generate;
        }

        @Override
        public void apply(PocketsUserContractGenerateView mvpView)
        {
            mvpView.onPocketsUserContractGenerateReceived(generate);
        }
    }

    public class PocketsUserAddContractGenerateFailedCommand extends ViewCommand<PocketsUserContractGenerateView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsUserAddContractGenerateFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onGetPocketsUserAddContractGenerateFailed", OneExecutionStateStrategy.class);
            // The message and error object are kept by reference and are not checked for null
            // before being handed to the view.
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsUserContractGenerateView mvpView)
        {
            mvpView.onPocketsUserAddContractGenerateFailed(message, error);
        }
    }

    public class PocketsUserAddContractGenerateShowLoadingCommand extends ViewCommand<PocketsUserContractGenerateView>
    {
        public PocketsUserAddContractGenerateShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserContractGenerateView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsUserAddContractGenerateHideLoadingCommand extends ViewCommand<PocketsUserContractGenerateView>
    {
        public PocketsUserAddContractGenerateHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserContractGenerateView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
