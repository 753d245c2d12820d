/*
 * Buffers and forwards presenter calls for the product-list screen as a Moxy view state. Each
 * overriding method wraps its arguments in a ViewCommand and hands it to the inherited
 * viewCommands queue. It then calls the same method on every view in the inherited views set and
 * lets the queue drop the command. Every command uses OneExecutionStateStrategy, so a call made
 * while no view is attached stays queued and is replayed once, in call order, when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetAllAbProductsDosView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;

public class GetAllAbProductsDOSView$$State extends MvpViewState<GetAllAbProductsDosView> implements GetAllAbProductsDosView
{

    /**
     * Holds a product-list result so the call can sit in viewCommands until a view attaches and
     * apply replays it.
     */
    public class onResponseReceivedCommand extends ViewCommand<GetAllAbProductsDosView>
    {
        public final ResponseGetAllAbProductsDos response;

        public onResponseReceivedCommand(ResponseGetAllAbProductsDos response)
        {
            // OneExecutionStateStrategy adds the command on beforeApply and removes it on
            // afterApply; the tag string plays no part in that.
            super("onGetAllAbProductsDOSSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetAllAbProductsDosView mvpView)
        {
            mvpView.onResponseReceived(response);
        }
    }

    @Override
    public void onResponseReceived(ResponseGetAllAbProductsDos response)
    {
        onResponseReceivedCommand command = new onResponseReceivedCommand(response);
        // The command is queued before the view check so that a result arriving while detached is
        // kept rather than lost.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns and leaves the command queued. For example,
        // showLoading followed by this call while detached leaves two commands, replayed as
        // showLoading then onResponseReceived on attach.
        if (hasNotView())
        {
            return;
        }

        for (GetAllAbProductsDosView view : views)
        {
            view.onResponseReceived(response);
        }

        // This runs only after direct delivery and removes the command, so a view attaching later
        // does not get the same result again.
        viewCommands.afterApply(command);
    }

    public class onAbProductsRequestFailedCommand extends ViewCommand<GetAllAbProductsDosView>
    {

        public final String message;

        public final ErrorObj error;

        /**
         * message and error are stored as passed, with no null check, and reach the view
         * unchanged.
         */
        public onAbProductsRequestFailedCommand(String message, ErrorObj error)
        {
            super("onGetAllAbProductsDOSFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetAllAbProductsDosView mvpView)
        {
            mvpView.onAbProductsRequestFailed(message, error);
        }
    }

    @Override
    public void onAbProductsRequestFailed(String message, ErrorObj error)
    {
        onAbProductsRequestFailedCommand command = new onAbProductsRequestFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAllAbProductsDosView view : views)
        {
            view.onAbProductsRequestFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Loading calls follow the same order: queue, check for views, deliver, then dequeue.
        showLoadingCommand command = new showLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAllAbProductsDosView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<GetAllAbProductsDosView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAllAbProductsDosView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // If hideLoading is also called before any view attaches, both loading commands stay
        // queued and the view sees show then hide on attach.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAllAbProductsDosView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<GetAllAbProductsDosView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAllAbProductsDosView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
