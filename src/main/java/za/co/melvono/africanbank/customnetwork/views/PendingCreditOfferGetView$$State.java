/*
 * Records and relays the outcome of fetching a pending credit offer to a Moxy view: the fetched
 * response, a failure, and loading-indicator toggles. Every method follows the same order. It
 * builds a command, passes it to viewCommands.beforeApply, returns early if no view is attached,
 * calls each attached view, and finishes with afterApply. Under OneExecutionStateStrategy, this
 * order means a call made while detached is replayed once to the next attached view. A call made
 * while attached reaches only the views present at that moment.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditOfferGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

public class PendingCreditOfferGetView$$State extends MvpViewState<PendingCreditOfferGetView> implements PendingCreditOfferGetView {

    @Override
    public void onPendingCreditOfferGetReceived(ResponsePendingCreditOfferGet response) {
        // The command is built whether or not a view is attached, because it is the only copy of
        // the response kept for a later replay.
        OfferGetSuccessCommand offerGetSuccessCommand = new OfferGetSuccessCommand(response);
        this.viewCommands.beforeApply(offerGetSuccessCommand);

        // Returning here skips afterApply, which is what keeps the queued command alive until a
        // view attaches.
        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferGetView view : this.views) {
            view.onPendingCreditOfferGetReceived(response);
        }

        // Skipping this call would leave the command queued, and a view that re-attached would
        // receive the same response a second time.
        this.viewCommands.afterApply(offerGetSuccessCommand);
    }

    /**
     * Queued form of the success callback; apply passes the stored response to the view Moxy hands
     * it.
     */
    public class OfferGetSuccessCommand extends ViewCommand<PendingCreditOfferGetView> {
        public final ResponsePendingCreditOfferGet response;

        public OfferGetSuccessCommand(ResponsePendingCreditOfferGet response) {
            super("onPendingCreditOfferGetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditOfferGetView mvpView) {
            mvpView.onPendingCreditOfferGetReceived(response);
        }
    }


    @Override
    public void hideLoading() {
        OfferGetHideLoadingCommand hideLoadingCommand = new OfferGetHideLoadingCommand();
        // hideLoading and showLoading queue separate command objects, so both survive while
        // detached and replay in call order; nothing merges a show with a later hide.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferGetView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class OfferGetHideLoadingCommand extends ViewCommand<PendingCreditOfferGetView> {
        public OfferGetHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferGetView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onPendingCreditOfferGetFailed(String error, ErrorObj error_obj) {
        // Both arguments are kept in the command's final fields, so a replay calls the view with
        // exactly the values given here.
        OfferGetFailedCommand offerGetFailedCommand = new OfferGetFailedCommand(error, error_obj);
        this.viewCommands.beforeApply(offerGetFailedCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferGetView view : this.views) {
            view.onPendingCreditOfferGetFailed(error, error_obj);
        }

        this.viewCommands.afterApply(offerGetFailedCommand);
    }

    public class OfferGetFailedCommand extends ViewCommand<PendingCreditOfferGetView> {
        public final ErrorObj error_obj;

        public final String error;

        /**
         * The second parameter is named error_obj1 so that the plain assignment below can target
         * the field without this.
         */
        public OfferGetFailedCommand(String error, ErrorObj error_obj1) {
            super("onPendingCreditOfferGetFailed", OneExecutionStateStrategy.class);
            this.error = error;
            error_obj = error_obj1;
        }

        @Override
        public void apply(PendingCreditOfferGetView mvpView) {
            mvpView.onPendingCreditOfferGetFailed(error, error_obj);
        }
    }


    @Override
    public void showLoading() {
        // With several views attached, each one gets showLoading in the iteration order of views
        // before the command is discarded.
        OfferGetShowLoadingCommand showLoadingCommand = new OfferGetShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditOfferGetView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class OfferGetShowLoadingCommand extends ViewCommand<PendingCreditOfferGetView> {
        public OfferGetShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditOfferGetView mvpView) {
            mvpView.showLoading();
        }
    }

}
