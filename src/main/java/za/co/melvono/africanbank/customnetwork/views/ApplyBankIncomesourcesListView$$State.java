/*
 * Routes presenter calls about the income-sources list to the attached views. It handles a loaded
 * list, a failed load, and showing and hiding a loading indicator. Each call is turned into a
 * command and queued through viewCommands before any view is checked, so nothing is lost when the
 * screen is absent. Attached views receive the call at once and the command is then dequeued;
 * without a view it stays queued and OneExecutionStateStrategy applies it once on attach. Replay
 * keeps call order: a detached show, loaded list and hide come back in that order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankIncomeSourcesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;

public class ApplyBankIncomesourcesListView$$State extends MvpViewState<ApplyBankIncomeSourcesView> implements ApplyBankIncomeSourcesView {

    @Override
    public void onIncomeSourcesFailed(final String message,final ErrorObj responseError) {
        // Failure message and error object are captured together before delivery so a deferred
        // replay reports the same failure.
        IncomesourcesListFailedCommand incomesourcesListFailedCommand
                = new IncomesourcesListFailedCommand(message, responseError);
        viewCommands.beforeApply(incomesourcesListFailedCommand);

        // The queued command is the only thing kept when no view is attached; the loop and dequeue
        // below are skipped.
        if (hasNotView()) return;

        for (ApplyBankIncomeSourcesView view : views) {
            view.onIncomeSourcesFailed(message, responseError);
        }

        // afterApply removes this command from the queue now that every attached view has received
        // it.
        viewCommands.afterApply(incomesourcesListFailedCommand);
    }

    @Override
    public void onIncomeSourcesLoaded(final ResponseApplyBankIncomesourcesList list) {
        // Success follows the same queue, deliver, dequeue order as the failure path above; the
        // list reference is stored without a null check.
        IncomesourcesListSuccessCommand incomesourcesListSuccessCommand
                = new IncomesourcesListSuccessCommand(list);
        viewCommands.beforeApply(incomesourcesListSuccessCommand);

        if (hasNotView()) return;

        for (ApplyBankIncomeSourcesView view : views) {
            view.onIncomeSourcesLoaded(list);
        }

        // Leaving this call out would keep the list queued and show it again whenever a view
        // attaches later.
        viewCommands.afterApply(incomesourcesListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankIncomeSourcesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankIncomeSourcesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replay calls apply with the stored list, and the strategy then removes the command so it
     * runs only once.
     */
    public class IncomesourcesListSuccessCommand extends ViewCommand<ApplyBankIncomeSourcesView> {

        public final ResponseApplyBankIncomesourcesList list;

        public IncomesourcesListSuccessCommand(final ResponseApplyBankIncomesourcesList list) {
            super("onGetApplyBankIncomesourcesListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ApplyBankIncomeSourcesView mvpView) {
            mvpView.onIncomeSourcesLoaded(list);
        }
    }

    /**
     * Separate from the success command; under this strategy neither replaces the other, so both
     * can be queued if both are reported while detached.
     */
    public class IncomesourcesListFailedCommand extends ViewCommand<ApplyBankIncomeSourcesView> {

        public final String message;
        public final ErrorObj error;

        public IncomesourcesListFailedCommand(final String message,final ErrorObj r) {
            super("onGetApplyBankIncomesourcesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = r;
        }

        @Override
        public void apply(ApplyBankIncomeSourcesView mvpView) {
            mvpView.onIncomeSourcesFailed(message,error);
        }
    }

    /**
     * Separate show and hide commands let the indicator state be rebuilt step by step on replay.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankIncomeSourcesView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankIncomeSourcesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankIncomeSourcesView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankIncomeSourcesView mvpView) {
            mvpView.hideLoading();
        }
    }
}
