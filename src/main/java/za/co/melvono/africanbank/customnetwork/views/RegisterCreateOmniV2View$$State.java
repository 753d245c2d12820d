/*
 * Moxy view state for RegisterCreateOmniV2View. It relays onRegisterCreateOmniV2Loaded,
 * onRegisterCreateOmniV2Failed, showLoading and hideLoading through commands. Each method
 * registers its command before checking for views, so a call made while detached is retained. When
 * views exist, the method is invoked on all of them and the command is then discarded under
 * OneExecutionStateStrategy. For instance, showLoading and then Failed issued while no view is
 * attached are both applied in that order on the next attach, then cleared.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterCreateOmniV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;

/**
 * The presenter calls this object instead of a real view. Attach and detach are handled by the
 * MvpViewState base.
 */
public class RegisterCreateOmniV2View$$State extends MvpViewState<RegisterCreateOmniV2View> implements RegisterCreateOmniV2View {

    @Override
    public void onRegisterCreateOmniV2Loaded(ResponseRegisterCreateOmniV2 response) {
        CreateOmniSuccessCommand createOmniSuccessCommand
                = new CreateOmniSuccessCommand(response);
        // Queueing before the attach check keeps the create result from being lost while no view
        // is attached.
        viewCommands.beforeApply(createOmniSuccessCommand);

        // Returning here skips afterApply, so the command waits for one replay when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // All attached views get the same response.
        for (RegisterCreateOmniV2View view : views) {
            view.onRegisterCreateOmniV2Loaded(response);
        }

        // Reached only after every view has handled the call. The one-execution strategy then
        // drops the command.
        viewCommands.afterApply(createOmniSuccessCommand);
    }

    @Override
    public void onRegisterCreateOmniV2Failed(String message, ErrorObj error) {
        CreateOmniErrorCommand createOmniErrorCommand
                = new CreateOmniErrorCommand(message, error);
        // The failure details are captured now, so a replay shows the original message and error.
        viewCommands.beforeApply(createOmniErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCreateOmniV2View view : views) {
            view.onRegisterCreateOmniV2Failed(message, error);
        }

        viewCommands.afterApply(createOmniErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCreateOmniV2View view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCreateOmniV2View view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Inner, non-static class, so every command instance references this state object while
     * queued.
     */
    public class ShowLoadingCommand
            extends ViewCommand<RegisterCreateOmniV2View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateOmniV2View mvpView) {
            mvpView.showLoading();
        }
    }

    public class CreateOmniSuccessCommand
            extends ViewCommand<RegisterCreateOmniV2View> {

        /**
         * Final reference, passed unchanged to onRegisterCreateOmniV2Loaded on apply.
         */
        public final ResponseRegisterCreateOmniV2 response;

        public CreateOmniSuccessCommand(ResponseRegisterCreateOmniV2 response) {
            // This tag only names the command. The dispatch target is set by apply.
            super("onRegisterCreateOmniV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCreateOmniV2View mvpView) {
            mvpView.onRegisterCreateOmniV2Loaded(response);
        }
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterCreateOmniV2View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateOmniV2View mvpView) {
            mvpView.hideLoading();
        }
    }

    public class CreateOmniErrorCommand
            extends ViewCommand<RegisterCreateOmniV2View> {

        /**
         * Both fields are final and are delivered together to onRegisterCreateOmniV2Failed.
         */
        public final String message;
        public final ErrorObj error;

        public CreateOmniErrorCommand(String message, ErrorObj error) {
            super("onRegisterCreateOmniV2Failed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCreateOmniV2View mvpView) {
            mvpView.onRegisterCreateOmniV2Failed(message, error);
        }
    }
}
