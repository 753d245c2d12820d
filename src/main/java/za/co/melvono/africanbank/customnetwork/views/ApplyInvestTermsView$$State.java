/*
 * Stands between a presenter and the invest-terms screen so callbacks survive periods with no view
 * attached. Each of the four methods records a command in the inherited viewCommands queue,
 * forwards the call to every attached view, then clears that command. If no view is attached, it
 * stops after recording. Each inner command class stores the call's arguments and repeats the call
 * in apply when the queue restores state to a view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyInvestTermsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;

public class ApplyInvestTermsView$$State extends MvpViewState<ApplyInvestTermsView> implements ApplyInvestTermsView {
    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        // Built even when views are attached, since the queue must see the same object in
        // beforeApply and afterApply to add and then remove it.
        ApplyInvestTermsFailedCommand showErrorCommand = new ApplyInvestTermsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(showErrorCommand);

        // With zero attached views this is the only exit, leaving the command queued for the next
        // attach.
        if (hasNotView()) return;
        
        for(ApplyInvestTermsView itemCallback : views)
        {
            itemCallback.showError(errorMessage, errorObj);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoading() {
        ApplyInvestTermsHideLoadingCommand hideLoadingCommand = new ApplyInvestTermsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(ApplyInvestTermsView itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ApplyInvestTermsShowLoadingCommand showLoadingCommand = new ApplyInvestTermsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // If hideLoading is also called while detached, it is queued behind this one and replays
        // after it, so the indicator ends hidden.
        if (hasNotView()) return;
        
        for(ApplyInvestTermsView itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onApplyInvestTermsReceived(ResponseApplyInvestTerms response) {
        ApplyInvestTermsSuccessCommand onApplyInvestTermsSuccessCommand = new ApplyInvestTermsSuccessCommand(response);
        viewCommands.beforeApply(onApplyInvestTermsSuccessCommand);

        if (hasNotView()) return;
        
        for(ApplyInvestTermsView itemCallback : views)
        {
            // The terms response goes to each attached view unchanged and unchecked, null
            // included.
            itemCallback.onApplyInvestTermsReceived(response);
        }
        viewCommands.afterApply(onApplyInvestTermsSuccessCommand);
    }

    public class ApplyInvestTermsSuccessCommand extends ViewCommand<ApplyInvestTermsView>
    {
        /**
         * Final, so a replay delivers the response object captured at call time.
         */
        public final ResponseApplyInvestTerms terms;

        public ApplyInvestTermsSuccessCommand(ResponseApplyInvestTerms terms) {
            super("onApplyInvestTermsSuccess", OneExecutionStateStrategy.class);
            this.terms = terms;
        }

        /**
         * apply targets the single view being restored, unlike the loop above, which targets every
         * attached view.
         */
        @Override
        public void apply(ApplyInvestTermsView getApplyInvestTermsView$$Item) {
            getApplyInvestTermsView$$Item.onApplyInvestTermsReceived(terms);
        }
    }
    public class ApplyInvestTermsFailedCommand extends ViewCommand<ApplyInvestTermsView>
    {
        public final String message;
        public final ErrorObj error;

        public ApplyInvestTermsFailedCommand(String message, ErrorObj error) {
            super("onApplyInvestTermsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyInvestTermsView getApplyInvestTermsView$$Item) {
            // Replays through showError, the same method the presenter called.
            getApplyInvestTermsView$$Item.showError(message, error);
        }
    }
    public class ApplyInvestTermsShowLoadingCommand extends ViewCommand<ApplyInvestTermsView>
    {
        public ApplyInvestTermsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyInvestTermsView getApplyInvestTermsView$$Item) {
            getApplyInvestTermsView$$Item.showLoading();
        }
    }
    public class ApplyInvestTermsHideLoadingCommand extends ViewCommand<ApplyInvestTermsView>
    {
        public ApplyInvestTermsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyInvestTermsView getApplyInvestTermsView$$Item) {
            getApplyInvestTermsView$$Item.hideLoading();
        }
    }
}
