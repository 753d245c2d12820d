/*
 * Stands between a presenter and any attached DocumentAcceptanceShapMeView screens, turning each
 * of the four calls into a queued command. Every override queues its command with beforeApply
 * first and bails out if no view is attached. Otherwise it calls the same method on each view and
 * then calls afterApply. With OneExecutionStateStrategy on all four commands, undelivered calls
 * wait for the next view and are replayed once in call order. Delivered calls are removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentAcceptanceShapMeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;

public class DocumentAcceptanceShapMeView$$State extends MvpViewState<DocumentAcceptanceShapMeView> implements DocumentAcceptanceShapMeView {

    /**
     * Shows the shared sequence, also used by the other three overrides: queue, check for views,
     * forward, release.
     */
    @Override
    public void hideLoading() {

        DocumentAcceptanceShapMeHideLoadingCommand command = new DocumentAcceptanceShapMeHideLoadingCommand();
        // Registering first keeps the call even when no screen is attached; for example, a
        // hideLoading issued during a configuration change reaches the recreated view.
        viewCommands.beforeApply(command);

        // Early return leaves the command queued because afterApply is not called.
        if (hasNotView())
            return;
        

        // Calls each attached view directly; the command's apply is used only for replay.
        for (DocumentAcceptanceShapMeView view : views) {
            view.hideLoading();
        }

        // Tells the strategy the command has been delivered, so it is removed from the queue. If a
        // view throws, this is skipped and the command remains.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {

        // Captures both failure arguments as given, including null values, with no checks.
        DocumentAcceptanceShapMeFailedCommand command = new DocumentAcceptanceShapMeFailedCommand(errorMessage,error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentAcceptanceShapMeView view : views) {
            view.onRequestFailed(errorMessage,error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseDocumentAcceptanceShapMe response) {

        DocumentAcceptanceShapMeSuccessCommand command = new DocumentAcceptanceShapMeSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentAcceptanceShapMeView view : views) {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentAcceptanceShapMeShowLoadingCommand command = new DocumentAcceptanceShapMeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentAcceptanceShapMeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response between the call and its possible later replay.
     */
    public class DocumentAcceptanceShapMeSuccessCommand extends ViewCommand<DocumentAcceptanceShapMeView> {

        public final ResponseDocumentAcceptanceShapMe response;

        public DocumentAcceptanceShapMeSuccessCommand(ResponseDocumentAcceptanceShapMe response) {
            // The strategy class, not the tag string, decides that this command is kept until
            // delivered and then dropped.
            super("onDocumentAcceptanceShapMeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentAcceptanceShapMeView mvpView) {
            // Replays the stored response to a view attached after the original call.
            mvpView.onResponseReceived(response);
        }
    }

    public class DocumentAcceptanceShapMeFailedCommand extends ViewCommand<DocumentAcceptanceShapMeView> {

        public final String errorMessage;
        public final ErrorObj error;

        public DocumentAcceptanceShapMeFailedCommand(String errorMessage,ErrorObj error) {
            // Stores message and error together so a replay matches the live call exactly.
            super("onDocumentAcceptanceShapMeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentAcceptanceShapMeView mvpView) {
            mvpView.onRequestFailed(errorMessage,error);
        }
    }

    public class DocumentAcceptanceShapMeHideLoadingCommand extends ViewCommand<DocumentAcceptanceShapMeView> {

        public DocumentAcceptanceShapMeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentAcceptanceShapMeView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentAcceptanceShapMeShowLoadingCommand extends ViewCommand<DocumentAcceptanceShapMeView> {

        public DocumentAcceptanceShapMeShowLoadingCommand() {
            // No state is needed because showLoading has no parameters.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentAcceptanceShapMeView mvpView) {
            mvpView.showLoading();
        }
    }

}
