/*
 * Records and forwards the voucher-creation callbacks of MoneySendCreateVoucherView to attached
 * Moxy views. Each override creates a command holding its arguments, queues it, calls the matching
 * method on every view in views, and then dequeues it. OneExecutionStateStrategy keeps each
 * command only until it has been applied once. Calls made while detached are therefore replayed on
 * the next attach, in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendCreateVoucherView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;

public class MoneySendCreateVoucherView$$State
        extends MvpViewState<MoneySendCreateVoucherView> implements MoneySendCreateVoucherView {

    @Override
    public void onMoneySendCreateVoucherLoaded(ResponseMoneySendCreateVoucher voucher) {
        CreateVoucherSuccessCommand onMoneySendCreateVoucherSuccessCommand =
                new CreateVoucherSuccessCommand(voucher);
        // beforeApply must come before the hasNotView check; otherwise a voucher created while the
        // screen is detached would never reach it.
        viewCommands.beforeApply(onMoneySendCreateVoucherSuccessCommand);

        if (hasNotView()) return;

        for (MoneySendCreateVoucherView view : views) {
            view.onMoneySendCreateVoucherLoaded(voucher);
        }
        // This is skipped when no view is attached or when a view throws, which leaves the command
        // queued for replay.
        viewCommands.afterApply(onMoneySendCreateVoucherSuccessCommand);
    }

    @Override
    public void onMoneySendCreateVoucherError(String message, ErrorObj error) {
        CreateVoucherFailedCommand onMoneySendCreateVoucherFailedCommand =
                new CreateVoucherFailedCommand(message, error);
        // Errors are queued the same way as successes, so a late-attaching view receives each
        // outcome that arrived, in order.
        viewCommands.beforeApply(onMoneySendCreateVoucherFailedCommand);

        if (hasNotView()) return;

        for (MoneySendCreateVoucherView view : views) {
            view.onMoneySendCreateVoucherError(message, error);
        }
        viewCommands.afterApply(onMoneySendCreateVoucherFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Loading toggles are queued too, so a detached screen catches up on the spinner state
        // when it returns: hideLoading followed by showLoading replays as hide, then show.
        CreateVoucherHideLoadingCommand hideLoadingCommand =
                new CreateVoucherHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendCreateVoucherView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreateVoucherShowLoadingCommand showLoadingCommand =
                new CreateVoucherShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendCreateVoucherView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the voucher response by reference for replay. OneExecutionStateStrategy does not use
     * the tag, because it removes commands by instance.
     */
    public class CreateVoucherSuccessCommand extends ViewCommand<MoneySendCreateVoucherView> {

        public final ResponseMoneySendCreateVoucher voucher;

        public CreateVoucherSuccessCommand(ResponseMoneySendCreateVoucher voucher) {
            super("onMoneySendCreateVoucherSuccess", OneExecutionStateStrategy.class);
            this.voucher = voucher;
        }

        @Override
        public void apply(MoneySendCreateVoucherView view) {
            view.onMoneySendCreateVoucherLoaded(voucher);
        }
    }

    /**
     * A null message or error is stored and passed through unchanged, since nothing here checks
     * either value.
     */
    public class CreateVoucherFailedCommand extends ViewCommand<MoneySendCreateVoucherView> {

        public final String message;
        public final ErrorObj error;

        public CreateVoucherFailedCommand(String message, ErrorObj error) {
            super("onMoneySendCreateVoucherFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendCreateVoucherView view) {
            view.onMoneySendCreateVoucherError(message, error);
        }
    }

    public class CreateVoucherShowLoadingCommand extends ViewCommand<MoneySendCreateVoucherView> {

        public CreateVoucherShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendCreateVoucherView view) {
            view.showLoading();
        }
    }

    public class CreateVoucherHideLoadingCommand extends ViewCommand<MoneySendCreateVoucherView> {

        public CreateVoucherHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendCreateVoucherView view) {
            view.hideLoading();
        }
    }
}
