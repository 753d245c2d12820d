/*
 * Buffers and forwards InvestPayoutChangeView calls for Moxy. Each override wraps its arguments in
 * a command and passes it to viewCommands.beforeApply. It then invokes the same method on each
 * view in views and calls afterApply once they all return. All four commands use
 * OneExecutionStateStrategy, so a call made with no view attached is applied once to the next view
 * that attaches and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.InvestPayoutChangeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;

public class InvestPayoutChangeView$$State extends MvpViewState<InvestPayoutChangeView> implements InvestPayoutChangeView {
    @Override
    public void onInvestPayoutChangeLoaded(ResponseInvestPayoutChange change) {
        // The change response goes both into the command and directly to every attached view as
        // the same reference.
        InvestPayoutChangeSuccessCommand command = new InvestPayoutChangeSuccessCommand(change);
        this.viewCommands.beforeApply(command);
        // With no view attached, the command simply stays queued. With views present, it is
        // delivered now and then discarded by afterApply.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                // Views are visited in the set's order. If one throws, the rest are skipped and
                // the command is not marked applied.
                InvestPayoutChangeView v = (InvestPayoutChangeView) iterator.next();
                v.onInvestPayoutChangeLoaded(change);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestPayoutChangeError(String msg, ErrorObj errorObj) {
        // The failure path mirrors the success path, keeping msg and errorObj unchanged for direct
        // delivery or replay.
        InvestPayoutChangeFailedCommand command = new InvestPayoutChangeFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutChangeView view = (InvestPayoutChangeView) iterator.next();
                view.onInvestPayoutChangeError(msg, errorObj);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading() {
        InvestPayoutChangeHideLoadingCommand command = new InvestPayoutChangeHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutChangeView view = (InvestPayoutChangeView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        // Loading toggles are queued like the data calls, not merged, so each one is replayed.
        InvestPayoutChangeShowLoadingCommand command = new InvestPayoutChangeShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestPayoutChangeView view = (InvestPayoutChangeView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * The queue calls apply on replay, and it hands the stored change to
     * onInvestPayoutChangeLoaded.
     */
    public class InvestPayoutChangeSuccessCommand extends ViewCommand<InvestPayoutChangeView> {
        public final ResponseInvestPayoutChange change;

        public InvestPayoutChangeSuccessCommand(ResponseInvestPayoutChange change) {
            // This tag labels the command; apply alone decides which callback runs.
            super("onInvestPayoutChangeSuccess", OneExecutionStateStrategy.class);
            this.change = change;
        }

        @Override
        public void apply(InvestPayoutChangeView mvpView) {
            mvpView.onInvestPayoutChangeLoaded(this.change);
        }
    }

    /**
     * Holds the failure arguments, so a view attaching later gets the same values the presenter
     * passed.
     */
    public class InvestPayoutChangeFailedCommand extends ViewCommand<InvestPayoutChangeView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InvestPayoutChangeFailedCommand(String msg, ErrorObj errorObj) {
            super("onInvestPayoutChangeFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestPayoutChangeView mvpView) {
            mvpView.onInvestPayoutChangeError(this.msg, this.errorObj);
        }
    }

    /**
     * Carries no data; a queued show followed by a hide replays in that order on attach.
     */
    public class InvestPayoutChangeShowLoadingCommand extends ViewCommand<InvestPayoutChangeView> {
        public InvestPayoutChangeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestPayoutChangeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class InvestPayoutChangeHideLoadingCommand extends ViewCommand<InvestPayoutChangeView> {
        public InvestPayoutChangeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestPayoutChangeView mvpView) {
            mvpView.hideLoading();
        }
    }
}
