/*
 * Records each of the four offer-close view calls in Moxy's command queue and passes it on to
 * every attached view, so a screen that was detached can catch up when it reattaches. Each method
 * creates its matching inner command, queues it, and delivers it directly if views exist;
 * otherwise it leaves the command queued for Moxy to apply later. All commands use
 * OneExecutionStateStrategy, so a command is removed either right after live delivery or right
 * after its replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankOfferCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;

public class ApplyBankOfferCloseV2View$$State extends MvpViewState<ApplyBankOfferCloseView> implements ApplyBankOfferCloseView {

    @Override
    public void onApplyBankOfferCloseError(String message, ErrorObj error) {
        // The command is queued before anything else happens. Even if a view throws inside the
        // loop below, afterApply is skipped and the failure stays pending for replay.
        OfferCloseV2FailedCommand offerCloseV2FailedCommand = new OfferCloseV2FailedCommand(message, error);
        this.viewCommands.beforeApply(offerCloseV2FailedCommand);
        // This early return is the detached case: the failure stays queued, and nothing is shown
        // until a view attaches.
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.onApplyBankOfferCloseError(message, error);
        }
        this.viewCommands.afterApply(offerCloseV2FailedCommand);
    }

    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        // The success response travels in the command because no view may be attached when this
        // method is called.
        OfferCloseV2SuccessCommand offerCloseV2SuccessCommand = new OfferCloseV2SuccessCommand(response);
        this.viewCommands.beforeApply(offerCloseV2SuccessCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.onApplyBankOfferCloseSuccess(response);
        }
        // Once every attached view has the response, the entry is removed. Had no view been
        // present, the entry would still be there for replay.
        this.viewCommands.afterApply(offerCloseV2SuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Example: showLoading, onApplyBankOfferCloseSuccess and hideLoading arrive in that order
        // while detached and are queued that way. On attach, Moxy applies all three in the same
        // order and removes each.
        OfferCloseV2HideLoadingCommand offerCloseV2HideLoadingCommand = new OfferCloseV2HideLoadingCommand();
        this.viewCommands.beforeApply(offerCloseV2HideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(offerCloseV2HideLoadingCommand);
    }

    @Override
    public void showLoading() {
        OfferCloseV2ShowLoadingCommand offerCloseV2ShowLoadingCommand = new OfferCloseV2ShowLoadingCommand();
        this.viewCommands.beforeApply(offerCloseV2ShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(offerCloseV2ShowLoadingCommand);
    }

    /**
     * Replays the success through onApplyBankOfferCloseSuccess with the stored response, the same
     * call the direct loop makes.
     */
    public class OfferCloseV2SuccessCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public final ResponseApplyBankOfferCloseV2 response;

        public OfferCloseV2SuccessCommand(ResponseApplyBankOfferCloseV2 response) {
            // The tag is a label only. OneExecutionStateStrategy adds and removes this exact
            // command object and ignores tags.
            super("onApplyBankOfferCloseV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.onApplyBankOfferCloseSuccess(this.response);
        }
    }

    /**
     * The final fields fix message and error at construction, so the replayed failure cannot
     * differ from the reported one.
     */
    public class OfferCloseV2FailedCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public final String message;
        public final ErrorObj error;

        public OfferCloseV2FailedCommand(String message, ErrorObj error) {
            super("onApplyBankOfferCloseV2Failed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.onApplyBankOfferCloseError(this.message, this.error);
        }
    }

    public class OfferCloseV2HideLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseV2HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A command with no data. Its position in the queue, relative to hide and the result commands,
     * is all it contributes to replay.
     */
    public class OfferCloseV2ShowLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseV2ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.showLoading();
        }
    }
}
