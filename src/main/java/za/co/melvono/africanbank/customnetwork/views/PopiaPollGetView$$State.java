/*
 * Relays the POPIA poll fetch to PopiaPollGetView: a received response, a failure with its message
 * and ErrorObj, and the show and hide loading calls. Every public method builds the matching
 * command and passes it to viewCommands.beforeApply. It then either returns early when no view is
 * attached, leaving the command queued for replay through apply, or calls each attached view and
 * lets afterApply discard the command. OneExecutionStateStrategy on every command means a queued
 * call is delivered once and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PopiaPollGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;

public class PopiaPollGetView$$State extends MvpViewState<PopiaPollGetView> implements PopiaPollGetView {

    public class PopiaPollGetSuccessCommand extends ViewCommand<PopiaPollGetView> {
        public final ResponsePopiaPollGet get;

        public PopiaPollGetSuccessCommand(ResponsePopiaPollGet get) {
            // The tag string is only a label here; OneExecutionStateStrategy adds and removes this
            // exact command instance and does not look up other commands by tag.
            super("onPopiaPollGetSuccess", OneExecutionStateStrategy.class);
            this.get = get;
        }

        @Override
        public void apply(PopiaPollGetView mvpView) {
            mvpView.onPopiaPollGetReceived(this.get);
        }
    }

    public class PopiaPollGetFailedCommand extends ViewCommand<PopiaPollGetView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Keeps message and error together, so a failure reported while detached reaches the view
         * later with both values in the same argument order as the original call.
         */
        public PopiaPollGetFailedCommand(String message, ErrorObj error) {
            super("onPopiaPollGetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PopiaPollGetView mvpView) {
            mvpView.onPopiaPollGetFailed(this.message, this.error);
        }
    }

    public class PopiaPollGetShowLoadingCommand extends ViewCommand<PopiaPollGetView> {
        public PopiaPollGetShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PopiaPollGetView mvpView) {
            mvpView.showLoading();
        }
    }

    public class PopiaPollGetHideLoadingCommand extends ViewCommand<PopiaPollGetView> {
        public PopiaPollGetHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PopiaPollGetView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onPopiaPollGetReceived(ResponsePopiaPollGet get) {
        PopiaPollGetSuccessCommand command = new PopiaPollGetSuccessCommand(get);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaPollGetView view : this.views) {
            view.onPopiaPollGetReceived(get);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onPopiaPollGetFailed(String message, ErrorObj error) {
        PopiaPollGetFailedCommand command = new PopiaPollGetFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the failure command remains queued and is applied to
        // the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (PopiaPollGetView view : this.views) {
            view.onPopiaPollGetFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PopiaPollGetShowLoadingCommand command = new PopiaPollGetShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaPollGetView view : this.views) {
            view.showLoading();
        }
        // If a view's showLoading throws, this line is not reached and the command stays queued.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PopiaPollGetHideLoadingCommand command = new PopiaPollGetHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaPollGetView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
