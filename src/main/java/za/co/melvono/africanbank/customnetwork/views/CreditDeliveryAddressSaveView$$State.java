/*
 * Delivers outcomes of the delivery-address save request, and loading toggles, to every attached
 * CreditDeliveryAddressSaveView. A call to any interface method becomes a ViewCommand that is
 * queued in the shared viewCommands before anything else happens. If views exist, the call is
 * forwarded to each one and the command is then removed through afterApply. If none exist, the
 * method returns and leaves the command for replay. OneExecutionStateStrategy makes each command
 * run once: either live, or on the first attach after a detached call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditDeliveryAddressSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;

public class CreditDeliveryAddressSaveView$$State extends MvpViewState<CreditDeliveryAddressSaveView> implements CreditDeliveryAddressSaveView {
    public class CreditDeliveryAddressSaveSuccessCommand extends ViewCommand<CreditDeliveryAddressSaveView> {
        /**
         * The save response is held as given, null included, until applied; it is not copied or
         * inspected here.
         */
        public final ResponseCreditDeliveryAddressSave save;

        public CreditDeliveryAddressSaveSuccessCommand(ResponseCreditDeliveryAddressSave responseCreditDeliveryaddresssave) {
            // The tag and strategy passed here control only how this command is queued, not what
            // the view does with it.
            super("onCreditDeliveryAddressSaveSuccess", OneExecutionStateStrategy.class);
            save = responseCreditDeliveryaddresssave;
        }

        /**
         * Used when queued commands are replayed to a freshly attached view, so replay and live
         * delivery end in the same view call.
         */
        @Override
        public void apply(CreditDeliveryAddressSaveView view) {
            view.onResponseReceived(this.save);
        }
    }

    public class CreditDeliveryAddressSaveFailedCommand extends ViewCommand<CreditDeliveryAddressSaveView> {
        /**
         * Failure details are captured together so that a replay reproduces both arguments of the
         * original call.
         */
        public final ErrorObj error;
        public final String message;

        public CreditDeliveryAddressSaveFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditDeliveryAddressSaveFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditDeliveryAddressSaveView view) {
            // Forwards to onRequestFailed with message before error, matching the live call.
            view.onRequestFailed(this.message, this.error);
        }
    }

    /**
     * Data-free, so duplicates are not merged: three detached showLoading calls replay as three.
     */
    public class CreditDeliveryAddressSaveShowLoadingCommand extends ViewCommand<CreditDeliveryAddressSaveView> {
        public CreditDeliveryAddressSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDeliveryAddressSaveView view) {
            view.showLoading();
        }
    }

    /**
     * Replays hideLoading in queue order relative to any queued show or result commands.
     */
    public class CreditDeliveryAddressSaveHideLoadingCommand extends ViewCommand<CreditDeliveryAddressSaveView> {
        public CreditDeliveryAddressSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDeliveryAddressSaveView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditDeliveryAddressSave responseCreditDeliveryaddresssave) {
        CreditDeliveryAddressSaveSuccessCommand creditDeliveryAddressSaveSuccessCommand = new CreditDeliveryAddressSaveSuccessCommand(responseCreditDeliveryaddresssave);
        // Queuing comes first so that the save result survives a moment with no attached view.
        this.viewCommands.beforeApply(creditDeliveryAddressSaveSuccessCommand);
        // No view: return without afterApply, keeping the command until the next attachView
        // replays it once.
        if (hasNotView()) {
            return;
        } else {
            // Every view in the set is notified; when the set is non-empty, no view is skipped.
            for (CreditDeliveryAddressSaveView onResponseReceived : this.views) {
                onResponseReceived.onResponseReceived(responseCreditDeliveryaddresssave);
            }
            // Without this step the command would remain queued and be replayed to the next view,
            // repeating the save result.
            this.viewCommands.afterApply(creditDeliveryAddressSaveSuccessCommand);
        }
    }

    @Override
    public void onRequestFailed(String str, ErrorObj errorObj) {
        CreditDeliveryAddressSaveFailedCommand creditDeliveryAddressSaveFailedCommand = new CreditDeliveryAddressSaveFailedCommand(str, errorObj);
        // A detached failure stays queued and is reported once when a view attaches.
        this.viewCommands.beforeApply(creditDeliveryAddressSaveFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDeliveryAddressSaveView onRequestFailed : this.views) {
                onRequestFailed.onRequestFailed(str, errorObj);
            }
            this.viewCommands.afterApply(creditDeliveryAddressSaveFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditDeliveryAddressSaveShowLoadingCommand creditDeliveryAddressSaveShowLoadingCommand = new CreditDeliveryAddressSaveShowLoadingCommand();
        // A loading request made while detached is held here until a view is present.
        this.viewCommands.beforeApply(creditDeliveryAddressSaveShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDeliveryAddressSaveView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditDeliveryAddressSaveShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditDeliveryAddressSaveHideLoadingCommand creditDeliveryAddressSaveHideLoadingCommand = new CreditDeliveryAddressSaveHideLoadingCommand();
        // Paired with showLoading; if both were queued while detached, attach replays show and
        // then hide.
        this.viewCommands.beforeApply(creditDeliveryAddressSaveHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDeliveryAddressSaveView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditDeliveryAddressSaveHideLoadingCommand);
        }
    }
}
