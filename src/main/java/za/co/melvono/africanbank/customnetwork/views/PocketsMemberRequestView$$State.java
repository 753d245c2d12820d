/*
 * Sends the outcome of a member request, and changes to the loading state, from a presenter to the
 * attached views, keeping each call in Moxy's command queue until it has been delivered. The four
 * overridden methods follow one pattern: build the inner command for that call, queue it, stop if
 * no view is attached, call each view, then unqueue it. When a view attaches later, Moxy runs
 * apply on each command still queued, and each apply makes the same interface call as its method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberRequestView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRequest;

public class PocketsMemberRequestView$$State extends MvpViewState <PocketsMemberRequestView>
implements PocketsMemberRequestView
{
    @Override
    public void onPocketsMemberRequestFailure(String message, ErrorObj error)
    {
        PocketsMemberRequestFailedCommand command= new PocketsMemberRequestFailedCommand(message, error);
        // beforeApply must run before hasNotView: reversing them would lose any failure reported
        // while no view is attached.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        // Iterates over every attached view, not just one, so each receives the same message and
        // error.
        for (PocketsMemberRequestView view : views)
        {
            view.onPocketsMemberRequestFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsMemberRequestHideLoadingCommand command= new PocketsMemberRequestHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberRequestView view : views)
        {
            view.hideLoading();
        }

        // Reached only after all views handled the hide; removing the command here means a later
        // reattach will not replay it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsMemberRequestSuccess(ResponsePocketsMemberRequest request)
    {
        PocketsMemberRequestSuccessCommand command= new PocketsMemberRequestSuccessCommand(request);
        viewCommands.beforeApply(command);

        // A result arriving while detached is not lost: it stays queued, is applied once to the
        // next view that attaches, and is then removed.
        if(hasNotView())
            return;

        for (PocketsMemberRequestView view : views)
        {
            view.onPocketsMemberRequestSuccess(request);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsMemberRequestShowLoadingCommand command= new PocketsMemberRequestShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberRequestView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberRequestSuccessCommand extends ViewCommand<PocketsMemberRequestView>
    {
        public final ResponsePocketsMemberRequest request;
        public PocketsMemberRequestSuccessCommand(ResponsePocketsMemberRequest request)
        {
            // The tag is the interface method name; the strategy class tells Moxy to keep the
            // command only until it has been applied once.
            super("onPocketsMemberRequestSuccess", OneExecutionStateStrategy.class);
            this.request= request;
        }

        @Override
        public void apply(PocketsMemberRequestView mvpView)
        {
            mvpView.onPocketsMemberRequestSuccess(request);
        }
    }

    public class PocketsMemberRequestFailedCommand extends ViewCommand<PocketsMemberRequestView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsMemberRequestFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onPocketsMemberRequestFailed", OneExecutionStateStrategy.class);
            // message and error are captured at construction, so a replay delivers exactly the
            // values from the original failed call.
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsMemberRequestView mvpView)
        {
            mvpView.onPocketsMemberRequestFailure(message, error);
        }
    }

    public class PocketsMemberRequestShowLoadingCommand extends ViewCommand<PocketsMemberRequestView>
    {
        public PocketsMemberRequestShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberRequestView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsMemberRequestHideLoadingCommand extends ViewCommand<PocketsMemberRequestView>
    {
        public PocketsMemberRequestHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberRequestView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
