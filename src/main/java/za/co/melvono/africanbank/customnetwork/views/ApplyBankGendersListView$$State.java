/*
 * Passes the gender-list result or failure, and loading-indicator toggles, from a presenter to the
 * attached gender-list views. Each method creates a command holding its arguments and records it
 * in the queue inherited from MvpViewState. It invokes the method on each attached view and then
 * clears the record. If no view is attached, the record is kept and the command runs once when a
 * view attaches, after which the strategy removes it. The queue therefore holds only calls that
 * have not yet reached a view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankGendersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;

public class ApplyBankGendersListView$$State extends MvpViewState<ApplyBankGendersView> implements ApplyBankGendersView {

    @Override
    public void onBankGendersFailed(final String message,final ErrorObj responseError) {
        // Wrapping comes before the view check so the failure is remembered even if the screen is
        // detached at this moment.
        GendersListFailedCommand gendersListFailedCommand
                = new GendersListFailedCommand(message, responseError);
        viewCommands.beforeApply(gendersListFailedCommand);

        // With an empty views set the method ends here; the failure reaches the view later through
        // replay.
        if (hasNotView()) return;

        for (ApplyBankGendersView view : views) {
            view.onBankGendersFailed(message, responseError);
        }

        // Clearing the record here means a view that detaches and re-attaches is not shown the
        // same failure again.
        viewCommands.afterApply(gendersListFailedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankGendersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onBankGendersLoaded(final ResponseApplyBankGendersList list) {
        // The list is passed through untouched; an empty or null list reaches the view exactly as
        // given.
        GendersListSuccessCommand gendersListSuccessCommand
                = new GendersListSuccessCommand(list);
        viewCommands.beforeApply(gendersListSuccessCommand);

        if (hasNotView()) return;

        for (ApplyBankGendersView view : views) {
            view.onBankGendersLoaded(list);
        }

        viewCommands.afterApply(gendersListSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankGendersView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Fields are public and final, so the captured list cannot change between queueing and replay,
     * although the object it points to is shared.
     */
    public class GendersListSuccessCommand extends ViewCommand<ApplyBankGendersView> {

        public final ResponseApplyBankGendersList list;

        public GendersListSuccessCommand(final ResponseApplyBankGendersList list) {
            super("onGetApplyBankGendersListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ApplyBankGendersView mvpView) {
            mvpView.onBankGendersLoaded(list);
        }
    }

    public class GendersListFailedCommand extends ViewCommand<ApplyBankGendersView> {

        public final String message;
        public final ErrorObj error;

        public GendersListFailedCommand(final String message,final ErrorObj r) {
            super("onGetApplyBankGendersListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = r;
        }

        @Override
        public void apply(ApplyBankGendersView mvpView) {
            mvpView.onBankGendersFailed(message,error);
        }
    }

    /**
     * A loading toggle queued while detached replays in call order, after any result queued before
     * it.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankGendersView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankGendersView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankGendersView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankGendersView mvpView) {
            mvpView.hideLoading();
        }
    }
}
