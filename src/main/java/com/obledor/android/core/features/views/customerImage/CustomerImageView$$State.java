/*
 * Relays customer-image results from a presenter to attached image views, with loading toggles
 * around them. Every method follows the same three steps: queue a command carrying the arguments,
 * call each attached view directly, then drop the command. Returning early when no view is
 * attached leaves the command queued, so the inherited command queue replays it on the next
 * attach.
 */
package com.obledor.android.core.features.views.customerImage;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CustomerImageView$$State extends MvpViewState<CustomerImageView> implements CustomerImageView {

    public class HideLoadingCommand extends ViewCommand<CustomerImageView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Keeps the message string and the error object together so that a replay reports the image
     * failure exactly as it was first raised.
     */
    public class OnCustomerImageFailedCommand extends ViewCommand<CustomerImageView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnCustomerImageFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCustomerImageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.onCustomerImageFailed(errorMessage, errorObj);
        }
    }

    /**
     * Stores the base64 response as received; nothing here decodes it, which leaves decoding to
     * the view.
     */
    public class OnCustomerImageSuccessCommand extends ViewCommand<CustomerImageView> {
        public final ResponseBase64 response;

        public OnCustomerImageSuccessCommand(ResponseBase64 response) {
            super("onCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.onCustomerImageSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CustomerImageView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before the attach check, which is what lets a detached view still receive the
        // hide on reattach.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageView mViewShared : views) {
            mViewShared.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCustomerImageFailed(String errorMessage, ErrorObj errorObj) {
        OnCustomerImageFailedCommand onCustomerImageFailedCommand = new OnCustomerImageFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onCustomerImageFailedCommand);

        // When no image view is attached, the failure waits in the queue instead of being dropped.
        if (hasNotView()) {
            return;
        }

        for (CustomerImageView mViewShared : views) {
            mViewShared.onCustomerImageFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onCustomerImageFailedCommand);
    }

    @Override
    public void onCustomerImageSuccess(ResponseBase64 response) {
        OnCustomerImageSuccessCommand onCustomerImageSuccessCommand = new OnCustomerImageSuccessCommand(response);
        viewCommands.beforeApply(onCustomerImageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same response object.
        for (CustomerImageView mViewShared : views) {
            mViewShared.onCustomerImageSuccess(response);
        }

        // The delivered success is removed so that reattaching does not repeat the image update.
        viewCommands.afterApply(onCustomerImageSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // A detached showLoading remains queued; if a hideLoading is queued later, replay on
        // attach runs both in order.
        if (hasNotView()) {
            return;
        }

        for (CustomerImageView mViewShared : views) {
            mViewShared.showLoading();
        }

        // Removes this show command once delivered, so only undelivered calls remain for replay.
        viewCommands.afterApply(showLoadingCommand);
    }
}
