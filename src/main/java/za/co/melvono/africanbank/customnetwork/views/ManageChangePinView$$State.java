/*
 * Buffers ChangePinView calls from a presenter and forwards them to the attached views, holding
 * any that arrive while none is attached. Every method creates a command and queues it with
 * viewCommands.beforeApply. It returns early when hasNotView is true; otherwise it calls each view
 * and then afterApply. Because all four commands use OneExecutionStateStrategy, each reaches a
 * view once: afterApply removes it after direct delivery, or Moxy replays it through apply when a
 * view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ChangePinView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;

/**
 * Acts as the ChangePinView the presenter talks to; real views are reached through the inherited
 * views collection.
 */
public class ManageChangePinView$$State extends MvpViewState<ChangePinView> implements ChangePinView {

    @Override
    public void onChangePinLoaded(ResponseManageChangePin response) {
        ManageChangePinSuccessCommand manageChangePinSuccessCommand = new ManageChangePinSuccessCommand(response);
        // Queuing before the attachment check is what lets a PIN-change success survive a period
        // with no attached view.
        viewCommands.beforeApply(manageChangePinSuccessCommand);

        // afterApply is not reached on this return, so the command stays queued.
        if (hasNotView()) {
            return;
        }

        for (ChangePinView changePinView : views) {
            changePinView.onChangePinLoaded(response);
        }

        viewCommands.afterApply(manageChangePinSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ManageChangePinHideLoadingCommand manageChangePinHideLoadingCommand =
                new ManageChangePinHideLoadingCommand();
        // If showLoading and then hideLoading are called while no view is attached, both commands
        // queue, and a later view receives them in that order.
        viewCommands.beforeApply(manageChangePinHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePinView changePinView : views) {
            changePinView.hideLoading();
        }

        viewCommands.afterApply(manageChangePinHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ManageChangePinShowLoadingCommand manageChangePinShowLoadingCommand =
                new ManageChangePinShowLoadingCommand();
        viewCommands.beforeApply(manageChangePinShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePinView changePinView : views) {
            changePinView.showLoading();
        }

        viewCommands.afterApply(manageChangePinShowLoadingCommand);
    }

    @Override
    public void onChangePinFailed(String message, ErrorObj error) {
        ManageChangePinFailedCommand manageChangePinFailedCommand = new ManageChangePinFailedCommand(message, error);
        // Queued like the success command: a failure raised while no view is attached is replayed
        // once when a view attaches.
        viewCommands.beforeApply(manageChangePinFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePinView changePinView : views) {
            changePinView.onChangePinFailed(message, error);
        }

        // Drops the failure command after delivery so the error is not given again on a later
        // attach.
        viewCommands.afterApply(manageChangePinFailedCommand);
    }

    public class ManageChangePinSuccessCommand extends ViewCommand<ChangePinView> {

        public final ResponseManageChangePin response;

        public ManageChangePinSuccessCommand(ResponseManageChangePin response) {
            // OneExecutionStateStrategy adds and removes this instance without reading the tag, so
            // the tag has no effect on delivery.
            super("onManageChangePinSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ChangePinView changePinView) {
            changePinView.onChangePinLoaded(response);
        }
    }

    public class ManageChangePinFailedCommand extends ViewCommand<ChangePinView> {

        public final String message;
        public final ErrorObj error;

        public ManageChangePinFailedCommand(String message, ErrorObj error) {
            super("onManageChangePinFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangePinView changePinView) {
            changePinView.onChangePinFailed(message, error);
        }
    }

    public class ManageChangePinShowLoadingCommand extends ViewCommand<ChangePinView> {
        public ManageChangePinShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePinView changePinView) {
            changePinView.showLoading();
        }
    }

    public class ManageChangePinHideLoadingCommand extends ViewCommand<ChangePinView> {
        public ManageChangePinHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePinView changePinView) {
            changePinView.hideLoading();
        }
    }
}
