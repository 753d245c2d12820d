/*
 * Delivers address-get results and loading toggles from a presenter to the views attached to this
 * state, and holds each call in Moxy's command queue so that a view which attaches later still
 * sees it. Every overridden method creates the matching inner command, queues it, calls all
 * attached views directly when there are any, and then removes it from the queue. During a replay
 * Moxy calls each queued command's apply, which makes the same interface call with the arguments
 * the command stored.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsUserAddressGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;

/**
 * The generic type and the implemented interface are both PocketsUserAddressGetView, so the
 * presenter and Moxy see this state as that view.
 */
public class PocketsUserAddAddressGetView$$State extends MvpViewState <PocketsUserAddressGetView>
implements PocketsUserAddressGetView
{
    @Override
    public void hideLoading()
    {
        PocketsUserAddAddressGetHideLoadingCommand command= new PocketsUserAddAddressGetHideLoadingCommand();
        // A hide queued while detached is replayed after any show queued before it, so a restored
        // view receives show and hide in their original order.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserAddressGetView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsUserAddressGetReceived(ResponsePocketsUserAddAddressGet get)
    {
        PocketsUserAddAddressGetSuccessCommand command= new PocketsUserAddAddressGetSuccessCommand(get);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserAddressGetView view : views)
        {
            // All attached views get the same response reference.
            view.onPocketsUserAddressGetReceived(get);
        }

        // Runs only when views were present; with none, the method returned above and the command
        // remains for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsUserAddAddressGetShowLoadingCommand command= new PocketsUserAddAddressGetShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserAddressGetView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsUserAddAddressFailed(String message, ErrorObj error)
    {
        PocketsUserAddAddressGetFailedCommand command= new PocketsUserAddAddressGetFailedCommand(message, error);
        // Queuing here means a failure reported before any view attaches is still delivered once
        // one does, and is then dropped.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserAddressGetView view : views)
        {
            view.onPocketsUserAddAddressFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsUserAddAddressGetSuccessCommand extends ViewCommand<PocketsUserAddressGetView>
    {
        public final ResponsePocketsUserAddAddressGet get;
        public PocketsUserAddAddressGetSuccessCommand(ResponsePocketsUserAddAddressGet get)
        {
            super("onGetPocketsUserAddAddressGetSuccess", OneExecutionStateStrategy.class);
            // The stored response is final and public; apply reads it when the command is replayed
            // to a newly attached view.
            this.get= get;
        }

        @Override
        public void apply(PocketsUserAddressGetView mvpView)
        {
            mvpView.onPocketsUserAddressGetReceived(get);
        }
    }

    public class PocketsUserAddAddressGetFailedCommand extends ViewCommand<PocketsUserAddressGetView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsUserAddAddressGetFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onGetPocketsUserAddAddressGetFailed", OneExecutionStateStrategy.class);
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsUserAddressGetView mvpView)
        {
            mvpView.onPocketsUserAddAddressFailed(message, error);
        }
    }

    public class PocketsUserAddAddressGetShowLoadingCommand extends ViewCommand<PocketsUserAddressGetView>
    {
        public PocketsUserAddAddressGetShowLoadingCommand()
        {
            // There are no arguments to keep, so the constructor only sets the tag and the
            // one-shot strategy.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddressGetView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsUserAddAddressGetHideLoadingCommand extends ViewCommand<PocketsUserAddressGetView>
    {
        public PocketsUserAddAddressGetHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddressGetView mvpView)
        {
            mvpView.hideLoading();
        }
    }

}
