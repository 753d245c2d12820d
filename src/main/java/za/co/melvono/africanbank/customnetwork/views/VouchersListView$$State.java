/*
 * Relays voucher-list results and loading changes from a presenter to whichever VouchersListView
 * screens are attached, through Moxy's view state. Each override wraps its arguments in a command
 * and passes it to the shared viewCommands queue with beforeApply. It then forwards the call to
 * every view in views and finishes with afterApply. Under OneExecutionStateStrategy, a command
 * raised while no view is attached stays queued, is replayed once when a view attaches, and is
 * then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VouchersListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

public class VouchersListView$$State extends MvpViewState<VouchersListView> implements VouchersListView {

    @Override
    public void hideLoading() {
        // beforeApply has to run before the view check, because a call made while the screen is
        // detached is only kept if the command is already in the queue.
        ViewCommand<VouchersListView> command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        // Returning early skips afterApply, so the command stays queued. For example, showLoading
        // then hideLoading with no view leaves two commands, which replay in that order on attach.
        if (hasNotView())
            return;

        for (VouchersListView view : views) {
            view.hideLoading();
        }

        // afterApply takes the command back out of the queue, so a view that attaches later is not
        // handed a loading change the current views already received.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String status, ErrorObj error) {
        ViewCommand<VouchersListView> command = new VouchersListFailedCommand(status, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (VouchersListView view : views) {
            view.onRequestFailed(status, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<VouchersListView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (VouchersListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionList vouchersList) {
        ViewCommand<VouchersListView> command = new VouchersListSuccessCommand(vouchersList);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (VouchersListView view : views) {
            view.onResponseReceived(vouchersList);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response by reference until it is delivered. apply is the replay path the queue
     * uses for a view that attaches late; the live path above calls the views directly.
     */
    public class VouchersListSuccessCommand extends ViewCommand<VouchersListView> {

        public final ResponseBuyHistoryTransactionList vouchersList;

        public VouchersListSuccessCommand(ResponseBuyHistoryTransactionList vouchersList) {
            super("onVouchersListSuccess", OneExecutionStateStrategy.class);
            this.vouchersList = vouchersList;
        }

        @Override
        public void apply(VouchersListView view) {
            view.onResponseReceived(vouchersList);
        }
    }

    /**
     * Keeps status and error as one pair, so a replayed failure reaches the view with exactly the
     * arguments onRequestFailed was given.
     */
    public class VouchersListFailedCommand extends ViewCommand<VouchersListView> {

        public final String status;
        public final ErrorObj error;

        public VouchersListFailedCommand(String status, ErrorObj error) {
            super("onVouchersListFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(VouchersListView view) {
            view.onRequestFailed(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<VouchersListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VouchersListView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no data, so each hideLoading call queues its own instance, which afterApply can
     * remove without touching another.
     */
    public class HideLoadingCommand extends ViewCommand<VouchersListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VouchersListView view) {
            view.hideLoading();
        }
    }
}
