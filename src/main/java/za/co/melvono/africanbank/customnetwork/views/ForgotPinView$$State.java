/*
 * Forwards the presenter's forgot-PIN results and loading-indicator calls to the attached views,
 * and holds them while no view is attached. Each method wraps its arguments in a command, queues
 * it, calls the attached views directly, and then removes it. A command left queued by a detached
 * call is replayed once through apply when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.ForgotPinMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPin;

public class ForgotPinView$$State extends MvpViewState<ForgotPinMvpView> implements ForgotPinMvpView {

    /**
     * Stores the forgot-PIN response so a view that attaches later still receives
     * onForgotPinLoaded with the same object.
     */
    public class GetForgotPinLoadedCommand extends ViewCommand<ForgotPinMvpView> {
        public final ResponseForgotPin pin;

        public GetForgotPinLoadedCommand(ResponseForgotPin pin) {
            // OneExecutionStateStrategy discards the command after its first run on a view, so the
            // result does not appear twice.
            super("onGetForgotPinSuccess", OneExecutionStateStrategy.class);
            this.pin = pin;
        }

        @Override
        public void apply(ForgotPinMvpView w) {
            w.onForgotPinLoaded(this.pin);
        }
    }

    @Override
    public void onForgotPinLoaded(ResponseForgotPin pin) {
        GetForgotPinLoadedCommand command = new GetForgotPinLoadedCommand(pin);
        // Queuing first is what buffers the result when no view is attached. Removal happens only
        // at the end of the method.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // The early return leaves the command in the queue, which allows its replay on the
            // next attach.
            return;
        }
        // Every view in the current set is called directly with the parameter. The command's apply
        // is used only for replay.
        for (ForgotPinMvpView w : this.views) {
            w.onForgotPinLoaded(pin);
        }
        this.viewCommands.afterApply(command);
    }

    public class GetForgotPinFailedCommand extends ViewCommand<ForgotPinMvpView> {
        public final String message;
        public final ErrorObj error;

        public GetForgotPinFailedCommand(String message, ErrorObj error) {
            super("onGetForgotPinFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ForgotPinMvpView w) {
            w.onGetForgotPinFailed(this.message, this.error);
        }
    }

    @Override
    public void onGetForgotPinFailed(String message, ErrorObj error) {
        // The message and error are captured without checks and follow the same queue, deliver and
        // dequeue order as a success.
        GetForgotPinFailedCommand command = new GetForgotPinFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinMvpView w : this.views) {
            w.onGetForgotPinFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ForgotPinMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPinMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // For example, showLoading while detached queues one command, and the next attaching view
        // gets showLoading once.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ForgotPinMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPinMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Replayed after any earlier queued showLoading, so the final replayed state is hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
