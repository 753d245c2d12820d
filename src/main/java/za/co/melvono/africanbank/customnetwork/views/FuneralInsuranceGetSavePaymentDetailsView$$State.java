/*
 * Relays the save-payment-details results, failures and loading state to every attached
 * FuneralInsuranceSavePaymentDetailsView and keeps each relayed call as a Moxy command. Every
 * override follows the same order: build the command, call beforeApply, deliver to each view only
 * when one is attached, then call afterApply. Because every command here uses
 * OneExecutionStateStrategy, delivered commands are dropped from the queue. A call made while the
 * screen is detached is kept and applied once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsuranceSavePaymentDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;

public class FuneralInsuranceGetSavePaymentDetailsView$$State extends MvpViewState<FuneralInsuranceSavePaymentDetailsView> implements FuneralInsuranceSavePaymentDetailsView {

  @Override
    public void onFuneralInsuranceSavePaymentDetailsReceived(ResponseFuneralInsuranceGetSavePaymentDetails data) {

        // The response is wrapped first so that beforeApply can queue it regardless of whether any
        // view is attached at this moment.
        SavePaymentDetailsSuccessCommand onFuneralInsuranceGetSavePaymentDetailsCommand = new SavePaymentDetailsSuccessCommand(data);
        viewCommands.beforeApply(onFuneralInsuranceGetSavePaymentDetailsCommand);
        // When no view is attached, both the loop and afterApply are skipped, which is exactly
        // what leaves the command queued for replay.
        if (!hasNotView()) {
            for (FuneralInsuranceSavePaymentDetailsView view : views) {
                view.onFuneralInsuranceSavePaymentDetailsReceived(data);
            }

            // Called after the loop, not before, because removing the command early would lose it
            // if delivery threw and no view got it.
            viewCommands.afterApply(onFuneralInsuranceGetSavePaymentDetailsCommand);
        }
    }

    @Override
    public void showError19(String message, ErrorObj error) {

        // The failure command stores both the message and the ErrorObj, so a replay reproduces the
        // two-argument showError19 call exactly.
        SavePaymentDetailsFailedCommand showErrorCommand = new SavePaymentDetailsFailedCommand(message, error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSavePaymentDetailsView view = (FuneralInsuranceSavePaymentDetailsView)iterator.next();
                view.showError19(message, error);
            }

            // Once every attached view has shown the error, it is removed so that a later attach
            // does not display the same error again.
            this.viewCommands.afterApply(showErrorCommand);
        }


    }

    @Override
    public void hideLoading() {

        // Hiding the loader is queued like any result, so a view attaching after the request
        // finished still receives the hide call.
        HideLoadingCommand hideLoadingViewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingViewCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSavePaymentDetailsView view = (FuneralInsuranceSavePaymentDetailsView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideLoadingViewCommand);
        }

    }

    @Override
    public void showLoading() {
        // A show call queued while detached is replayed ahead of any later hide call queued in the
        // same gap, keeping the loader state in order.
        ShowLoadingCommand showLoadingViewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingViewCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSavePaymentDetailsView view = (FuneralInsuranceSavePaymentDetailsView)iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingViewCommand);
        }

    }





    public class SavePaymentDetailsSuccessCommand extends ViewCommand<FuneralInsuranceSavePaymentDetailsView> {
        public final ResponseFuneralInsuranceGetSavePaymentDetails details;

        public SavePaymentDetailsSuccessCommand(ResponseFuneralInsuranceGetSavePaymentDetails details) {
            super("onFuneralInsuranceGetSavePaymentDetailsSuccess", OneExecutionStateStrategy.class);
            // The details reference is kept as given; apply hands that same object to the view on
            // replay.
            this.details = details;
        }

        @Override
        public void apply(FuneralInsuranceSavePaymentDetailsView viewv) {
            // Runs when the queue is replayed to a newly attached view, after which the strategy
            // drops this command.
            viewv.onFuneralInsuranceSavePaymentDetailsReceived(details);
        }
    }


    public class SavePaymentDetailsFailedCommand extends ViewCommand<FuneralInsuranceSavePaymentDetailsView> {
        public final String message;
        public final ErrorObj error;

        public SavePaymentDetailsFailedCommand(String message, ErrorObj error) {
            super("onFuneralInsuranceGetSavePaymentDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceSavePaymentDetailsView viewv) {
            // Replays the stored failure through showError19, the name this view interface gives
            // its error callback.
            viewv.showError19(this.message, this.error);
        }
    }


    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceSavePaymentDetailsView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSavePaymentDetailsView viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceSavePaymentDetailsView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSavePaymentDetailsView viewv) {
            viewv.hideLoading();
        }
    }

}
