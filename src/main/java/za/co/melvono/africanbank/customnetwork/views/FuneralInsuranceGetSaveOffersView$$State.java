/*
 * Keeps the save-offers screen in step with its presenter: each FuneralInsuranceSaveOffersView
 * call becomes a queued command before it is fanned out to the attached views. The success path
 * iterates views with an enhanced for loop; the other methods use an explicit Iterator and cast.
 * Both forms visit each attached view once. Every command uses OneExecutionStateStrategy, so
 * afterApply removes it after live delivery, and a command queued while no view is attached is
 * replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsuranceSaveOffersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;

public class FuneralInsuranceGetSaveOffersView$$State extends MvpViewState<FuneralInsuranceSaveOffersView> implements FuneralInsuranceSaveOffersView{


    @Override
    public void onFuneralInsuranceSaveOffersReceived(ResponseFuneralInsuranceGetSaveOffers offers) {

        // The offers object is captured in the command so that a view attaching later receives the
        // same response through apply.
        SaveOffersSuccessCommand onSaveOffersSuccessCommand = new SaveOffersSuccessCommand(offers);
        viewCommands.beforeApply(onSaveOffersSuccessCommand);
        if (!hasNotView()) {
            // The typed for-each over views needs no cast, unlike the iterator loops below. It
            // runs only when hasNotView is false.
            for (FuneralInsuranceSaveOffersView view : views) {
                view.onFuneralInsuranceSaveOffersReceived(offers);
            }

            // Completes the beforeApply/afterApply pair. Without it, the delivered command would
            // stay queued and be shown a second time to the next view that attaches.
            viewCommands.afterApply(onSaveOffersSuccessCommand);
        }
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingViewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingViewCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                FuneralInsuranceSaveOffersView view = (FuneralInsuranceSaveOffersView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideLoadingViewCommand);
        }

    }

    @Override
    public void showError18(String message, ErrorObj error) {

        // The error is routed through showError18, the name this view interface uses for its error
        // callback, and the command replays it under the same name.
        SaveOffersFailedCommand showErrorCommand = new SaveOffersFailedCommand(message, error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveOffersView view = (FuneralInsuranceSaveOffersView)iterator.next();
                // Each attached view gets the same message and error references; nothing is copied
                // or checked for null on the way.
                view.showError18(message, error);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }


    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingViewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingViewCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveOffersView view = (FuneralInsuranceSaveOffersView)iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingViewCommand);
        }

    }


    public class SaveOffersSuccessCommand extends ViewCommand<FuneralInsuranceSaveOffersView> {
        public final ResponseFuneralInsuranceGetSaveOffers offers;

        public SaveOffersSuccessCommand(ResponseFuneralInsuranceGetSaveOffers offers) {
            // The tag string labels the command. Replay calls apply below rather than looking up a
            // method by this name.
            super("onGetFuneralInsuranceGetSaveOffersSuccess", OneExecutionStateStrategy.class);
            this.offers = offers;
        }

        @Override
        public void apply(FuneralInsuranceSaveOffersView viewv) {
            viewv.onFuneralInsuranceSaveOffersReceived(offers);
        }
    }


    public class SaveOffersFailedCommand extends ViewCommand<FuneralInsuranceSaveOffersView> {
        public final String message;
        public final ErrorObj error;

        public SaveOffersFailedCommand(String message, ErrorObj error) {
            super("onGetFuneralInsuranceGetSaveOffersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceSaveOffersView viewv) {
            // Replays the failure with the message and error captured at construction, either of
            // which may be null if it was passed that way.
            viewv.showError18(this.message, this.error);
        }
    }


    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceSaveOffersView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSaveOffersView viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceSaveOffersView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSaveOffersView viewv) {
            viewv.hideLoading();
        }
    }
}
