/*
 * Sits between a presenter and PocketPurposeAccountListView screens so that the account-list
 * result, an error or a loading change is not lost while no screen is attached. Each interface
 * method builds a command holding its arguments and hands it to the inherited viewCommands queue.
 * It then calls the same method on each view in the inherited views collection and tells the queue
 * the command ran. Commands use OneExecutionStateStrategy, so delivered commands are dropped and
 * undelivered ones are replayed once on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketPurposeAccountListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;

public class PocketPurposeAccountListView$$State extends MvpViewState<PocketPurposeAccountListView> implements PocketPurposeAccountListView {


    @Override
    public void onPocketPurposeAccountListLoaded(ResponsePocketPurposeAccountList accountList) {
        // The response reference is kept in the command as passed. If the list loads while
        // detached, the view that attaches later receives this same object via apply.
        PocketPurposeAccountListSuccessCommand command = new PocketPurposeAccountListSuccessCommand(accountList);
        viewCommands.beforeApply(command);

        // With no attached view the method returns before afterApply, and that is what leaves the
        // command queued. Removing beforeApply would lose the result instead.
        if (hasNotView()) return;
        // Views are called directly here rather than through command.apply. Apply is only the
        // replay path, so both must call the same view method.
        for (PocketPurposeAccountListView view : views) {
            view.onPocketPurposeAccountListLoaded(accountList);
        }

        viewCommands.afterApply(command);
    }

    public class PocketPurposeAccountListSuccessCommand extends ViewCommand<PocketPurposeAccountListView> {

        public final ResponsePocketPurposeAccountList accountList;

        public PocketPurposeAccountListSuccessCommand(ResponsePocketPurposeAccountList accountList) {
            super("onGetPocketPurposeAccountListSuccess", OneExecutionStateStrategy.class);
            this.accountList = accountList;
        }

        @Override
        public void apply(PocketPurposeAccountListView view) {
            view.onPocketPurposeAccountListLoaded(accountList);
        }
    }


    /**
     * A hide call made while detached is replayed on attach even if a show call is also queued.
     * This strategy keeps each command separately and replays them in the order they were queued
     * rather than replacing by tag.
     */
    @Override
    public void hideLoading() {
        PocketPurposeAccountListHideLoadingCommand command = new PocketPurposeAccountListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketPurposeAccountListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketPurposeAccountListHideLoadingCommand extends ViewCommand<PocketPurposeAccountListView> {
        public PocketPurposeAccountListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketPurposeAccountListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onPocketPurposeAccountListError(String message, ErrorObj error) {
        PocketPurposeAccountListFailedCommand command = new PocketPurposeAccountListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketPurposeAccountListView view : views) {
            view.onPocketPurposeAccountListError(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class PocketPurposeAccountListFailedCommand extends ViewCommand<PocketPurposeAccountListView> {
        public final String message;
        public final ErrorObj error;

        public PocketPurposeAccountListFailedCommand(String message, ErrorObj error) {
            super("onGetPocketPurposeAccountListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketPurposeAccountListView view) {
            view.onPocketPurposeAccountListError(message, error);
        }
    }

    @Override
    public void showLoading() {
        PocketPurposeAccountListShowLoadingCommand command = new PocketPurposeAccountListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketPurposeAccountListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketPurposeAccountListShowLoadingCommand extends ViewCommand<PocketPurposeAccountListView> {
        public PocketPurposeAccountListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketPurposeAccountListView view) {
            view.showLoading();
        }
    }


}
