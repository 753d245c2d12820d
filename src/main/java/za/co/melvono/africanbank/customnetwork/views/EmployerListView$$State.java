/*
 * Hands the employer list result from a presenter to every attached EmployerListView, holding
 * calls in Moxy's command queue while no view is attached. Each override wraps its arguments in a
 * command, queues it with beforeApply, calls the attached views and clears it with afterApply.
 * Under OneExecutionStateStrategy a held command is replayed once to the next view that attaches
 * and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.EmployerListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

public class EmployerListView$$State extends MvpViewState<EmployerListView> implements EmployerListView {  
    @Override 
    public void onEmployerListFailed(String message, ErrorObj error) {
        // Queued before the view check so a list failure is not lost while the screen is detached.
        EmployerListFailedCommand command = new EmployerListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which is what keeps the failure pending.
        if (hasNotView()) return;

        for (EmployerListView view : views) {
            view.onEmployerListFailed(message, error);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        EmployerListHideLoadingCommand command = new EmployerListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmployerListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void onEmployerListLoaded(ResponseEmployerList list) {
        // The employer list response is kept in the command so it outlives a detach between
        // request and result.
        EmployerListSuccessCommand command = new EmployerListSuccessCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmployerListView view : views) {
            view.onEmployerListLoaded(list);
        }

        // Removing the delivered list stops a later attach from receiving it a second time.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        EmployerListShowLoadingCommand command = new EmployerListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmployerListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    /**
     * Replay form of onEmployerListLoaded; apply passes the stored list response to a view
     * restored from the queue.
     */
    public class EmployerListSuccessCommand extends ViewCommand<EmployerListView> {
        public final ResponseEmployerList list;

        public EmployerListSuccessCommand(ResponseEmployerList list) {
            // The tag is a label; the one-shot strategy adds and removes this instance without
            // looking at it.
            super("onEmployerListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(EmployerListView mvpView) {
            mvpView.onEmployerListLoaded(list);
        }
    }
public class EmployerListFailedCommand extends ViewCommand<EmployerListView> {
        public final String message;
        public final ErrorObj error;

        public EmployerListFailedCommand(String message, ErrorObj error) {
            super("onEmployerListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EmployerListView mvpView) {
            mvpView.onEmployerListFailed(message, error);
        }
    }
public class EmployerListShowLoadingCommand extends ViewCommand<EmployerListView> {
        public EmployerListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmployerListView mvpView) {
            mvpView.showLoading();
        }
    }
/**
 * Repeats hideLoading on replay; each detached call queues its own instance, so each is replayed.
 */
public class EmployerListHideLoadingCommand extends ViewCommand<EmployerListView> {
        public EmployerListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmployerListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
