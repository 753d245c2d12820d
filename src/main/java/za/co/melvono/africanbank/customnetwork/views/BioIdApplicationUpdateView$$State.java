/*
 * Relays the results of a bio ID application update, plus the loading indicator calls, from the
 * presenter to the attached views through Moxy's command queue. Each of the four methods builds a
 * command holding its arguments and queues it with beforeApply. It then returns early if no view
 * is attached, otherwise calls the method on each view and releases the command with afterApply.
 * With OneExecutionStateStrategy, a result reported while the screen is detached waits in the
 * queue, reaches the next attached view once, and is then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.BioIdApplicationUpdateView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

/**
 * Save calling methods history and restore
 */
public class BioIdApplicationUpdateView$$State extends MvpViewState<BioIdApplicationUpdateView> implements BioIdApplicationUpdateView {

    /**
     * Keeps the update response so Moxy can replay the success callback later with the same
     * object.
     */
    public class BioIdApplicationUpdateViewUpdateSuccessCommand extends ViewCommand<BioIdApplicationUpdateView> {
        /**
         * Stored as passed, with no null check; a null response reaches the view unchanged.
         */
        public final ResponseBioIdUpdate response;

        public BioIdApplicationUpdateViewUpdateSuccessCommand(ResponseBioIdUpdate response) {
            super("onBioIdApplicationUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BioIdApplicationUpdateView mvpView) {
            // Replays using the response captured at construction, not a fresh value.
            mvpView.onBioIdApplicationUpdateSuccess(response);
        }
    }

    public class BioIdApplicationUpdateViewHideLoadingCommand extends ViewCommand<BioIdApplicationUpdateView> {
        public BioIdApplicationUpdateViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdApplicationUpdateView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Carries both arguments of the failure callback so a replay gives the view the same message
     * and error.
     */
    public class BioIdApplicationUpdateViewUpdateFailedCommand extends ViewCommand<BioIdApplicationUpdateView> {
        public final String message;
        public final ErrorObj error;

        public BioIdApplicationUpdateViewUpdateFailedCommand(String message, ErrorObj error) {
            super("onBioIdApplicationUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BioIdApplicationUpdateView mvpView) {
            mvpView.onBioIdApplicationUpdateFailed(message, error);
        }
    }

    public class BioIdApplicationUpdateViewShowLoadingCommand extends ViewCommand<BioIdApplicationUpdateView> {
        public BioIdApplicationUpdateViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdApplicationUpdateView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void onBioIdApplicationUpdateSuccess(ResponseBioIdUpdate response) {
        // A new command per call, so two updates in a row give two separately queued commands.
        BioIdApplicationUpdateViewUpdateSuccessCommand updateSuccessCommand
                = new BioIdApplicationUpdateViewUpdateSuccessCommand(response);
        viewCommands.beforeApply(updateSuccessCommand);

        // An early return here skips afterApply and keeps the success result queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (BioIdApplicationUpdateView mvpView : views) {
            mvpView.onBioIdApplicationUpdateSuccess(response);
        }

        // Releases the command because every attached view already got the response.
        viewCommands.afterApply(updateSuccessCommand);
    }

    @Override
    public void hideLoading() {
        BioIdApplicationUpdateViewHideLoadingCommand hideLoadingCommand
                = new BioIdApplicationUpdateViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BioIdApplicationUpdateView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BioIdApplicationUpdateViewShowLoadingCommand showLoadingCommand
                = new BioIdApplicationUpdateViewShowLoadingCommand();
        // Queued before the view check so a loading request made while detached is applied on
        // attach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BioIdApplicationUpdateView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Same queue, check, deliver, release order as the success method, with message and error
     * passed on untouched.
     */
    @Override
    public void onBioIdApplicationUpdateFailed(String message, ErrorObj error) {
        BioIdApplicationUpdateViewUpdateFailedCommand updateFailedCommand
                = new BioIdApplicationUpdateViewUpdateFailedCommand(message, error);
        viewCommands.beforeApply(updateFailedCommand);

        // Without a view, the failure stays queued and is shown once by the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (BioIdApplicationUpdateView mvpView : views) {
            mvpView.onBioIdApplicationUpdateFailed(message, error);
        }

        // Releasing here stops the same failure from being shown again to a view attaching later.
        viewCommands.afterApply(updateFailedCommand);
    }
}
