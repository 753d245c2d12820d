/*
 * Holds and dispatches the callbacks of a Moxy view that tracks saving a pending credit offer:
 * save failure, save response, and loading-indicator show and hide. Each call becomes a command
 * object placed in viewCommands before any delivery. The command is then either delivered at once
 * to all attached views and removed, or left queued when no view is attached. Moxy replays queued
 * commands to the next view that attaches. Because every command here uses
 * OneExecutionStateStrategy, that replay is the command's last delivery.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditOfferSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;

public class PendingCreditOfferSaveView$$State extends MvpViewState<PendingCreditOfferSaveView> implements PendingCreditOfferSaveView {

    @Override
    public void onPendingCreditOfferSaveFailed(String error, ErrorObj error_obj) {
        // Creating the command first gives Moxy something to replay if the failure arrives while
        // the view is detached.
        OfferSaveFailedCommand offerSaveFailedCommand = new OfferSaveFailedCommand(error, error_obj);
        // beforeApply must precede the hasNotView check, or a failure reported with no view would
        // be lost entirely.
        this.viewCommands.beforeApply(offerSaveFailedCommand);

        if (this.hasNotView()) {
            return;
        }

        // Live delivery goes straight to the view methods rather than through the command's apply;
        // the two paths call the same method with the same arguments.
        for (PendingCreditOfferSaveView view : this.views) {
            view.onPendingCreditOfferSaveFailed(error, error_obj);
        }

        // afterApply pairs with the beforeApply above and removes the command, so only
        // detached-time calls remain queued.
        this.viewCommands.afterApply(offerSaveFailedCommand);
    }

    /**
     * Carries a save failure until a view can take it; its fields are public and final and are set
     * only by the constructor.
     */
    public class OfferSaveFailedCommand extends ViewCommand<PendingCreditOfferSaveView> {
        public final ErrorObj error_obj;

        public final String error;

        public OfferSaveFailedCommand(String error, ErrorObj error_obj1) {
            super("onPendingCreditOfferSaveFailed", OneExecutionStateStrategy.class);
            this.error = error;
            error_obj = error_obj1;
        }

        @Override
        public void apply(PendingCreditOfferSaveView mvpView) {
            mvpView.onPendingCreditOfferSaveFailed(error, error_obj);
        }
    }


    @Override
    public void onPendingCreditOfferSaveReceived(ResponsePendingCreditOfferSave response) {
        // Example: a response arriving during a configuration change, with no view attached, stays
        // queued. The recreated view then gets onPendingCreditOfferSaveReceived once, when it
        // attaches.
        OfferSaveSuccessCommand offerSaveSuccessCommand = new OfferSaveSuccessCommand(response);
        this.viewCommands.beforeApply(offerSaveSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferSaveView view : this.views) {
            view.onPendingCreditOfferSaveReceived(response);
        }

        this.viewCommands.afterApply(offerSaveSuccessCommand);
    }

    /**
     * Its apply forwards the stored response, so a replayed success looks to the view exactly like
     * a live one.
     */
    public class OfferSaveSuccessCommand extends ViewCommand<PendingCreditOfferSaveView> {
        public final ResponsePendingCreditOfferSave response;

        public OfferSaveSuccessCommand(ResponsePendingCreditOfferSave response) {
            super("onPendingCreditOfferSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditOfferSaveView mvpView) {
            mvpView.onPendingCreditOfferSaveReceived(response);
        }
    }


    @Override
    public void hideLoading() {
        OfferSaveHideLoadingCommand hideLoadingCommand = new OfferSaveHideLoadingCommand();
        // Each call makes a new command object, so two hideLoading calls while detached queue two
        // commands and the view is told twice.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferSaveView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class OfferSaveHideLoadingCommand extends ViewCommand<PendingCreditOfferSaveView> {
        public OfferSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferSaveView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showLoading() {
        OfferSaveShowLoadingCommand showLoadingCommand = new OfferSaveShowLoadingCommand();
        // When views are attached, the command is queued and removed again within this method, so
        // it never outlives the call.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class OfferSaveShowLoadingCommand extends ViewCommand<PendingCreditOfferSaveView> {
        public OfferSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferSaveView mvpView) {
            mvpView.showLoading();
        }
    }

}
