/*
 * Keeps a presenter's member-list results and loading toggles in Moxy's command queue while also
 * passing them straight to the attached views, so a call made while no view is attached is
 * delivered later. Each overridden method builds the matching inner command, queues it with
 * beforeApply, returns early if no view is attached, otherwise calls every view, and then removes
 * the command with afterApply. The inner commands store their arguments in final fields, and their
 * apply methods repeat the same call when Moxy replays the queue to a view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;

public class PocketsMemberListView$$State extends MvpViewState<PocketsMemberListView> implements PocketsMemberListView
{
    @Override
    public void onPocketsMemberListSuccess(ResponsePocketsMemberList list)
    {
        PocketsMemberListSuccessCommand command= new PocketsMemberListSuccessCommand(list);
        // Queuing comes before the attached check on purpose: under OneExecutionStateStrategy the
        // command stays queued until afterApply, so the early return below leaves it waiting for
        // the next view to attach.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        // Every attached view receives the same list reference; if one callback throws, afterApply
        // is skipped and the command stays queued.
        for (PocketsMemberListView view : views)
        {
            view.onPocketsMemberListSuccess(list);
        }

        // Dropping the command here stops a view that attaches later from getting this list a
        // second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsMemberListHideLoadingCommand command= new PocketsMemberListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberListView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void onPocketsMembersFailed(String message, ErrorObj error)
    {
        PocketsMemberListFailedCommand command= new PocketsMemberListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberListView view : views)
        {
            view.onPocketsMembersFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        PocketsMemberListShowLoadingCommand command= new PocketsMemberListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsMemberListView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberListSuccessCommand extends ViewCommand<PocketsMemberListView>
    {
        public final ResponsePocketsMemberList list;
        public PocketsMemberListSuccessCommand(ResponsePocketsMemberList list)
        {
            // Only the tag and strategy are set here; apply is what Moxy calls when it replays
            // this command, and it passes the stored list unchanged.
            super("onPocketsMemberListSuccess", OneExecutionStateStrategy.class);
            this.list= list;
        }

        @Override
        public void apply(PocketsMemberListView mvpView)
        {
            mvpView.onPocketsMemberListSuccess(list);
        }
    }

    public class PocketsMemberListFailedCommand extends ViewCommand<PocketsMemberListView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsMemberListFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onPocketsMemberListFailed", OneExecutionStateStrategy.class);
            // No null check is made, so a null message or error is stored and later passed to the
            // view as it is.
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsMemberListView mvpView)
        {
            mvpView.onPocketsMembersFailed(message, error);
        }
    }

    public class PocketsMemberListShowLoadingCommand extends ViewCommand<PocketsMemberListView>
    {
        public PocketsMemberListShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberListView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsMemberListHideLoadingCommand extends ViewCommand<PocketsMemberListView>
    {
        public PocketsMemberListHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberListView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
