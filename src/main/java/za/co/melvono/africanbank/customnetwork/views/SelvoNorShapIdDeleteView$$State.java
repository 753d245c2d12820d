package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorShapIdDeleteCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;

/**
 * Moxy view state for SelvoNorShapIdDeleteCallback: each call is queued as a command, so a view
 * that attaches after a call still receives it once.
 */
public class SelvoNorShapIdDeleteView$$State extends MvpViewState<SelvoNorShapIdDeleteCallback> implements SelvoNorShapIdDeleteCallback {

    @Override
    public void onSelvoNorShapIdDeleted(ResponseSelvoNorShapIdDelete response) {
        DeletedCommand command = new DeletedCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvoNorShapIdDeleteCallback view : this.views) {
            view.onSelvoNorShapIdDeleted(response);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onSelvoNorShapIdDeleteFailed(String message, ErrorObj error) {
        FailedCommand command = new FailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvoNorShapIdDeleteCallback view : this.views) {
            view.onSelvoNorShapIdDeleteFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvoNorShapIdDeleteCallback view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvoNorShapIdDeleteCallback view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class DeletedCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public final ResponseSelvoNorShapIdDelete response;

        DeletedCommand(ResponseSelvoNorShapIdDelete response) {
            super("onSelvoNorShapIdDeleted", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.onSelvoNorShapIdDeleted(response);
        }
    }

    public class FailedCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public final String message;
        public final ErrorObj error;

        FailedCommand(String message, ErrorObj error) {
            super("onSelvoNorShapIdDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.onSelvoNorShapIdDeleteFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.hideLoading();
        }
    }
}
