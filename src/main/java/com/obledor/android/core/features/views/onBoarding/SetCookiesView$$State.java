/*
 * Relays the cookie-setting step's view callbacks (loading on and off, the cookie response, or an
 * error) from the presenter to any attached screens. Each call builds a command holding its
 * arguments and registers it with the inherited viewCommands queue. It then invokes the same
 * method on every view in the inherited views set and finally unregisters the command. The
 * register, deliver, unregister order means a result produced while no screen is attached is
 * applied exactly once on attach, instead of being missed or repeated.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SetCookiesView$$State extends MvpViewState<com.obledor.android.core.features.views.onBoarding.SetCookiesView> implements com.obledor.android.core.features.views.onBoarding.SetCookiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registration must precede the view check below; otherwise a call made with no view
        // attached would leave nothing to replay.
        this.viewCommands.beforeApply(showLoadingCommand);

        // When views is empty the call ends here and the queued command is left for the next view
        // to attach.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.SetCookiesView view : this.views) {
            view.showLoading();
        }

        // Removing the command after delivery prevents a second showLoading when a view detaches
        // and attaches again.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.SetCookiesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.SetCookiesView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.SetCookiesView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.SetCookiesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.SetCookiesView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onSetCookiesSuccess(ResponseSetCookies response) {
        // The ResponseSetCookies instance goes into the command as given; this class neither
        // validates nor copies it.
        OnSetCookiesSuccessCommand onSetCookiesSuccessCommand = new OnSetCookiesSuccessCommand(response);
        this.viewCommands.beforeApply(onSetCookiesSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.SetCookiesView view : this.views) {
            // Every attached view gets the call; if one view throws, the loop ends and afterApply
            // is not reached, so the command stays queued.
            view.onSetCookiesSuccess(response);
        }

        this.viewCommands.afterApply(onSetCookiesSuccessCommand);
    }

    public class OnSetCookiesSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.SetCookiesView> {

        /**
         * Final field read by apply, so a replay shows the response from the original call.
         */
        public final ResponseSetCookies response;

        public OnSetCookiesSuccessCommand( ResponseSetCookies response) {
            super("onSetCookiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.SetCookiesView view) {
            view.onSetCookiesSuccess(response);
        }
    }

    @Override
    public void onSetCookiesFailed(String error, ErrorObj errorObj) {
        OnSetCookiesFailedCommand onSetCookiesFailedCommand = new OnSetCookiesFailedCommand(error, errorObj);
        // Error text and errorObj are captured together so the failure can be replayed intact to a
        // later view.
        this.viewCommands.beforeApply(onSetCookiesFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.SetCookiesView view : this.views) {
            view.onSetCookiesFailed(error, errorObj);
        }

        this.viewCommands.afterApply(onSetCookiesFailedCommand);
    }

    /**
     * Replay form of onSetCookiesFailed; apply passes errorMessage and errorObj back in the
     * interface's argument order.
     */
    public class OnSetCookiesFailedCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.SetCookiesView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSetCookiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSetCookiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.SetCookiesView view) {
            view.onSetCookiesFailed(errorMessage, errorObj);
        }
    }
}
