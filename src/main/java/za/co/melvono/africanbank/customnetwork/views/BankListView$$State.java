/*
 * Relays bank-list results and loading state to the screens that implement the bank-list callback,
 * holding them while none is attached. A call creates an inner command carrying its arguments and
 * enqueues it in the inherited viewCommands. If views are attached, it invokes the same callback
 * on each and then dequeues the command. With no view attached, the command remains and its apply
 * is run against the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import views.BankListCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;

/**
 * The view type is BankListCallback, so the views set, the commands and every forwarded call are
 * typed on that interface.
 */
public class BankListView$$State extends MvpViewState<BankListCallback> implements BankListCallback {
    @Override
    public void onBankListFailed(String general_error, ErrorObj errors) {
        BankListFailedCommand onBankListFailedCommand = new BankListFailedCommand(general_error, errors);
        // Queuing comes first so that the early return below does not lose the failure.
        viewCommands.beforeApply(onBankListFailedCommand);

        if (hasNotView()) return;
        
        for(BankListCallback itemCallback : views)
        {
            itemCallback.onBankListFailed(general_error, errors);
        }
        viewCommands.afterApply(onBankListFailedCommand);
    }

    @Override
    public void onBankListLoaded(ResponseBankList response) {
        BankListSuccessCommand onBankListSuccessCommand = new BankListSuccessCommand(response);
        viewCommands.beforeApply(onBankListSuccessCommand);

        // An empty or absent views set returns here, before the loop, leaving the success queued.
        if (hasNotView()) return;
        
        for(BankListCallback itemCallback : views)
        {
            itemCallback.onBankListLoaded(response);
        }
        // Dequeued only after all views are called; if one throws, the command stays queued and
        // will replay.
        viewCommands.afterApply(onBankListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        BankListHideLoadingCommand hideLoadingCommand = new BankListHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(BankListCallback itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BankListShowLoadingCommand showLoadingCommand = new BankListShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        
        for(BankListCallback itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class BankListSuccessCommand extends ViewCommand<BankListCallback>
    {
        /**
         * Final field read by apply on replay; it is the same object passed to onBankListLoaded.
         */
        public final ResponseBankList list;

        public BankListSuccessCommand(ResponseBankList list) {
            super("onBankListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BankListCallback getBankListView$$Item) {
            // Replays the list load on the one view being restored.
            getBankListView$$Item.onBankListLoaded(list);
        }
    }
    public class BankListFailedCommand extends ViewCommand<BankListCallback>
    {
        public final String message;
        public final ErrorObj error;

        public BankListFailedCommand(String message, ErrorObj error) {
            super("onBankListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BankListCallback getBankListView$$Item) {
            getBankListView$$Item.onBankListFailed(message, error);
        }
    }
    public class BankListShowLoadingCommand extends ViewCommand<BankListCallback>
    {
        public BankListShowLoadingCommand() {
            // Each call builds a fresh command, so repeated showLoading calls while detached queue
            // and replay separately.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankListCallback getBankListView$$Item) {
            getBankListView$$Item.showLoading();
        }
    }
    public class BankListHideLoadingCommand extends ViewCommand<BankListCallback>
    {
        public BankListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankListCallback getBankListView$$Item) {
            getBankListView$$Item.hideLoading();
        }
    }
}
