/*
 * Buffers and relays the suburb-list screen's four callbacks so a presenter can call them whether
 * or not a view is attached. Each method wraps its arguments in the matching inner command, hands
 * it to the inherited viewCommands queue, then calls the same method on every attached view and
 * lets the queue drop the command. While no view is attached the command stays queued and is later
 * replayed through its apply method when a view attaches. The queue and the views set are the only
 * shared state.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankSuburbListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;

public class ApplyBankSuburbListView$$State extends MvpViewState<ApplyBankSuburbListView> implements ApplyBankSuburbListView {
    @Override
    public void onApplyBankSuburbListError(String general_error, ErrorObj errors) {
        ApplyBankSuburbListFailedCommand onApplyBankSuburbListErrorCommand = new ApplyBankSuburbListFailedCommand(general_error, errors);
        // OneExecutionStateStrategy appends the command here; doing this before the hasNotView
        // check is what keeps a call made while detached from being lost.
        viewCommands.beforeApply(onApplyBankSuburbListErrorCommand);

        // Returning early skips afterApply, so the error waits in the queue until a view attaches.
        if (hasNotView()) return;
        
        for(ApplyBankSuburbListView itemCallback : views)
        {
            itemCallback.onApplyBankSuburbListError(general_error, errors);
        }
        // afterApply removes the delivered command, so a view that detaches and reattaches does
        // not see this error twice.
        viewCommands.afterApply(onApplyBankSuburbListErrorCommand);
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        ApplyBankSuburbListSuccessCommand onApplyBankSuburbListSuccessCommand = new ApplyBankSuburbListSuccessCommand(response);
        viewCommands.beforeApply(onApplyBankSuburbListSuccessCommand);

        if (hasNotView()) return;
        
        for(ApplyBankSuburbListView itemCallback : views)
        {
            // Every attached view receives the same response object; nothing here checks it for
            // null, so a null response is passed on as is.
            itemCallback.onApplyBankSuburbListSuccess(response);
        }
        viewCommands.afterApply(onApplyBankSuburbListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankSuburbListHideLoadingCommand hideLoadingCommand = new ApplyBankSuburbListHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(ApplyBankSuburbListView itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ApplyBankSuburbListShowLoadingCommand showLoadingCommand = new ApplyBankSuburbListShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        
        for(ApplyBankSuburbListView itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ApplyBankSuburbListSuccessCommand extends ViewCommand<ApplyBankSuburbListView>
    {
        /**
         * Kept final so the replay in apply hands over exactly the response captured when the
         * presenter called.
         */
        public final ResponseApplyBankSuburbList response;

        public ApplyBankSuburbListSuccessCommand(ResponseApplyBankSuburbList response) {
            // The tag is only a label here; this strategy does not replace commands by tag, so two
            // success calls made while detached both replay, in order.
            super("onGetApplyBankSuburbListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankSuburbListView getApplyBankSuburbListView$$Item) {
            getApplyBankSuburbListView$$Item.onApplyBankSuburbListSuccess(response);
        }
    }
    public class ApplyBankSuburbListFailedCommand extends ViewCommand<ApplyBankSuburbListView>
    {
        public final String message;
        public final ErrorObj error;

        public ApplyBankSuburbListFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankSuburbListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankSuburbListView getApplyBankSuburbListView$$Item) {
            getApplyBankSuburbListView$$Item.onApplyBankSuburbListError(message, error);
        }
    }
    public class ApplyBankSuburbListShowLoadingCommand extends ViewCommand<ApplyBankSuburbListView>
    {
        public ApplyBankSuburbListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankSuburbListView getApplyBankSuburbListView$$Item) {
            getApplyBankSuburbListView$$Item.showLoading();
        }
    }
    public class ApplyBankSuburbListHideLoadingCommand extends ViewCommand<ApplyBankSuburbListView>
    {
        public ApplyBankSuburbListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankSuburbListView getApplyBankSuburbListView$$Item) {
            getApplyBankSuburbListView$$Item.hideLoading();
        }
    }
}
