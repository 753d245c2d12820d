/*
 * Sits between a presenter and the rate views, passing the rates response, its failure and the
 * loading toggles to every attached view and queuing each as a command. Each method creates the
 * matching inner command, registers it with viewCommands, returns early when no view is attached,
 * otherwise calls every view and then marks the command applied. With OneExecutionStateStrategy
 * throughout, each call reaches a view exactly once: live if one is attached, or on the next
 * attach otherwise.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ViewRatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;

public class ViewRatesView$$State extends MvpViewState<ViewRatesView> implements ViewRatesView {
    @Override
    public void onViewRates(ResponseViewRates responseViewRates) {
        ViewRatesSuccessCommand viewRatesSuccessCommand = new ViewRatesSuccessCommand( responseViewRates );
        // Registering first means the rates survive a moment with no attached view; the command is
        // replayed when a view attaches.
        this.viewCommands.beforeApply( viewRatesSuccessCommand );
        if (hasNotView()) {
            // Leaving here without afterApply keeps the command queued for the next attaching
            // view.
            return;
        }
        for (ViewRatesView view : this.views) {
            view.onViewRates( responseViewRates );
        }
        // Clears this command from the queue now that the attached views have received it.
        this.viewCommands.afterApply( viewRatesSuccessCommand );
    }
    @Override
    public void hideLoading() {
        ViewRatesHideLoadingCommand viewRatesHideLoadingCommand = new ViewRatesHideLoadingCommand();
        this.viewCommands.beforeApply( viewRatesHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (ViewRatesView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( viewRatesHideLoadingCommand );
    }
    @Override
    public void onViewRatesFailed(String str, ErrorObj errorObj) {
        ViewRatesFailedCommand viewRatesFailedCommand = new ViewRatesFailedCommand( str, errorObj );
        // A failure reported twice while detached is queued twice and replayed twice; nothing here
        // merges duplicates.
        this.viewCommands.beforeApply( viewRatesFailedCommand );
        if (hasNotView()) {
            return;
        }
        for (ViewRatesView view : this.views) {
            view.onViewRatesFailed( str, errorObj );
        }
        this.viewCommands.afterApply( viewRatesFailedCommand );
    }
    @Override
    public void showLoading() {
        ViewRatesShowLoadingCommand viewRatesShowLoadingCommand = new ViewRatesShowLoadingCommand();
        this.viewCommands.beforeApply( viewRatesShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (ViewRatesView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( viewRatesShowLoadingCommand );
    }
    public class ViewRatesSuccessCommand extends ViewCommand<ViewRatesView> {
        public final ResponseViewRates rates;

        public ViewRatesSuccessCommand(ResponseViewRates responseViewRates) {
            // Tag is a label only; it does not have to equal the interface method name for this
            // strategy.
            super( "onViewRatesSuccess", OneExecutionStateStrategy.class );
            this.rates = responseViewRates;
        }

        @Override
        public void apply(ViewRatesView viewRatesView) {
            // Used only on replay; live delivery above calls the views directly with the same
            // response.
            viewRatesView.onViewRates( this.rates );
        }
    }
    public class ViewRatesFailedCommand extends ViewCommand<ViewRatesView> {
        public final ErrorObj error;
        public final String message;

        public ViewRatesFailedCommand(String str, ErrorObj errorObj) {
            super( "onViewRatesFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(ViewRatesView viewRatesView) {
            viewRatesView.onViewRatesFailed( this.message, this.error );
        }
    }
    public class ViewRatesShowLoadingCommand extends ViewCommand<ViewRatesView> {
        public ViewRatesShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ViewRatesView viewRatesView) {
            viewRatesView.showLoading();
        }
    }
    public class ViewRatesHideLoadingCommand extends ViewCommand<ViewRatesView> {
        public ViewRatesHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ViewRatesView viewRatesView) {
            viewRatesView.hideLoading();
        }
    }
}
