/*
 * Forwards the presenter's first-login lock-user outcomes and loading-indicator calls to the
 * attached views, and buffers them while no view is attached. Each method creates a command,
 * queues it, delivers it directly to all views in the inherited set, and then removes it from the
 * queue. A command that arrived while detached is run through apply on the next attach and is then
 * discarded, so no outcome is shown twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginRegisterLockUserMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

public class FirstLoginRegisterLockUserView$$State extends MvpViewState<FirstLoginRegisterLockUserMvpView> implements FirstLoginRegisterLockUserMvpView {

    /**
     * Stores the lock-user response so the success can be replayed to a view that attaches later.
     */
    public class UserLockedCommand extends ViewCommand<FirstLoginRegisterLockUserMvpView> {
        public final ResponseRegisterLockUser user;

        public UserLockedCommand(ResponseRegisterLockUser user) {
            // OneExecutionStateStrategy drops this command after its first delivery, so
            // reattaching does not repeat the success.
            super("onFirstLoginRegisterLockUserSuccess", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(FirstLoginRegisterLockUserMvpView w) {
            w.onUserLocked(this.user);
        }
    }

    @Override
    public void onUserLocked(ResponseRegisterLockUser user) {
        UserLockedCommand command = new UserLockedCommand(user);
        // The command is queued first. That is the only step taken when no view is attached, which
        // is how a detached call gets buffered.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Leaving before afterApply keeps the command in the queue for replay on the next
            // attach.
            return;
        }
        // The direct path calls onUserLocked with the parameter. apply, used on replay, calls it
        // with the field holding the same value.
        for (FirstLoginRegisterLockUserMvpView w : this.views) {
            w.onUserLocked(user);
        }
        this.viewCommands.afterApply(command);
    }

    public class LockUserFailedCommand extends ViewCommand<FirstLoginRegisterLockUserMvpView> {
        public final String message;
        public final ErrorObj error;

        public LockUserFailedCommand(String message, ErrorObj error) {
            super("onFirstLoginRegisterLockUserFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FirstLoginRegisterLockUserMvpView w) {
            w.onLockUserFailed(this.message, this.error);
        }
    }

    @Override
    public void onLockUserFailed(String message, ErrorObj error) {
        // The message and error are wrapped without validation, so both may be null. The queue,
        // deliver and dequeue order matches onUserLocked.
        LockUserFailedCommand command = new LockUserFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // For example, a lock failure that arrives with no view attached is shown once on
            // attach, and then the queue no longer holds it.
            return;
        }
        for (FirstLoginRegisterLockUserMvpView w : this.views) {
            w.onLockUserFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FirstLoginRegisterLockUserMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginRegisterLockUserMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // The loading command carries no arguments. Queuing it while detached means the indicator
        // appears as soon as a view attaches.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginRegisterLockUserMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FirstLoginRegisterLockUserMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginRegisterLockUserMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Delivered in the same order as showLoading, so the last of the two calls decides the
        // replayed indicator state.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginRegisterLockUserMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
