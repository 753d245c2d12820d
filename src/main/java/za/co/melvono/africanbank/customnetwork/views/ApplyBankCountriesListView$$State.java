/*
 * Sits between a presenter and the countries-list screen. Each of the four view methods wraps its
 * arguments in a command, records it in the inherited command queue, and calls the same method on
 * every attached view. It then drops the command from the queue. Under OneExecutionStateStrategy,
 * a command issued while no view is attached stays queued and is replayed once when a view
 * attaches, then removed. The inner command classes keep each call's arguments so that replay
 * repeats exactly the call the presenter made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.ApplyBankCountriesListView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankCountriesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;

public class ApplyBankCountriesListView$$State extends MvpViewState<ApplyBankCountriesListView> implements ApplyBankCountriesListView {

    @Override
    public void onApplyBankCountriesListLoaded(final ResponseApplyBankCountriesList countriesList) {
        // The command is recorded before the view check, so a list that arrives with no screen
        // attached waits in the queue until one attaches; a null list is stored and delivered
        // unchanged.
        CountriesListSuccessCommand countriesListSuccessCommand
                = new CountriesListSuccessCommand(countriesList);
        viewCommands.beforeApply(countriesListSuccessCommand);

        // With no attached view the method stops here, leaving the command queued, and neither the
        // loop nor the removal below runs.
        if (hasNotView()) return;

        for (ApplyBankCountriesListView view : views) {
            view.onApplyBankCountriesListLoaded(countriesList);
        }

        // Removing the command after live delivery keeps a later re-attach from showing the same
        // list a second time.
        viewCommands.afterApply(countriesListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // Example: showLoading, then a loaded list, then hideLoading, all while detached, leave
        // three commands queued; on attach they replay in that order and each is removed after it
        // runs.
        if (hasNotView()) return;

        for (ApplyBankCountriesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onApplyBankCountriesListFailed(final String message,final ErrorObj responseError) {
        CountriesListFailedCommand countriesListFailedCommand
                = new CountriesListFailedCommand(message,responseError);
        viewCommands.beforeApply(countriesListFailedCommand);

        if (hasNotView()) return;

        for (ApplyBankCountriesListView view : views) {
            view.onApplyBankCountriesListFailed(message,responseError);
        }

        viewCommands.afterApply(countriesListFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankCountriesListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of the success call. The tag string only labels the command, because
     * OneExecutionStateStrategy adds and removes by instance and never uses the tag to replace an
     * earlier entry.
     */
    public class CountriesListSuccessCommand extends ViewCommand<ApplyBankCountriesListView> {

        public final ResponseApplyBankCountriesList list;

        public CountriesListSuccessCommand(final ResponseApplyBankCountriesList list) {
            super("onGetApplyBankCountriesListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ApplyBankCountriesListView mvpView) {
            mvpView.onApplyBankCountriesListLoaded(list);
        }
    }

    /**
     * Both failure arguments are kept by reference, so replay hands the view the same message and
     * error object.
     */
    public class CountriesListFailedCommand extends ViewCommand<ApplyBankCountriesListView> {

        public final String message;
        public final ErrorObj error;

        public CountriesListFailedCommand(final String message,final ErrorObj r) {
            super("onGetApplyBankCountriesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = r;
        }

        @Override
        public void apply(ApplyBankCountriesListView mvpView) {
            mvpView.onApplyBankCountriesListFailed(message, error);
        }
    }

    /**
     * Two showLoading calls made while detached queue two separate commands, and both are replayed
     * on attach.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankCountriesListView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankCountriesListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankCountriesListView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankCountriesListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
