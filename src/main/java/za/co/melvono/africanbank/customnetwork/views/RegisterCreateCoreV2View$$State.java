/*
 * Moxy view state for RegisterCreateCoreV2View, whose callbacks are onRegisterCreateCoreV2Loaded
 * and onRegisterCreateCoreV2Failed plus the loading pair. For each call, it builds a command
 * holding the arguments and adds it to viewCommands. It then invokes the same method on every
 * attached view and removes the command under OneExecutionStateStrategy. With no view attached,
 * the command stays queued and is applied exactly once when a view next attaches. For example,
 * Loaded arriving while detached reaches the view after reattachment, and a later attach does not
 * repeat it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterCreateCoreV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;

public class RegisterCreateCoreV2View$$State extends MvpViewState<RegisterCreateCoreV2View> implements RegisterCreateCoreV2View {

    @Override
    public void onRegisterCreateCoreV2Loaded(ResponseRegisterCreateCoreV2 response) {
        CreateCoreSuccessCommand createCoreSuccessCommand
                = new CreateCoreSuccessCommand(response);
        // Recorded first so that a create result arriving while detached is not dropped.
        viewCommands.beforeApply(createCoreSuccessCommand);

        // The early return leaves the command in the queue for a single replay on the next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives onRegisterCreateCoreV2Loaded directly with the same
        // response.
        for (RegisterCreateCoreV2View view : views) {
            view.onRegisterCreateCoreV2Loaded(response);
        }

        // Clears the delivered command. If a view throws in the loop, this is skipped and the
        // command stays queued.
        viewCommands.afterApply(createCoreSuccessCommand);
    }

    @Override
    public void onRegisterCreateCoreV2Failed(String message, ErrorObj error) {
        CreateCoreErrorCommand createCoreErrorCommand
                = new CreateCoreErrorCommand(message, error);
        // Stores message and error so a deferred failure reports the original values.
        viewCommands.beforeApply(createCoreErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCreateCoreV2View view : views) {
            view.onRegisterCreateCoreV2Failed(message, error);
        }

        viewCommands.afterApply(createCoreErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCreateCoreV2View view : views) {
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

        for (RegisterCreateCoreV2View view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Declared as an inner class, so each command keeps a reference to this state object while it
     * is queued.
     */
    public class ShowLoadingCommand
            extends ViewCommand<RegisterCreateCoreV2View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateCoreV2View mvpView) {
            mvpView.showLoading();
        }
    }

    public class CreateCoreSuccessCommand
            extends ViewCommand<RegisterCreateCoreV2View> {

        /**
         * Final, set once and read by apply during delivery or replay.
         */
        public final ResponseRegisterCreateCoreV2 response;

        public CreateCoreSuccessCommand(ResponseRegisterCreateCoreV2 response) {
            // This label is not the method name used for dispatch; apply calls
            // onRegisterCreateCoreV2Loaded.
            super("onRegisterCreateCoreV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCreateCoreV2View mvpView) {
            mvpView.onRegisterCreateCoreV2Loaded(response);
        }
    }

    public class CreateCoreErrorCommand
            extends ViewCommand<RegisterCreateCoreV2View> {

        /**
         * Both values are final and go to onRegisterCreateCoreV2Failed in this order.
         */
        public final String message;
        public final ErrorObj error;

        public CreateCoreErrorCommand(String message, ErrorObj error) {
            super("onRegisterCreateCoreV2Failed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCreateCoreV2View mvpView) {
            mvpView.onRegisterCreateCoreV2Failed(message, error);
        }
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterCreateCoreV2View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateCoreV2View mvpView) {
            mvpView.hideLoading();
        }
    }
}
