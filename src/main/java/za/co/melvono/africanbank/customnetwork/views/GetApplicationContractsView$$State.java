/*
 * Mediates between a presenter and any GetApplicationContractsView instances for the contracts
 * request, following Moxy's view-state pattern. A presenter call is turned into a ViewCommand and
 * recorded in viewCommands. If views are attached, each one receives the call directly and the
 * record is then removed. Otherwise the record waits and, under OneExecutionStateStrategy, is
 * applied once to the next attached view before being discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetApplicationContractsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;

public class GetApplicationContractsView$$State extends MvpViewState<GetApplicationContractsView> implements GetApplicationContractsView
{

    /**
     * Keeps a contracts result so it can be delivered after the fact if no view is attached at
     * call time.
     */
    public class onResponseReceivedCommand extends ViewCommand<GetApplicationContractsView>
    {
        public final ResponseGetApplicationContracts response;

        public onResponseReceivedCommand(ResponseGetApplicationContracts response)
        {
            super("onGetApplicationContractsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetApplicationContractsView mvpView)
        {
            // Moxy runs this during replay; a live call skips it and reaches the views through the
            // loop below.
            mvpView.onResponseReceived(response);
        }
    }

    @Override
    public void onResponseReceived(ResponseGetApplicationContracts response)
    {
        onResponseReceivedCommand command = new onResponseReceivedCommand(response);
        // This must come before the view check, or a result reported while the screen is detached
        // would never reach it.
        viewCommands.beforeApply(command);

        // No attached view: the method stops here, and the queued command becomes the only route
        // to the view.
        if (hasNotView())
        {
            return;
        }

        for (GetApplicationContractsView view : views)
        {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays through onApplicationContractsRequestFailed, the failure method this state overrides
     * below.
     */
    public class onContractsRequestFailedCommand extends ViewCommand<GetApplicationContractsView>
    {

        public final String message;

        public final ErrorObj error;

        public onContractsRequestFailedCommand(String message, ErrorObj error)
        {
            super("onGetApplicationContractsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetApplicationContractsView mvpView)
        {
            mvpView.onApplicationContractsRequestFailed(message, error);
        }
    }

    @Override
    public void onApplicationContractsRequestFailed(String message, ErrorObj error)
    {
        // The message and error object are captured together so a replay presents exactly the
        // failure that was reported.
        onContractsRequestFailedCommand command = new onContractsRequestFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetApplicationContractsView view : views)
        {
            view.onApplicationContractsRequestFailed(message, error);
        }

        // Removing the command after direct delivery prevents a second delivery on the next
        // attach.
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

        for (GetApplicationContractsView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<GetApplicationContractsView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetApplicationContractsView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // Called while detached after showLoading, this leaves both commands queued, and the
        // attaching view first shows and then hides loading.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetApplicationContractsView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<GetApplicationContractsView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetApplicationContractsView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
