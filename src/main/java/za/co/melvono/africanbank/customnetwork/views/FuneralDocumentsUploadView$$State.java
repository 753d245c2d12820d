/*
 * Queues and forwards document-upload results and loading toggles for the funeral flow using Moxy
 * view state. Every method builds a command holding its arguments, passes it to
 * viewCommands.beforeApply, invokes the same method on each attached view, and finishes with
 * afterApply. Each command is built with OneExecutionStateStrategy. An upload result or loading
 * change that arrives while no view is attached is kept and delivered once on attach. One already
 * delivered to live views is removed after the loop.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralDocumentsUploadView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;

/**
 * Stands between the presenter and the attached views; it is itself a FuneralDocumentsUploadView,
 * so presenter code needs no knowledge of how many views exist, zero included.
 */
public class FuneralDocumentsUploadView$$State extends MvpViewState<FuneralDocumentsUploadView> implements FuneralDocumentsUploadView {

    @Override
    public void onFuneralDocumentsUploadError(String errorMessage, ErrorObj error) {
        FuneralDocumentsUploadFailedCommand command = new FuneralDocumentsUploadFailedCommand(errorMessage, error);
        // The strategy sees the command here, before the view check, so nothing is lost if the
        // screen is detached.
        viewCommands.beforeApply(command);

        // The early return skips both the forwarding loop and afterApply; the queued command is
        // what later reaches the view.
        if (hasNotView())
            return;

        for (FuneralDocumentsUploadView view : views)
            view.onFuneralDocumentsUploadError(errorMessage, error);

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralDocumentsUploadSuccess(ResponseFuneralDocumentsUpload response) {
        // The response reference is kept in the command, so a replay hands the view the same
        // object.
        FuneralDocumentsUploadSuccessCommand command = new FuneralDocumentsUploadSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralDocumentsUploadView view : views)
            view.onFuneralDocumentsUploadSuccess(response);

        // Order matters: afterApply follows the loop, so the command is discarded only after every
        // view has seen the success.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralDocumentsUploadHideLoadingCommand command = new FuneralDocumentsUploadHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralDocumentsUploadView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralDocumentsUploadShowLoadingCommand command = new FuneralDocumentsUploadShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralDocumentsUploadView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralDocumentsUploadFailedCommand extends ViewCommand<FuneralDocumentsUploadView> {
        public final String message;
        public final ErrorObj error;

        public FuneralDocumentsUploadFailedCommand(String message, ErrorObj error) {
            super("onFuneralDocumentsUploadFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralDocumentsUploadView mvpView) {
            mvpView.onFuneralDocumentsUploadError(message, error);

        }
    }

    public class FuneralDocumentsUploadSuccessCommand extends ViewCommand<FuneralDocumentsUploadView> {
        public final ResponseFuneralDocumentsUpload response;

        public FuneralDocumentsUploadSuccessCommand(ResponseFuneralDocumentsUpload response) {
            // The tag string and strategy class are passed up to ViewCommand, and the strategy
            // class decides how long the command stays queued.
            super("onFuneralDocumentsUploadSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralDocumentsUploadView mvpView) {
            mvpView.onFuneralDocumentsUploadSuccess(response);

        }
    }

    public class FuneralDocumentsUploadHideLoadingCommand extends ViewCommand<FuneralDocumentsUploadView> {

        public FuneralDocumentsUploadHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralDocumentsUploadView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralDocumentsUploadShowLoadingCommand extends ViewCommand<FuneralDocumentsUploadView> {

        public FuneralDocumentsUploadShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralDocumentsUploadView mvpView) {
            mvpView.showLoading();

        }
    }
}
