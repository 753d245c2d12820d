/*
 * Acts as a CountriesListView on the presenter side, so the presenter can make view calls without
 * knowing whether a screen is attached. Each of the four view methods wraps its arguments in a
 * command object, records it in the inherited command queue, and then forwards the call to every
 * attached view. All four commands use OneExecutionStateStrategy. A call made while no view is
 * attached stays queued and is replayed through the command's apply when a view attaches. A call
 * delivered to live views is dropped from the queue so it does not run a second time.
 */
package com.obledor.android.core.features.views.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.GetCountriesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CountriesListView$$State extends MvpViewState<CountriesListView> implements CountriesListView {
    /**
     * Keeps the countries result so a queued call can be replayed later; apply hands the view the
     * same stored reference that was passed in.
     */
    public class OnCountriesListSuccessCommand extends ViewCommand<CountriesListView> {
        public final GetCountriesOutput output;

        public OnCountriesListSuccessCommand(GetCountriesOutput output) {
            // The first argument is a tag equal to the view method name. The strategy class
            // decides how long the command stays queued, which here is only until it has been
            // delivered once.
            super("onCountriesListSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        public void apply(CountriesListView viewInterface) {
            viewInterface.onCountriesListSuccess(this.output);
        }
    }

    /**
     * Stores the message text and the error object side by side and passes both on unchanged.
     * Nothing here checks either for null.
     */
    public class OnCountriesListFailedCommand extends ViewCommand<CountriesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnCountriesListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCountriesListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(CountriesListView viewInterface) {
            viewInterface.onCountriesListFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CountriesListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CountriesListView viewInterface) {
            viewInterface.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CountriesListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CountriesListView viewInterface) {
            viewInterface.hideLoading();
        }
    }

    public void onCountriesListSuccess(GetCountriesOutput output) {
        CountriesListView$$State.OnCountriesListSuccessCommand command = new CountriesListView$$State.OnCountriesListSuccessCommand(output);
        // This must run before the view check, because it is what puts the command in the queue.
        // Without it, a result that arrives while the screen is detached would be lost.
        this.viewCommands.beforeApply(command);
        // With no view attached the method ends here and the command stays queued; with one or
        // more views, each receives the call directly.
        if (!this.hasNotView()) {
            for (CountriesListView view : this.views) {
                view.onCountriesListSuccess(output);
            }
            // Removing the command after delivery stops it from replaying when a view attaches
            // again. If a view throws inside the loop, this line is skipped and the command stays
            // queued.
            this.viewCommands.afterApply(command);
        }

    }

    public void onCountriesListFailed(String errorMessage, ErrorObj errorObj) {
        CountriesListView$$State.OnCountriesListFailedCommand command = new CountriesListView$$State.OnCountriesListFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (CountriesListView view : this.views) {
                view.onCountriesListFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Loading calls follow the same queue rules. For example, if showLoading and then hideLoading
     * both arrive while detached, both replay in that order on attach and the indicator ends up
     * hidden.
     */
    public void showLoading() {
        CountriesListView$$State.ShowLoadingCommand command = new CountriesListView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (CountriesListView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(command);
        }

    }

    public void hideLoading() {
        CountriesListView$$State.HideLoadingCommand command = new CountriesListView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (CountriesListView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(command);
        }

    }
}
