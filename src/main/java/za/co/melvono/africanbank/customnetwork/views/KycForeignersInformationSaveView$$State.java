/*
 * Forwards the save-foreign-person-information callbacks to the attached views while buffering
 * them for views that are not yet attached. Every interface method creates the matching inner
 * command, passes it to beforeApply, and returns early if no view is attached. Otherwise it calls
 * the method on each view and then afterApply. With OneExecutionStateStrategy, beforeApply adds
 * the command to the queue and afterApply takes it out. Each call is therefore handled once,
 * either live by the views attached now or later by the view that attaches next.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycForeignersInformationSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;

public class KycForeignersInformationSaveView$$State extends MvpViewState<KycForeignersInformationSaveView> implements KycForeignersInformationSaveView {


    /**
     * Wraps a save response so it can wait in the queue; apply hands it to
     * onKycForeignersInformationSave.
     */
    public class KycForeignersInformationSaveSuccessCommand extends ViewCommand<KycForeignersInformationSaveView> {

        public final ResponseKycForeignersInformationSave response;

        public KycForeignersInformationSaveSuccessCommand(ResponseKycForeignersInformationSave response) {
            super("onKycForeignersInformationSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycForeignersInformationSaveView viewState) {
            viewState.onKycForeignersInformationSave(response);
        }
    }

    /**
     * Both fields are final and set only in the constructor, so a queued failure replays with the
     * values it was raised with.
     */
    public class KycForeignersInformationSaveFailedCommand extends ViewCommand<KycForeignersInformationSaveView> {

        public final String message;
        public final ErrorObj error;

        public KycForeignersInformationSaveFailedCommand(String message, ErrorObj error) {
            super("onKycForeignersInformationSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycForeignersInformationSaveView viewState) {
            viewState.onKycForeignersInformationSaveFailed(message, error);
        }
    }

    /**
     * The inner command classes are non-static, so each instance holds a reference to this state
     * object.
     */
    public class KycForeignersInformationSaveShowLoadingCommand extends ViewCommand<KycForeignersInformationSaveView> {
        public KycForeignersInformationSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycForeignersInformationSaveView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Gives hideLoading its own queue entry, so that a hide raised while detached is not dropped.
     */
    public class KycForeignersInformationSaveHideLoadingCommand extends ViewCommand<KycForeignersInformationSaveView> {
        public KycForeignersInformationSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycForeignersInformationSaveView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onKycForeignersInformationSaveFailed(String message, ErrorObj error) {
        KycForeignersInformationSaveFailedCommand command = new KycForeignersInformationSaveFailedCommand(message, error);
        // Adding to the queue before checking for views is what lets a failure raised with no view
        // survive until one attaches.
        viewCommands.beforeApply(command);

        // No view means no delivery now; the command waits, and afterApply is not reached.
        if (hasNotView())
            return;

        for (KycForeignersInformationSaveView view : views) {
            view.onKycForeignersInformationSaveFailed(message, error);
        }

        // The delivered failure is taken out of the queue here; skipping this step would replay it
        // on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        KycForeignersInformationSaveHideLoadingCommand command = new KycForeignersInformationSaveHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycForeignersInformationSaveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onKycForeignersInformationSave(ResponseKycForeignersInformationSave response) {
        KycForeignersInformationSaveSuccessCommand command = new KycForeignersInformationSaveSuccessCommand(response);
        // Queued behind any earlier commands. For example, a showLoading queued first is still
        // applied before this response when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        // A view that throws here stops the loop, and afterApply is not reached.
        for (KycForeignersInformationSaveView view : views) {
            view.onKycForeignersInformationSave(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycForeignersInformationSaveShowLoadingCommand command = new KycForeignersInformationSaveShowLoadingCommand();
        // Each call queues a new command; three showLoading calls while detached give three
        // replays.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycForeignersInformationSaveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
