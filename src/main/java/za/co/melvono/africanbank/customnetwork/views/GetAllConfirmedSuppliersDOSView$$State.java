/*
 * Gives presenters of the confirmed-suppliers screen a single GetAllConfirmedSuppliersDosView to
 * call, and fans each call out to all attached views through the inherited views set. Each call
 * becomes a ViewCommand that is first recorded in viewCommands. When views are present it is
 * applied directly and then removed; when none are present it waits there.
 * OneExecutionStateStrategy makes a waiting command run once on the next attach and then drop out,
 * so views that attach later do not see old calls again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetAllConfirmedSuppliersDosView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;

public class GetAllConfirmedSuppliersDOSView$$State extends MvpViewState<GetAllConfirmedSuppliersDosView> implements GetAllConfirmedSuppliersDosView
{

    /**
     * Carries the suppliers result for delayed delivery; apply is what Moxy calls when replaying
     * it to a newly attached view.
     */
    public class onResponseReceivedCommand extends ViewCommand<GetAllConfirmedSuppliersDosView>
    {
        public final ResponseGetAllConfirmedSuppliersDos response;

        public onResponseReceivedCommand(ResponseGetAllConfirmedSuppliersDos response)
        {
            super("onGetAllConfirmedSuppliersDOSSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetAllConfirmedSuppliersDosView mvpView)
        {
            mvpView.onResponseReceived(response);
        }
    }

    @Override
    public void onResponseReceived(ResponseGetAllConfirmedSuppliersDos response)
    {
        onResponseReceivedCommand command = new onResponseReceivedCommand(response);
        // Recording the command first is what lets a detached call survive; swapping this with the
        // view check would drop results received while no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        // Each attached view is called in turn with the identical response object.
        for (GetAllConfirmedSuppliersDosView view : views)
        {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This is the failure counterpart of the result command; it replays through onRequestFailed.
     */
    public class onRequestFailedCommand extends ViewCommand<GetAllConfirmedSuppliersDosView>
    {

        public final String message;

        public final ErrorObj error;

        public onRequestFailedCommand(String message, ErrorObj error)
        {
            super("onGetAllConfirmedSuppliersDOSFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetAllConfirmedSuppliersDosView mvpView)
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

        for (GetAllConfirmedSuppliersDosView view : views)
        {
            view.onRequestFailed(message, error);
        }

        // The early return skips this step, which is why a failure reported while detached remains
        // queued for replay.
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

        for (GetAllConfirmedSuppliersDosView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<GetAllConfirmedSuppliersDosView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAllConfirmedSuppliersDosView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // A queued showLoading is not merged with this call; both commands are kept and replayed
        // in call order.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (GetAllConfirmedSuppliersDosView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<GetAllConfirmedSuppliersDosView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAllConfirmedSuppliersDosView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
