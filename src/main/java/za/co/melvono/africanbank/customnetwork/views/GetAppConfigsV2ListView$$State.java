/*
 * Acts as the Moxy view state for GetAppConfigsV2View, standing between the presenter and any
 * attached views for the app-config request. Every call is recorded in viewCommands, sent straight
 * to each view in views if any exist, and then cleared. With no views, the call stays recorded for
 * replay. OneExecutionStateStrategy on each command gives one replay per queued call, in the order
 * the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetAppConfigsV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

public class GetAppConfigsV2ListView$$State extends MvpViewState<GetAppConfigsV2View> implements GetAppConfigsV2View
{

    /**
     * Wraps a config response so a call made while detached can be replayed later.
     */
    public class onResponseReceivedCommand extends ViewCommand<GetAppConfigsV2View>
    {
        public final ResponseGetAppConfigsV2 response;

        public onResponseReceivedCommand(ResponseGetAppConfigsV2 response)
        {
            // The tag names the command, but the one-execution strategy queues and removes by
            // command instance.
            super("onGetAppConfigsV2ListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetAppConfigsV2View mvpView)
        {
            mvpView.onResponseReceived(response);
        }
    }

    @Override
    public void onResponseReceived(ResponseGetAppConfigsV2 response)
    {
        onResponseReceivedCommand command = new onResponseReceivedCommand(response);
        viewCommands.beforeApply(command);

        // hasNotView is true when no views are attached; returning here leaves the command queued
        // for the next attach.
        if (hasNotView())
        {
            return;
        }

        for (GetAppConfigsV2View view : views)
        {
            view.onResponseReceived(response);
        }

        // The command is dequeued once every attached view has received it.
        viewCommands.afterApply(command);
    }

    public class onRequestFailedCommand extends ViewCommand<GetAppConfigsV2View>
    {

        public final String message;

        public final ErrorObj error;

        /**
         * The failure details are stored unchanged for possible replay, and a null message or
         * error is passed through as is.
         */
        public onRequestFailedCommand(String message, ErrorObj error)
        {
            super("onGetAppConfigsV2ListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetAppConfigsV2View mvpView)
        {
            mvpView.onRequestFailed(message, error);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error)
    {
        onRequestFailedCommand command = new onRequestFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAppConfigsV2View view : views)
        {
            view.onRequestFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        showLoadingCommand command = new showLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAppConfigsV2View view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<GetAppConfigsV2View>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAppConfigsV2View mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // The loading pair carries no data; its commands exist so that show and hide calls made
        // while detached are replayed in order.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAppConfigsV2View view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<GetAppConfigsV2View>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAppConfigsV2View mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
