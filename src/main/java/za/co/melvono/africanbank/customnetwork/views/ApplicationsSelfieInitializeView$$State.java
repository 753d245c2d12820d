/*
 * Sends selfie-initialisation results from a presenter to ApplicationsSelfieView, keeping them
 * when no view is present. The class name and the interface name differ, so presenters hold this
 * object as an ApplicationsSelfieView. Each of the four methods records the call as a command,
 * pushes it to viewCommands, forwards it to every attached view, and then releases it. If no view
 * is attached the release step is skipped, and the command is replayed once to the next view
 * through its apply method. The success and failure commands keep their arguments in final fields
 * so the replay matches the original call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplicationsSelfieView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;

public class ApplicationsSelfieInitializeView$$State extends MvpViewState<ApplicationsSelfieView> implements ApplicationsSelfieView {

    @Override
    public void onSelfieInitializeFailed(String error, ErrorObj errorObj) {
        ApplicationsSelfieInitializeFailedCommand command;
        command = new ApplicationsSelfieInitializeFailedCommand(error, errorObj);
        // The strategy queues the command here regardless of attachment; this is the only step
        // that runs when no view exists.
        viewCommands.beforeApply(command);

        // Returning early leaves the failure pending, so the selfie screen still learns of it on
        // reattach.
        if(hasNotView()) return;

        for (ApplicationsSelfieView view : views) {
            view.onSelfieInitializeFailed(error, errorObj);
        }

        // Removes the delivered command; without this step the same failure would be replayed
        // every time a view attached.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ApplicationsSelfieInitializeHideLoadingCommand command;
        command = new ApplicationsSelfieInitializeHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplicationsSelfieView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize responseApplicationsSelfieInitialize) {
        ApplicationsSelfieInitializeSuccessCommand command;
        command = new ApplicationsSelfieInitializeSuccessCommand(responseApplicationsSelfieInitialize);
        // Example: the presenter reports success while the screen is detached, so one success
        // command is queued. When a view attaches, showSelfieInitialized runs with the stored
        // response, and the queue no longer holds it.
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplicationsSelfieView view : views) {
            // Every attached view gets the response; the loop does not stop after the first view.
            view.showSelfieInitialized(responseApplicationsSelfieInitialize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ApplicationsSelfieInitializeShowLoadingCommand command;
        command = new ApplicationsSelfieInitializeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplicationsSelfieView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The final field initialize holds the ResponseApplicationsSelfieInitialize reference passed
     * to showSelfieInitialized.
     */
    public class ApplicationsSelfieInitializeSuccessCommand extends ViewCommand<ApplicationsSelfieView> {
        public final ResponseApplicationsSelfieInitialize initialize;
        public ApplicationsSelfieInitializeSuccessCommand(ResponseApplicationsSelfieInitialize initialize) {
            // Replay goes to showSelfieInitialized, as apply shows, whatever the tag says.
            super("onApplicationsSelfieInitializeSuccess", OneExecutionStateStrategy.class);
            this.initialize = initialize;
        }

        @Override
        public void apply(ApplicationsSelfieView view) {
            view.showSelfieInitialized(initialize);
        }
    }

    /**
     * Replays onSelfieInitializeFailed with the error and errorObj that were captured, null or
     * not.
     */
    public class ApplicationsSelfieInitializeFailedCommand extends ViewCommand<ApplicationsSelfieView> {
        public final String error;
        public final ErrorObj errorObj;
        public ApplicationsSelfieInitializeFailedCommand(String error, ErrorObj errorObj) {
            super("onApplicationsSelfieInitializeFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ApplicationsSelfieView view) {
            view.onSelfieInitializeFailed(error, errorObj);
        }
    }

    public class ApplicationsSelfieInitializeShowLoadingCommand extends ViewCommand<ApplicationsSelfieView> {
        public ApplicationsSelfieInitializeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplicationsSelfieView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no fields, so applying it only calls hideLoading on the given view.
     */
    public class ApplicationsSelfieInitializeHideLoadingCommand extends ViewCommand<ApplicationsSelfieView> {
        public ApplicationsSelfieInitializeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplicationsSelfieView view) {
            view.hideLoading();
        }
    }
}
