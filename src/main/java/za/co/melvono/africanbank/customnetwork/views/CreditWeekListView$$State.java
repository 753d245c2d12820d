/*
 * Wraps each CreditWeekListView call in a Moxy command so it reaches the views attached now or,
 * failing that, the next one to attach. The four interface methods each create their command, hand
 * it to viewCommands.beforeApply, call every attached view, and then call afterApply.
 * OneExecutionStateStrategy on every command makes that a one-time delivery. beforeApply queues
 * the command, and afterApply removes it, or the replay removes it when a view attaches later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditWeekListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;

/**
 * The views collection and viewCommands queue come from MvpViewState; this class only decides
 * which view method each command calls.
 */
public class CreditWeekListView$$State extends MvpViewState<CreditWeekListView> implements CreditWeekListView {
    @Override
    public void onCreditWeekListLoaded(ResponseCreditWeekList response) {
        CreditWeekListSuccessCommand creditweeklistsuccessCommand
                = new CreditWeekListSuccessCommand(response);
        viewCommands.beforeApply(creditweeklistsuccessCommand);

        // An early return leaves the command in the queue, since afterApply is never reached; that
        // queued entry is what a later attach replays.
        if (hasNotView()) return;

        for(CreditWeekListView view : views) {
            view.onCreditWeekListLoaded(response);
        }

        viewCommands.afterApply(creditweeklistsuccessCommand);
    }


    @Override
    public void onCreditWeekListError(String message, ErrorObj error) {
        CreditWeekListFailedCommand creditweeklistfailedCommand
                = new CreditWeekListFailedCommand(message, error);
        // For example, a failed request while the list screen is detached queues this command, and
        // the view shows the error once when it attaches.
        viewCommands.beforeApply(creditweeklistfailedCommand);

        if (hasNotView()) return;

        for(CreditWeekListView view : views) {
            view.onCreditWeekListError(message, error);
        }

        viewCommands.afterApply(creditweeklistfailedCommand);

    }


    @Override
    public void showLoading() {
        CreditWeekListShowLoadingCommand creditweeklistshowLoadingCommand
                = new CreditWeekListShowLoadingCommand();

        viewCommands.beforeApply(creditweeklistshowLoadingCommand);

        if (hasNotView()) return;

        for(CreditWeekListView view : views) {
            view.showLoading();
        }

        // Removing the command after the loop keeps the queue from growing with loading calls that
        // every attached view already handled.
        viewCommands.afterApply(creditweeklistshowLoadingCommand);
    }


    @Override
    public void hideLoading() {

        CreditWeekListHideLoadingCommand creditweeklisthideLoadingCommand
                = new CreditWeekListHideLoadingCommand();

        viewCommands.beforeApply(creditweeklisthideLoadingCommand);

        if (hasNotView()) return;

        for(CreditWeekListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditweeklisthideLoadingCommand);
    }


    public class CreditWeekListSuccessCommand extends ViewCommand<CreditWeekListView> {
        public final ResponseCreditWeekList response;

        public CreditWeekListSuccessCommand(ResponseCreditWeekList response) {

            // The tag is a label only; the strategy does not match on it.
            super("onCreditWeekListSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(CreditWeekListView mvpView) {
            mvpView.onCreditWeekListLoaded(response);
        }
    }

    public class CreditWeekListFailedCommand extends ViewCommand<CreditWeekListView> {
        public final String message;
        public final ErrorObj error;

        public CreditWeekListFailedCommand(String message, ErrorObj error) {

            super("onCreditWeekListFailed", OneExecutionStateStrategy.class);

            // Both values are stored as given, including null, because apply forwards them
            // unchanged.
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditWeekListView mvpView) {
            mvpView.onCreditWeekListError(message, error);
        }
    }

    public class CreditWeekListShowLoadingCommand extends ViewCommand<CreditWeekListView> {

        public CreditWeekListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditWeekListView mvpView) {
            mvpView.showLoading();

        }

    }

    public class CreditWeekListHideLoadingCommand extends ViewCommand<CreditWeekListView> {

        public CreditWeekListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditWeekListView mvpView) {
            mvpView.hideLoading();

        }

    }
}
