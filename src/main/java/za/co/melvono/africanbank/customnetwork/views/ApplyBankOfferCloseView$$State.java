/*
 * Keeps the offer-close view in step with calls made on it through Moxy: each of the four view
 * calls becomes a command that is queued, delivered to attached views, and removed after delivery.
 * The two loading methods return early when no view is attached, while the success and failure
 * methods wrap delivery in a positive check. Both shapes leave the command queued while detached
 * and remove it only after live delivery. Commands still queued when a view attaches are replayed
 * once each through their apply methods.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankOfferCloseView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferClose;

public class ApplyBankOfferCloseView$$State extends MvpViewState<ApplyBankOfferCloseView> implements ApplyBankOfferCloseView {

    @Override
    public void hideLoading() {
        OfferCloseHideLoadingCommand offerCloseHideLoadingCommand = new OfferCloseHideLoadingCommand();
        // Queuing before the check means a loading request is not lost while no view is attached.
        this.viewCommands.beforeApply(offerCloseHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(offerCloseHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        OfferCloseShowLoadingCommand offerCloseShowLoadingCommand = new OfferCloseShowLoadingCommand();
        this.viewCommands.beforeApply(offerCloseShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(offerCloseShowLoadingCommand);
    }

    @Override
    public void onGetApplyBankOfferCloseSuccess(ResponseApplyBankOfferClose response) {
        // Built before the check, so a success reported with no view attached is still held for
        // replay.
        ApplyBankOfferCloseSuccessCommand command = new ApplyBankOfferCloseSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        // This is the inverted form of the early return used above. The loop and afterApply run
        // only when at least one view is attached, and otherwise the command stays queued.
        if (!hasNotView()) {
            for (ApplyBankOfferCloseView view : this.views) {
                view.onGetApplyBankOfferCloseSuccess(response);
            }
            // This sits inside the if, so removal never happens in the detached case. Moving it
            // out would drop the success before any view could see it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetApplyBankOfferCloseFailed(String message, ErrorObj error) {
        // Example: a failure arrives while detached, the command is queued and the if is skipped.
        // When a view attaches, Moxy calls apply, the view gets onGetApplyBankOfferCloseFailed
        // with the stored message and error, and the command is removed.
        ApplyBankOfferCloseFailedCommand command = new ApplyBankOfferCloseFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ApplyBankOfferCloseView view : this.views) {
                view.onGetApplyBankOfferCloseFailed(message, error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class OfferCloseHideLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OfferCloseShowLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * apply forwards the stored response to onGetApplyBankOfferCloseSuccess, matching the direct
     * call in the loop.
     */
    public class ApplyBankOfferCloseSuccessCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public final ResponseApplyBankOfferClose response;

        public ApplyBankOfferCloseSuccessCommand(ResponseApplyBankOfferClose response) {
            // OneExecutionStateStrategy does not compare tags, so two pending successes are both
            // kept and replayed in order.
            super("onGetApplyBankOfferCloseSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankOfferCloseView view) {
            view.onGetApplyBankOfferCloseSuccess(response);
        }
    }

    /**
     * Both fields are final and hold the caller's values as given; nothing here checks them for
     * null.
     */
    public class ApplyBankOfferCloseFailedCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public final String message;
        public final ErrorObj error;

        public ApplyBankOfferCloseFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankOfferCloseFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankOfferCloseView view) {
            view.onGetApplyBankOfferCloseFailed(message, error);
        }
    }
}
