/*
 * Gives a presenter an InvestPayoutFrequencyView it can call at any time, backed by Moxy's command
 * queue. Each override wraps its arguments in a command and registers it with
 * viewCommands.beforeApply. It then calls the same method on every attached view and calls
 * afterApply. OneExecutionStateStrategy on all four commands means a call made while detached is
 * applied once to the next view to attach and then removed. A call made while attached is not
 * replayed once every view has returned.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.InvestPayoutFrequencyView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;

public class InvestPayoutFrequencyView$$State extends MvpViewState<InvestPayoutFrequencyView> implements InvestPayoutFrequencyView {
    @Override
    public void onInvestPayoutFrequencyLoaded(ResponseInvestPayoutFrequency frequency) {
        // Built before the attach check because the queue must see every call, including those
        // with no view to take them.
        InvestPayoutFrequencySuccessCommand command = new InvestPayoutFrequencySuccessCommand(frequency);
        this.viewCommands.beforeApply(command);
        // If hasNotView is true, the loop and afterApply are skipped and the command waits for the
        // next attach.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutFrequencyView view = (InvestPayoutFrequencyView) iterator.next();
                view.onInvestPayoutFrequencyLoaded(frequency);
            }

            // Reached only after all views have returned without throwing; an exception in a view
            // leaves the command queued.
            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading() {
        InvestPayoutFrequencyHideLoadingCommand command = new InvestPayoutFrequencyHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutFrequencyView view = (InvestPayoutFrequencyView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestPayoutFrequencyError(String msg, ErrorObj errorObj) {
        // The frequency failure is handled the same way; msg and errorObj are forwarded as given,
        // null included.
        InvestPayoutFrequencyFailedCommand command = new InvestPayoutFrequencyFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutFrequencyView view = (InvestPayoutFrequencyView) iterator.next();
                view.onInvestPayoutFrequencyError(msg, errorObj);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        // Each showLoading adds its own command, so two detached calls replay showLoading twice.
        InvestPayoutFrequencyShowLoadingCommand command = new InvestPayoutFrequencyShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutFrequencyView view = (InvestPayoutFrequencyView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Stores the frequency response by reference; apply forwards it to
     * onInvestPayoutFrequencyLoaded on replay.
     */
    public class InvestPayoutFrequencySuccessCommand extends ViewCommand<InvestPayoutFrequencyView> {
        public final ResponseInvestPayoutFrequency frequency;

        public InvestPayoutFrequencySuccessCommand(ResponseInvestPayoutFrequency frequency) {
            // The tag string only labels the command; it does not choose the callback that apply
            // invokes.
            super("onInvestPayoutFrequencySuccess", OneExecutionStateStrategy.class);
            this.frequency = frequency;
        }

        @Override
        public void apply(InvestPayoutFrequencyView mvpView) {
            mvpView.onInvestPayoutFrequencyLoaded(this.frequency);
        }
    }

    /**
     * Keeps msg and errorObj, so a delayed delivery matches the original failure call.
     */
    public class InvestPayoutFrequencyFailedCommand extends ViewCommand<InvestPayoutFrequencyView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InvestPayoutFrequencyFailedCommand(String msg, ErrorObj errorObj) {
            super("onInvestPayoutFrequencyFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestPayoutFrequencyView mvpView) {
            mvpView.onInvestPayoutFrequencyError(this.msg, this.errorObj);
        }
    }

    public class InvestPayoutFrequencyShowLoadingCommand extends ViewCommand<InvestPayoutFrequencyView> {
        public InvestPayoutFrequencyShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestPayoutFrequencyView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data; it replays after any queued show, in the original call order.
     */
    public class InvestPayoutFrequencyHideLoadingCommand extends ViewCommand<InvestPayoutFrequencyView> {
        public InvestPayoutFrequencyHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestPayoutFrequencyView mvpView) {
            mvpView.hideLoading();
        }
    }
}
