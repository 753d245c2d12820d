/*
 * Relays branch-list results and loading state from a presenter to the branches screen, holding
 * them while no view is attached. Every method turns its call into an inner command and adds it to
 * the inherited queue. When views are attached, it calls each of them and removes the command;
 * otherwise the command waits and its apply repeats the call on the next view that attaches. For
 * example, a failure reported after the view has detached is queued and then shown once a new view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BankBranchesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;

public class BankBranchesView$$State extends MvpViewState<BankBranchesView> implements BankBranchesView {
    @Override
    public void onBankBranchesReceived(ResponseBankBranches response) {
        // Wrapping the response lets the queue store the result for replay if no view is attached
        // yet.
        BankBranchesSuccessCommand onGetListOfBranchesSuccessCommand = new BankBranchesSuccessCommand(response);
        viewCommands.beforeApply(onGetListOfBranchesSuccessCommand);

        // hasNotView also covers a views set that exists but is empty.
        if (hasNotView()) return;
        
        // Delivery order follows the views set; each attached view receives the same branches
        // response.
        for(BankBranchesView itemCallback : views)
        {
            itemCallback.onBankBranchesReceived(response);
        }
        viewCommands.afterApply(onGetListOfBranchesSuccessCommand);
    }

    @Override
    public void onBankBranchesFailed(String general_error, ErrorObj errors) {
        // The general_error string and ErrorObj are stored unchanged; nothing here checks either
        // for null.
        BankBranchesFailedCommand onGetListOfBranchesErrorCommand = new BankBranchesFailedCommand(general_error, errors);
        viewCommands.beforeApply(onGetListOfBranchesErrorCommand);

        if (hasNotView()) return;
        
        for(BankBranchesView itemCallback : views)
        {
            itemCallback.onBankBranchesFailed(general_error, errors);
        }
        // Removing the delivered failure keeps it from being shown again when a view next
        // attaches.
        viewCommands.afterApply(onGetListOfBranchesErrorCommand);
    }

    @Override
    public void hideLoading() {
        BankBranchesHideLoadingCommand hideLoadingCommand = new BankBranchesHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(BankBranchesView itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BankBranchesShowLoadingCommand showLoadingCommand = new BankBranchesShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        
        for(BankBranchesView itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class BankBranchesSuccessCommand extends ViewCommand<BankBranchesView>
    {
        /**
         * Holds the response given to onBankBranchesReceived, under a different field name, for
         * apply to pass back.
         */
        public final ResponseBankBranches branches;

        public BankBranchesSuccessCommand(ResponseBankBranches branches) {
            super("onGetBankBranchesListSuccess", OneExecutionStateStrategy.class);
            this.branches = branches;
        }

        @Override
        public void apply(BankBranchesView getBankBranchesView$$Item) {
            getBankBranchesView$$Item.onBankBranchesReceived(branches);
        }
    }
    public class BankBranchesFailedCommand extends ViewCommand<BankBranchesView>
    {
        public final String message;
        public final ErrorObj error;

        public BankBranchesFailedCommand(String message, ErrorObj error) {
            // Tag for the queue entry; dispatch on replay goes through apply below.
            super("onGetBankBranchesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BankBranchesView getBankBranchesView$$Item) {
            getBankBranchesView$$Item.onBankBranchesFailed(message, error);
        }
    }
    public class BankBranchesShowLoadingCommand extends ViewCommand<BankBranchesView>
    {
        public BankBranchesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankBranchesView getBankBranchesView$$Item) {
            getBankBranchesView$$Item.showLoading();
        }
    }
    public class BankBranchesHideLoadingCommand extends ViewCommand<BankBranchesView>
    {
        public BankBranchesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankBranchesView getBankBranchesView$$Item) {
            getBankBranchesView$$Item.hideLoading();
        }
    }
}
