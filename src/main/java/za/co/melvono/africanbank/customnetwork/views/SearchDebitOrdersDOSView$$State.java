/*
 * Relays the four SearchDebitOrdersDosView callbacks from a presenter to attached views through
 * Moxy's view state. A call first becomes a ViewCommand and is queued with beforeApply. If no view
 * is attached, the method stops there. Otherwise every attached view is called directly and the
 * command is cleared with afterApply. A command still queued is delivered later through its apply
 * method, and OneExecutionStateStrategy removes each command once it has been applied, so a search
 * result or error is shown once per queued call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SearchDebitOrdersDosView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;

public class SearchDebitOrdersDOSView$$State extends MvpViewState<SearchDebitOrdersDosView> implements SearchDebitOrdersDosView {
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {

        // The failure is wrapped before the view check, so it is queued whether or not a view is
        // present.
        SearchDebitOrdersDosFailedCommand searchDebitOrdersDosFailedCommand = new SearchDebitOrdersDosFailedCommand(message, errorObj);
        viewCommands.beforeApply(searchDebitOrdersDosFailedCommand);

        // Leaving before afterApply keeps the failure queued, and Moxy will replay it through
        // apply when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SearchDebitOrdersDosView view : views) {
            view.onRequestFailed(message, errorObj);
        }

        // Only reached after the loop finishes, so the command is cleared once every attached view
        // has been told.
        viewCommands.afterApply(searchDebitOrdersDosFailedCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Hide is queued separately from show, so replay restores the loading state in the same
        // order the presenter set it.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SearchDebitOrdersDosView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        // A loading call made with no view attached is kept and shown once a view attaches, as
        // long as no later hide is replayed after it.
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SearchDebitOrdersDosView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onResponseReceived(ResponseSearchDebitOrdersDos responseSearchDebitOrdersDos) {
        // The search response is held by reference in the command, so what a replayed view
        // receives is the same object the presenter passed.
        SearchDebitOrdersDosSuccessCommand searchDebitOrdersDosSuccessCommand
                = new SearchDebitOrdersDosSuccessCommand(responseSearchDebitOrdersDos);
        viewCommands.beforeApply(searchDebitOrdersDosSuccessCommand);


        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same response. The stored command is not used on this
        // live path.
        for (SearchDebitOrdersDosView view : views) {
            view.onResponseReceived(responseSearchDebitOrdersDos);
        }

        viewCommands.afterApply(searchDebitOrdersDosSuccessCommand);
    }

    /**
     * Replay path for a queued search result. Moxy calls apply on a newly attached view, and it
     * makes the same onResponseReceived call the live loop makes.
     */
    public class SearchDebitOrdersDosSuccessCommand extends ViewCommand<SearchDebitOrdersDosView> {

        public final ResponseSearchDebitOrdersDos responseSearchDebitOrdersDos;

        public SearchDebitOrdersDosSuccessCommand(ResponseSearchDebitOrdersDos responseSearchDebitOrdersDos) {
            // The tag is only a label here, because OneExecutionStateStrategy tracks the command
            // object, not its tag.
            super("onSearchDebitOrdersDOSSuccess", OneExecutionStateStrategy.class);
            this.responseSearchDebitOrdersDos = responseSearchDebitOrdersDos;
        }

        @Override
        public void apply(SearchDebitOrdersDosView searchDebitOrdersDosViewView) {
            searchDebitOrdersDosViewView.onResponseReceived(responseSearchDebitOrdersDos);

        }
    }

    public class SearchDebitOrdersDosFailedCommand extends ViewCommand<SearchDebitOrdersDosView> {

        public final String message;
        public final ErrorObj errorObj;

        /**
         * message and errorObj are kept as given, so null values are replayed as null.
         */
        public SearchDebitOrdersDosFailedCommand(String message, ErrorObj errorObj) {
            super("onSearchDebitOrdersDOSFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SearchDebitOrdersDosView searchDebitOrdersDosViewView) {
            searchDebitOrdersDosViewView.onRequestFailed(message, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SearchDebitOrdersDosView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SearchDebitOrdersDosView searchDebitOrdersDosViewView) {
            searchDebitOrdersDosViewView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SearchDebitOrdersDosView> {

        /**
         * Carries nothing. Each hideLoading call adds its own command, and it is removed after it
         * is applied.
         */
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SearchDebitOrdersDosView searchDebitOrdersDosViewView) {
            searchDebitOrdersDosViewView.hideLoading();
        }
    }
}
