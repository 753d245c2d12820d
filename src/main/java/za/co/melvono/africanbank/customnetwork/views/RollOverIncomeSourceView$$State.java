/*
 * Forwards the results of the income-source request, its failure and the loading-indicator calls
 * to attached RollOverIncomeSourcesView instances through Moxy's command queue. For each interface
 * call a dedicated inner command is created and passed to viewCommands.beforeApply, which adds it
 * to the queue. The call is then made on every attached view, and afterApply drops the command
 * because its strategy is one-execution. If nothing is attached, the method stops before
 * afterApply, so the command survives and is applied once a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverIncomeSourcesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;

public class RollOverIncomeSourceView$$State extends MvpViewState<RollOverIncomeSourcesView> implements RollOverIncomeSourcesView {
    public RollOverIncomeSourceView$$State() {
    }

    @Override
    public void onRollOverIncomeSourcesReceived(ResponseRollOverIncomeSources sources) {
        // The sources response is stored in the command's final field so that replay can pass the
        // same object to the view.
        RollOverIncomeSourceView$$State.RollOverIncomeSourceSuccessCommand success = new RollOverIncomeSourceView$$State.RollOverIncomeSourceSuccessCommand(sources);
        this.viewCommands.beforeApply(success);
        // With no views, the early return leaves the success command in the queue. Delivery is
        // deferred until attachment rather than dropped.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives the live call directly; the queued command is not used for
        // views that are already attached.
        for (RollOverIncomeSourcesView view : this.views) {
            view.onRollOverIncomeSourcesReceived(sources);
        }
        // afterApply runs only after every attached view has been called, so a one-execution
        // command is removed exactly once, whatever the number of views.
        this.viewCommands.afterApply(success);
    }

    @Override
    public void hideLoading() {
        RollOverIncomeSourceView$$State.RollOverIncomeSourceHideLoadingCommand hideLoading = new RollOverIncomeSourceView$$State.RollOverIncomeSourceHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeSourcesView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoading);
    }

    @Override
    public void onRollOverIncomeSourcesFailed(String message, ErrorObj error) {
        RollOverIncomeSourceView$$State.RollOverIncomeSourceFailedCommand failed = new RollOverIncomeSourceView$$State.RollOverIncomeSourceFailedCommand(message, error);
        this.viewCommands.beforeApply(failed);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeSourcesView view : this.views) {
            view.onRollOverIncomeSourcesFailed(message, error);
        }
        this.viewCommands.afterApply(failed);
    }

    @Override
    public void showLoading() {
        RollOverIncomeSourceView$$State.RollOverIncomeSourceShowLoadingCommand showLoading = new RollOverIncomeSourceView$$State.RollOverIncomeSourceShowLoadingCommand();
        this.viewCommands.beforeApply(showLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeSourcesView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoading);
    }

    public class RollOverIncomeSourceSuccessCommand extends ViewCommand<RollOverIncomeSourcesView> {
        public final ResponseRollOverIncomeSources sources;

        public RollOverIncomeSourceSuccessCommand(ResponseRollOverIncomeSources sources) {
            // The tag string has no effect on removal under OneExecutionStateStrategy, which drops
            // the command by identity once it has been applied.
            super("onRollOverIncomeSourceSuccess", OneExecutionStateStrategy.class);
            this.sources = sources;
        }

        /**
         * Used only for replay: it repeats onRollOverIncomeSourcesReceived with the response
         * captured at construction.
         */
        @Override
        public void apply(RollOverIncomeSourcesView mvpView) {
            mvpView.onRollOverIncomeSourcesReceived(this.sources);
        }
    }

    public class RollOverIncomeSourceFailedCommand extends ViewCommand<RollOverIncomeSourcesView> {
        public final String message;
        public final ErrorObj error;

        /**
         * Both the message and the ErrorObj are kept as given, including null values, and are
         * handed back unchanged on replay.
         */
        public RollOverIncomeSourceFailedCommand(String message, ErrorObj error) {
            super("onRollOverIncomeSourceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverIncomeSourcesView mvpView) {
            mvpView.onRollOverIncomeSourcesFailed(this.message, this.error);
        }
    }

    /**
     * Queued loading commands replay in arrival order. For example, a show followed by a hide
     * while detached leaves the newly attached view with the indicator hidden.
     */
    public class RollOverIncomeSourceShowLoadingCommand extends ViewCommand<RollOverIncomeSourcesView> {
        public RollOverIncomeSourceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverIncomeSourcesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverIncomeSourceHideLoadingCommand extends ViewCommand<RollOverIncomeSourcesView> {
        public RollOverIncomeSourceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverIncomeSourcesView mvpView) {
            mvpView.hideLoading();
        }
    }
}
