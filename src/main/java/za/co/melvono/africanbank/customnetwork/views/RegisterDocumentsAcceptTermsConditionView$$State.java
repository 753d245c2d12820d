/*
 * Buffers and relays the results of the terms-and-conditions acceptance step to
 * RegisterDocumentsAcceptTermsConditionView screens. A presenter calls the four methods on this
 * object. Each one builds a command holding its arguments, registers it with viewCommands, and
 * forwards the call to every attached view. Every command is tagged with its method name and uses
 * OneExecutionStateStrategy. A call made while no screen is attached waits in the queue and runs
 * once on attach, and a call that reaches live views is cleared from the queue right after.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.RegisterDocumentsAcceptTermsConditionView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;

public class RegisterDocumentsAcceptTermsConditionView$$State extends MvpViewState<RegisterDocumentsAcceptTermsConditionView> implements RegisterDocumentsAcceptTermsConditionView {

    @Override
    public void onRegisterDocumentsAcceptTermsConditionSuccess(ResponseRegisterDocumentsAcceptTermsCondition response) {
        RegisterDocumentsAcceptTermsConditionSuccessCommand onRegisterDocumentsAcceptTermsConditionSuccessCommand
                = new RegisterDocumentsAcceptTermsConditionSuccessCommand(response);
        // The command is registered first, so the response is kept for replay even if no screen is
        // attached at this moment.
        this.viewCommands.beforeApply(onRegisterDocumentsAcceptTermsConditionSuccessCommand);

        // No attached view: the command stays queued, and afterApply is skipped so the replay can
        // happen later.
        if(hasNotView()) {
            return;
        }

        // The loop calls each view in the current views collection. When several screens are
        // attached, each one receives the same response object.
        for(RegisterDocumentsAcceptTermsConditionView view : this.views) {
            view.onRegisterDocumentsAcceptTermsConditionSuccess(response);
        }

        // Removes the command once all attached views have handled it, so a screen that
        // re-attaches does not receive the success result a second time.
        this.viewCommands.afterApply(onRegisterDocumentsAcceptTermsConditionSuccessCommand);
    }

    @Override
    public void hideLoading() {
        RegisterDocumentsAcceptTermsConditionHideLoadingCommand hideLoadingCommand
                = new RegisterDocumentsAcceptTermsConditionHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterDocumentsAcceptTermsConditionView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterDocumentsAcceptTermsConditionShowLoadingCommand showLoadingCommand
                = new RegisterDocumentsAcceptTermsConditionShowLoadingCommand();
        // The loading calls use the same strategy as the result calls. If a result arrives between
        // showLoading and hideLoading while detached, all three are replayed in the order they
        // were called, for example show, success, hide.
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterDocumentsAcceptTermsConditionView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRegisterDocumentsAcceptTermsConditionFailed(String message, ErrorObj error) {
        // Message and error are copied into final fields of the command, so a replay uses the
        // values from this call.
        RegisterDocumentsAcceptTermsConditionFailedCommand onRegisterDocumentsAcceptTermsConditionFailedCommand
                = new RegisterDocumentsAcceptTermsConditionFailedCommand(message, error);
        // Queued before the attachment check, as in the other three methods, so a failure reported
        // during detachment still reaches the screen on attach.
        this.viewCommands.beforeApply(onRegisterDocumentsAcceptTermsConditionFailedCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterDocumentsAcceptTermsConditionView view : this.views) {
            view.onRegisterDocumentsAcceptTermsConditionFailed(message, error);
        }

        this.viewCommands.afterApply(onRegisterDocumentsAcceptTermsConditionFailedCommand);
    }

    /**
     * @see RegisterDocumentsAcceptTermsConditionView#onRegisterDocumentsAcceptTermsConditionSuccess(ResponseRegisterDocumentsAcceptTermsCondition)
     */
    public class RegisterDocumentsAcceptTermsConditionSuccessCommand extends ViewCommand<RegisterDocumentsAcceptTermsConditionView> {
        public final ResponseRegisterDocumentsAcceptTermsCondition response;
        public RegisterDocumentsAcceptTermsConditionSuccessCommand(ResponseRegisterDocumentsAcceptTermsCondition response) {
            // The tag matches the interface method, and the strategy class decides that the
            // command is dropped after one application.
            super("onRegisterDocumentsAcceptTermsConditionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterDocumentsAcceptTermsConditionView mvpView) {
            mvpView.onRegisterDocumentsAcceptTermsConditionSuccess(response);
        }
    }

    /**
     * @see RegisterDocumentsAcceptTermsConditionView#hideLoading()
     */
    public class RegisterDocumentsAcceptTermsConditionHideLoadingCommand extends ViewCommand<RegisterDocumentsAcceptTermsConditionView> {
        public RegisterDocumentsAcceptTermsConditionHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterDocumentsAcceptTermsConditionView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterDocumentsAcceptTermsConditionView#showLoading()
     */
    public class RegisterDocumentsAcceptTermsConditionShowLoadingCommand extends ViewCommand<RegisterDocumentsAcceptTermsConditionView> {
        public RegisterDocumentsAcceptTermsConditionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterDocumentsAcceptTermsConditionView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * @see RegisterDocumentsAcceptTermsConditionView#onRegisterDocumentsAcceptTermsConditionFailed(String, ErrorObj)
     */
    public class RegisterDocumentsAcceptTermsConditionFailedCommand extends ViewCommand<RegisterDocumentsAcceptTermsConditionView> {
        /**
         * The public final fields expose what the command will pass to
         * onRegisterDocumentsAcceptTermsConditionFailed when apply runs.
         */
        public final String message;
        public final ErrorObj error;
        public RegisterDocumentsAcceptTermsConditionFailedCommand(String message, ErrorObj error) {
            super("onRegisterDocumentsAcceptTermsConditionFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterDocumentsAcceptTermsConditionView mvpView) {
            mvpView.onRegisterDocumentsAcceptTermsConditionFailed(message, error);
        }
    }

}
