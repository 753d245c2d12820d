/*
 * Sends the eligible transaction types result from a presenter to every attached
 * EligibleTransactionTypesView; although named for the pop list, the class implements that
 * interface. The four overrides share one pattern: wrap the arguments in a command, queue it with
 * beforeApply, call the attached views, then take it off the queue with afterApply. All commands
 * use OneExecutionStateStrategy. A call made while detached is kept and handed once to the next
 * view that attaches, after which it is gone.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.EligibleTransactionTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;

public class EligibleTransactionTypesPopListView$$State extends MvpViewState<EligibleTransactionTypesView> implements EligibleTransactionTypesView {  
    @Override 
    public void onEligibleTransactionTypesFailed(String message, ErrorObj error) {
        // Built and queued before the view check, so a failure raised while detached still reaches
        // the next view.
        EligibleTransactionTypesPopListFailedCommand command = new EligibleTransactionTypesPopListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EligibleTransactionTypesView view : views) {
            view.onEligibleTransactionTypesFailed(message, error);
        }

        // Removes the delivered failure; without this, the same error would be replayed to the
        // next attached view.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        EligibleTransactionTypesPopListHideLoadingCommand command = new EligibleTransactionTypesPopListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EligibleTransactionTypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void onEligibleTransactionTypesLoaded(ResponseEligibleTransactionTypesPopList list) {
        // The loaded list response travels inside the command so it is not lost if the view
        // detaches before it arrives.
        EligibleTransactionTypesPopListSuccessCommand command = new EligibleTransactionTypesPopListSuccessCommand(list);
        viewCommands.beforeApply(command);

        // Detached: the list stays queued and is delivered on the next attach, after any commands
        // queued before it.
        if (hasNotView()) return;

        for (EligibleTransactionTypesView view : views) {
            view.onEligibleTransactionTypesLoaded(list);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        EligibleTransactionTypesPopListShowLoadingCommand command = new EligibleTransactionTypesPopListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EligibleTransactionTypesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    /**
     * Replay form of onEligibleTransactionTypesLoaded; the final field keeps the list response for
     * a later apply.
     */
    public class EligibleTransactionTypesPopListSuccessCommand extends ViewCommand<EligibleTransactionTypesView> {
        public final ResponseEligibleTransactionTypesPopList list;

        public EligibleTransactionTypesPopListSuccessCommand(ResponseEligibleTransactionTypesPopList list) {
            // The tag does not steer the one-shot strategy, which adds and removes this instance
            // regardless of its tag.
            super("onGetEligibleTransactionTypesPopListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(EligibleTransactionTypesView mvpView) {
            mvpView.onEligibleTransactionTypesLoaded(list);
        }
    }
public class EligibleTransactionTypesPopListFailedCommand extends ViewCommand<EligibleTransactionTypesView> {
        public final String message;
        public final ErrorObj error;

        public EligibleTransactionTypesPopListFailedCommand(String message, ErrorObj error) {
            super("onGetEligibleTransactionTypesPopListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EligibleTransactionTypesView mvpView) {
            // Replays through onEligibleTransactionTypesFailed, so a restored view handles the
            // error the same way as a live one.
            mvpView.onEligibleTransactionTypesFailed(message, error);
        }
    }
public class EligibleTransactionTypesPopListShowLoadingCommand extends ViewCommand<EligibleTransactionTypesView> {
        public EligibleTransactionTypesPopListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EligibleTransactionTypesView mvpView) {
            mvpView.showLoading();
        }
    }
public class EligibleTransactionTypesPopListHideLoadingCommand extends ViewCommand<EligibleTransactionTypesView> {
        public EligibleTransactionTypesPopListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EligibleTransactionTypesView mvpView) {
            mvpView.hideLoading();
        }
    }
}
