/*
 * Queues and forwards the four DocAuthenticationMethodView calls: failure, loading off, response
 * and loading on. Each override creates a command, registers it with viewCommands before anything
 * else, and forwards it to every attached view only if at least one exists. After forwarding, it
 * calls afterApply. Because every command is one-execution, the queue holds only calls that no
 * view has received yet. On attach, those calls are replayed in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocAuthenticationMethodView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;

public class DocAuthenticationMethodView$$State extends MvpViewState<DocAuthenticationMethodView> implements DocAuthenticationMethodView {

    /**
     * Failure path, which forwards both the message and the ErrorObj unchanged.
     */
    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {

        DocAuthenticationMethodFailedCommand command = new DocAuthenticationMethodFailedCommand(errorMessage,error);
        // If this were moved below the view check, a failure reported while the screen is detached
        // would be lost instead of replayed.
        viewCommands.beforeApply(command);

        // With no view present, the command stays queued because afterApply is skipped.
        if (hasNotView())
            return;
        

        for (DocAuthenticationMethodView view : views) {
            view.onRequestFailed(errorMessage,error);
        }

        // Removes the command once it has reached the attached views, so it does not replay on the
        // next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocAuthenticationMethodHideLoadingCommand command = new DocAuthenticationMethodHideLoadingCommand();
        // For example, if showLoading and then hideLoading both run while detached, both are
        // queued in that order. The attaching view replays them in sequence and ends with loading
        // hidden.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocAuthenticationMethodView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {

        // Only the reference is stored, and nothing here validates the response before it is
        // queued.
        DocAuthenticationMethodSuccessCommand command = new DocAuthenticationMethodSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocAuthenticationMethodView view : views) {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocAuthenticationMethodShowLoadingCommand command = new DocAuthenticationMethodShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocAuthenticationMethodView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Wraps the response so the view state can deliver it later through apply.
     */
    public class DocAuthenticationMethodSuccessCommand extends ViewCommand<DocAuthenticationMethodView> {

        public final ResponseDocAuthenticationMethod response;

        public DocAuthenticationMethodSuccessCommand(ResponseDocAuthenticationMethod response) {
            // The strategy given here governs queue behaviour; the string is the tag under which
            // the command is recorded.
            super("onDocAuthenticationMethodSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocAuthenticationMethodView mvpView) {
            // Runs when the queued command is replayed to a view, mirroring the direct call in
            // onResponseReceived.
            mvpView.onResponseReceived(response);
        }
    }

    public class DocAuthenticationMethodFailedCommand extends ViewCommand<DocAuthenticationMethodView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Fields are final, so a replayed failure always shows the values from the original call.
         */
        public DocAuthenticationMethodFailedCommand(String errorMessage,ErrorObj error) {
            super("onDocAuthenticationMethodFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocAuthenticationMethodView mvpView) {
            mvpView.onRequestFailed(errorMessage,error);
        }
    }

    public class DocAuthenticationMethodHideLoadingCommand extends ViewCommand<DocAuthenticationMethodView> {

        public DocAuthenticationMethodHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocAuthenticationMethodView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocAuthenticationMethodShowLoadingCommand extends ViewCommand<DocAuthenticationMethodView> {

        public DocAuthenticationMethodShowLoadingCommand() {
            // Has no fields because showLoading takes no arguments.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocAuthenticationMethodView mvpView) {
            mvpView.showLoading();
        }
    }

}
