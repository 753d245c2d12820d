/*
 * Wraps each CurrenciesView call from a presenter as a command object and passes it through Moxy's
 * view-state queue. A call runs beforeApply, is delivered straight away to every attached view,
 * then runs afterApply. Under OneExecutionStateStrategy those two steps add and remove the
 * command, so it is kept only when no view was attached to take it. The four inner command classes
 * store the call arguments so apply can repeat the call on a view that attaches afterwards.
 */
package com.obledor.android.core.features.views.currencies;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CurrenciesView calls as Moxy view commands and relays them to attached views.
 */
public class CurrenciesView$$State extends MvpViewState<CurrenciesView> implements CurrenciesView {
    /**
     * Holds both failure arguments as final fields so a delayed replay sees the values from the
     * presenter's call.
     */
    public class OnGetCurrenciesFailedCommand extends ViewCommand<CurrenciesView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetCurrenciesFailedCommand(String message, ErrorObj errorObj) {
            super("onGetCurrenciesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.onGetCurrenciesFailed(message, errorObj);
        }
    }

    /**
     * Stores a reference to the ResponseCurrencies, so a replay hands the views that same object.
     */
    public class OnGetCurrenciesSuccessCommand extends ViewCommand<CurrenciesView> {
        public final ResponseCurrencies response;

        public OnGetCurrenciesSuccessCommand(ResponseCurrencies response) {
            // The tag string matches the method name; with this strategy it does not cause older
            // queued commands to be replaced.
            super("onGetCurrenciesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.onGetCurrenciesSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CurrenciesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrenciesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrenciesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCurrenciesFailed(String message, ErrorObj errorObj) {
        ViewCommand<CurrenciesView> viewCommand = new OnGetCurrenciesFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // No view attached: return before afterApply so the queued command is still there when a
        // view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Every view in the set gets the call before the command is cleared; with two views
        // attached, both receive the response once.
        for (Object mView : this.views) {
            CurrenciesView view = (CurrenciesView) mView;
            view.onGetCurrenciesFailed(message, errorObj);
        }
        // Clearing after delivery means a view attaching later does not see a response that was
        // already delivered.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCurrenciesSuccess(ResponseCurrencies response) {
        ViewCommand<CurrenciesView> viewCommand = new OnGetCurrenciesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CurrenciesView view = (CurrenciesView) mView;
            view.onGetCurrenciesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<CurrenciesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CurrenciesView view = (CurrenciesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Paired with showLoading: if both arrive while detached, both are queued and replayed in
        // call order, so the loader ends hidden.
        ViewCommand<CurrenciesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CurrenciesView view = (CurrenciesView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
