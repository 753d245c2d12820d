/*
 * Passes selfie-initialization results and loading state from a presenter to the attached selfie
 * views, using Moxy's command queue so no call is lost while the screen is detached. Each callback
 * builds a command from its arguments, queues it with beforeApply, calls the matching view method
 * on each view in views and then removes it with afterApply. A call made with no view attached
 * returns after queueing, and the one-execution strategy replays it once to the next view that
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSelfieView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;

public class RegisterInitializeSelfieView$$State
        extends MvpViewState<RegisterSelfieView>
        implements RegisterSelfieView {

    @Override
    public void onSelfieInitialized(ResponseRegisterInitializeSelfie responseRegisterInitializeSelfie) {
        // The command stores the response before any view check, so a detached screen still has it
        // to replay.
        InitializeSelfieSuccessCommand initializeSelfieSuccessCommand = new InitializeSelfieSuccessCommand(responseRegisterInitializeSelfie);
        viewCommands.beforeApply(initializeSelfieSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Views are called directly here rather than through the command's apply; apply serves the
        // replay path.
        for (RegisterSelfieView view : views) {
            view.onSelfieInitialized(responseRegisterInitializeSelfie);
        }

        viewCommands.afterApply(initializeSelfieSuccessCommand);
    }

    public class InitializeSelfieSuccessCommand extends ViewCommand<RegisterSelfieView> {

        public final ResponseRegisterInitializeSelfie selfie;

        public InitializeSelfieSuccessCommand(ResponseRegisterInitializeSelfie selfie) {
            // This tag only labels the command; OneExecutionStateStrategy queues and removes it
            // without reading the tag.
            super("onRegisterInitializeSelfieSuccess", OneExecutionStateStrategy.class);
            this.selfie = selfie;
        }

        @Override
        public void apply(RegisterSelfieView mvpView) {
            mvpView.onSelfieInitialized(selfie);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterSelfieView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }
    public class HideLoadingCommand extends ViewCommand<RegisterSelfieView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterSelfieView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void onSelfieInitFailed(String str, ErrorObj errorObj) {
        // Message and error are kept together in one command, so a replay delivers them as the
        // pair the presenter sent.
        InitializeSelfieFailedCommand initializeSelfieFailedCommand = new InitializeSelfieFailedCommand(str, errorObj);
        viewCommands.beforeApply(initializeSelfieFailedCommand);

        if (hasNotView()) {
            // Returning here skips afterApply, which leaves the failure queued until a view
            // attaches.
            return;
        }

        for (RegisterSelfieView view : views) {
            view.onSelfieInitFailed(str, errorObj);
        }

        viewCommands.afterApply(initializeSelfieFailedCommand);
    }
    public class InitializeSelfieFailedCommand extends ViewCommand<RegisterSelfieView> {

        public final String message;
        public final ErrorObj error;

        public InitializeSelfieFailedCommand(String message, ErrorObj error) {
            super("onRegisterInitializeSelfieFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSelfieView mvpView) {
            mvpView.onSelfieInitFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        // Like hideLoading, this queues a fresh command each time, so three calls while detached
        // replay as three showLoading calls.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterSelfieView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterSelfieView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterSelfieView mvpView) {

            mvpView.showLoading();

        }

    }
}
