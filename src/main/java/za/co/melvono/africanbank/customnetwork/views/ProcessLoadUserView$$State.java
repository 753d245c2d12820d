/*
 * Buffers and fans out the user-loading process results for ProcessLoadUserView: a loaded user, a
 * failure, and the loading indicator. A presenter calls the interface methods on this object, and
 * each wraps its arguments in a nested command and registers it. With views attached, the method
 * forwards the call to all of them and then releases the command. With no view attached, it
 * returns with the command still queued. Moxy later runs queued commands through their apply
 * methods, and OneExecutionStateStrategy removes each one after that single run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProcessLoadUserView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

public class ProcessLoadUserView$$State extends MvpViewState<ProcessLoadUserView> implements ProcessLoadUserView {

    public class ProcessLoadUserSuccessCommand extends ViewCommand<ProcessLoadUserView> {
        /**
         * Keeps the user response reference so a replay passes the same object the presenter
         * supplied.
         */
        public final ResponseProcessLoadUser user;

        public ProcessLoadUserSuccessCommand(ResponseProcessLoadUser user) {
            super("onGetProcessLoadUserSuccess", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ProcessLoadUserView mvpView) {
            mvpView.onProcessLoadUserReceived(this.user);
        }
    }

    /**
     * Failure arguments are stored as given; apply passes them on in the order message, error,
     * matching onProcessLoadUserFailed.
     */
    public class ProcessLoadUserFailedCommand extends ViewCommand<ProcessLoadUserView> {
        public final ErrorObj error;
        public final String message;

        public ProcessLoadUserFailedCommand(String message, ErrorObj error) {
            super("onGetProcessLoadUserFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProcessLoadUserView mvpView) {
            mvpView.onProcessLoadUserFailed(this.message, this.error);
        }
    }

    public class ProcessLoadUserShowLoadingCommand extends ViewCommand<ProcessLoadUserView> {
        public ProcessLoadUserShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessLoadUserView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProcessLoadUserHideLoadingCommand extends ViewCommand<ProcessLoadUserView> {
        public ProcessLoadUserHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessLoadUserView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser user) {
        ProcessLoadUserSuccessCommand command = new ProcessLoadUserSuccessCommand(user);
        this.viewCommands.beforeApply(command);
        // An empty view set means the command remains registered; if a user load finishes while
        // detached, the user is still delivered once the view attaches.
        if (hasNotView()) {
            return;
        }
        for (ProcessLoadUserView view : this.views) {
            view.onProcessLoadUserReceived(user);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onProcessLoadUserFailed(String message, ErrorObj error) {
        ProcessLoadUserFailedCommand command = new ProcessLoadUserFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProcessLoadUserView view : this.views) {
            view.onProcessLoadUserFailed(message, error);
        }
        // Skipped on the early-return path, which is what keeps the failure queued for the next
        // attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ProcessLoadUserShowLoadingCommand command = new ProcessLoadUserShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProcessLoadUserView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading while detached after a queued showLoading leaves both commands
        // waiting; they replay in that order, so the view ends with loading hidden.
        ProcessLoadUserHideLoadingCommand command = new ProcessLoadUserHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProcessLoadUserView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
