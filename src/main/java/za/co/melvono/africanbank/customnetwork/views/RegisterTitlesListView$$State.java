/*
 * Passes the loading state and the result of the titles list request from a presenter to
 * RegisterTitlesListView screens. Each method creates a command with its arguments, registers it
 * with viewCommands, and invokes the same method on every attached view. Because every command
 * uses OneExecutionStateStrategy, a call made with no view attached is held and applied once on
 * attach, while a call that reaches live views is removed straight after.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.RegisterTitlesListView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;

public class RegisterTitlesListView$$State extends MvpViewState<RegisterTitlesListView> implements RegisterTitlesListView {

    @Override
    public void onRegisterTitlesListFailed(String message, ErrorObj error) {
        RegisterTitlesListFailedCommand onRegisterTitlesListFailedCommand
                = new RegisterTitlesListFailedCommand(message, error);
        // The failure is registered before the view check, so a screen that is not yet attached
        // still gets it on replay.
        this.viewCommands.beforeApply(onRegisterTitlesListFailedCommand);

        // When nothing is attached, the method exits with the command still queued, because
        // afterApply is not reached.
        if(hasNotView()) {
            return;
        }

        for(RegisterTitlesListView view : this.views) {
            view.onRegisterTitlesListFailed(message, error);
        }

        // Called only after all attached views have received the failure. It removes the command
        // so that it is not repeated.
        this.viewCommands.afterApply(onRegisterTitlesListFailedCommand);
    }

    @Override
    public void hideLoading() {
        RegisterTitlesListHideLoadingCommand hideLoadingCommand
                = new RegisterTitlesListHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterTitlesListView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterTitlesListShowLoadingCommand showLoadingCommand
                = new RegisterTitlesListShowLoadingCommand();
        // For example, a showLoading made while detached is queued. If hideLoading is also called
        // before attach, both commands replay in order, and the final state is hidden.
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterTitlesListView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRegisterTitlesListSuccess(ResponseRegisterTitlesList response) {
        RegisterTitlesListSuccessCommand onRegisterTitlesListSuccessCommand
                = new RegisterTitlesListSuccessCommand(response);
        // The success command keeps a reference to the response, so a late-attaching screen
        // receives the same list response.
        this.viewCommands.beforeApply(onRegisterTitlesListSuccessCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterTitlesListView view : this.views) {
            view.onRegisterTitlesListSuccess(response);
        }

        this.viewCommands.afterApply(onRegisterTitlesListSuccessCommand);
    }

    /**
     * @see RegisterTitlesListView#hideLoading()
     */
    public class RegisterTitlesListHideLoadingCommand extends ViewCommand<RegisterTitlesListView> {
        public RegisterTitlesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterTitlesListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterTitlesListView#showLoading()
     */
    public class RegisterTitlesListShowLoadingCommand extends ViewCommand<RegisterTitlesListView> {
        public RegisterTitlesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterTitlesListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * @see RegisterTitlesListView#onRegisterTitlesListFailed(String, ErrorObj)
     */
    public class RegisterTitlesListFailedCommand extends ViewCommand<RegisterTitlesListView> {
        public final String message;
        public final ErrorObj error;
        public RegisterTitlesListFailedCommand(String message, ErrorObj error) {
            // The tag is the method name, and the strategy makes the command apply once and then
            // leave the queue.
            super("onRegisterTitlesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterTitlesListView mvpView) {
            mvpView.onRegisterTitlesListFailed(message, error);
        }
    }

    /**
     * @see RegisterTitlesListView#onRegisterTitlesListSuccess(ResponseRegisterTitlesList)
     */
    public class RegisterTitlesListSuccessCommand extends ViewCommand<RegisterTitlesListView> {
        /**
         * This holds the response that apply passes to onRegisterTitlesListSuccess.
         */
        public final ResponseRegisterTitlesList response;
        public RegisterTitlesListSuccessCommand(ResponseRegisterTitlesList response) {
            super("onRegisterTitlesListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterTitlesListView mvpView) {
            mvpView.onRegisterTitlesListSuccess(response);
        }
    }

}
