/*
 * Carries the selected credit offer screen's view calls from a presenter to
 * CreditsAplicationSelectedOfferView through Moxy's command queue. Each of the four interface
 * methods creates the matching inner command, passes it to viewCommands.beforeApply, calls the
 * same method directly on every attached view, and ends with afterApply. The inner commands' apply
 * methods repeat those calls on a view that attaches later. The strategy on each command removes
 * it once it has been applied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsAplicationSelectedOfferView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;

/**
 * View state for CreditsAplicationSelectedOfferView: calls made while no view is attached are queued and
 * replayed on attach, each one a single time.
 */
public class CreditsAplicationSelectedOfferView$$State
        extends MvpViewState<CreditsAplicationSelectedOfferView> implements CreditsAplicationSelectedOfferView {

    @Override
    public void onCreditsSelectedOfferLoaded(ResponseCreditsAplicationSelectedOffer response) {
        CreditsAplicationSelectedOfferSuccessCommand securityquestionssuccessCommand
                = new CreditsAplicationSelectedOfferSuccessCommand(response);
        // Recorded before the hasNotView() check so that a selected offer loaded while the screen
        // is detached is not lost.
        viewCommands.beforeApply(securityquestionssuccessCommand);

        // Skipping afterApply on this return is what keeps the command for replay; for example, an
        // offer response arriving between detach and reattach is delivered after the new view
        // attaches.
        if (hasNotView()) return;

        for(CreditsAplicationSelectedOfferView view : views) {
            // Attached views are called directly; the command's apply is used during replay.
            view.onCreditsSelectedOfferLoaded(response);
        }

        // afterApply drops the command because every attached view has already received the offer.
        viewCommands.afterApply(securityquestionssuccessCommand);
    }

    @Override
    public void onCreditsSelectedOfferError(String message, ErrorObj error) {
        CreditsAplicationSelectedOfferFailedCommand securityquestionsfailedCommand
                = new CreditsAplicationSelectedOfferFailedCommand(message, error);
        // The failure call is queued exactly like the success call, so a detached screen still
        // receives the message and error on attach.
        viewCommands.beforeApply(securityquestionsfailedCommand);

        if (hasNotView()) return;

        for(CreditsAplicationSelectedOfferView view : views) {
            view.onCreditsSelectedOfferError(message, error);
        }

        viewCommands.afterApply(securityquestionsfailedCommand);

    }

    @Override
    public void showLoading() {
        CreditsAplicationSelectedOfferShowLoadingCommand securityquestionsshowLoadingCommand
                = new CreditsAplicationSelectedOfferShowLoadingCommand();

        // Each showLoading call adds a separate command, so two calls while detached replay
        // showLoading twice.
        viewCommands.beforeApply(securityquestionsshowLoadingCommand);

        if (hasNotView()) return;

        for(CreditsAplicationSelectedOfferView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(securityquestionsshowLoadingCommand);
    }

    @Override
    public void hideLoading() {

        CreditsAplicationSelectedOfferHideLoadingCommand securityquestionshideLoadingCommand
                = new CreditsAplicationSelectedOfferHideLoadingCommand();

        viewCommands.beforeApply(securityquestionshideLoadingCommand);

        if (hasNotView()) return;

        for(CreditsAplicationSelectedOfferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(securityquestionshideLoadingCommand);
    }

    /**
     * Inner class: a queued instance keeps a reference to this state object as well as the
     * response.
     */
    public class CreditsAplicationSelectedOfferSuccessCommand extends ViewCommand<CreditsAplicationSelectedOfferView> {
        public final ResponseCreditsAplicationSelectedOffer response;

        public CreditsAplicationSelectedOfferSuccessCommand(ResponseCreditsAplicationSelectedOffer response) {
            // OneExecutionStateStrategy does not use this tag, so its text has no effect on
            // queuing.
            super("onGetCreditsAplicationSelectedOfferSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(CreditsAplicationSelectedOfferView mvpView) {
            mvpView.onCreditsSelectedOfferLoaded(response);
        }
    }

    public class CreditsAplicationSelectedOfferFailedCommand extends ViewCommand<CreditsAplicationSelectedOfferView> {
        public final String message;
        public final ErrorObj error;

        public CreditsAplicationSelectedOfferFailedCommand(String message, ErrorObj error) {
            super("onGetCreditsAplicationSelectedOfferFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsAplicationSelectedOfferView mvpView) {
            // Replay forwards the stored message and error to onCreditsSelectedOfferError on the
            // newly attached view.
            mvpView.onCreditsSelectedOfferError(message, error);
        }
    }

    public class CreditsAplicationSelectedOfferShowLoadingCommand extends ViewCommand<CreditsAplicationSelectedOfferView> {

        public CreditsAplicationSelectedOfferShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditsAplicationSelectedOfferView mvpView) {
            mvpView.showLoading();

        }

    }

    public class CreditsAplicationSelectedOfferHideLoadingCommand extends ViewCommand<CreditsAplicationSelectedOfferView> {

        public CreditsAplicationSelectedOfferHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditsAplicationSelectedOfferView mvpView) {
            mvpView.hideLoading();

        }

    }
}
