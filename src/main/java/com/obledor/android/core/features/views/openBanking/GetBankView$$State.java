/*
 * Implements GetBankView so presenter results about a single bank and about the bank list reach
 * the screen even while it is detached. Each method wraps its arguments in an inner command and
 * queues it with viewCommands.beforeApply. If hasNotView reports no view, the method stops there.
 * Otherwise it calls the same method on every view and finishes with viewCommands.afterApply. All
 * six commands use OneExecutionStateStrategy, so a command stays in the queue only until it has
 * been applied to live views. Commands still queued are replayed in call order through apply when
 * a view attaches.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GetBankView$$State extends MvpViewState<GetBankView> implements GetBankView {
    /**
     * Single-bank result; apply passes the stored reference on during replay.
     */
    public class OnGetBankSuccessCommand extends ViewCommand<GetBankView> {
        public final GetBankOutput getBankOutput;

        public OnGetBankSuccessCommand(final GetBankOutput getBankOutput) {
            super("onGetBankSuccess", OneExecutionStateStrategy.class);
            this.getBankOutput = getBankOutput;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBankSuccess(this.getBankOutput);
        }
    }

    /**
     * Records the failure message and error object so a view attaching later sees the same failure
     * the presenter reported.
     */
    public class OnGetBankFailedCommand extends ViewCommand<GetBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetBankFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onGetBankFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBankFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * The bank-list result has its own command and tag. A pending list result and a pending
     * single-bank result are therefore both kept and both replayed.
     */
    public class OnGetBanksSuccessCommand extends ViewCommand<GetBankView> {
        public final GetBanksOutput getBanksOutput;

        public OnGetBanksSuccessCommand(GetBanksOutput getBanksOutput) {
            super("onGetBanksSuccess", OneExecutionStateStrategy.class);
            this.getBanksOutput = getBanksOutput;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBanksSuccess(this.getBanksOutput);
        }
    }

    public class OnGetBanksFailedCommand extends ViewCommand<GetBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetBanksFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetBanksFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBanksFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Has no arguments; replaying it only re-shows the indicator on the newly attached view.
     */
    public class ShowLoadingCommand extends ViewCommand<GetBankView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<GetBankView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetBankSuccess(GetBankOutput getBankOutput) {
        GetBankView$$State.OnGetBankSuccessCommand command = new GetBankView$$State.OnGetBankSuccessCommand(getBankOutput);
        // beforeApply comes first so the single-bank result is queued even when no view is
        // attached.
        this.viewCommands.beforeApply(command);
        // Leaving here without afterApply is what keeps the command pending until a view attaches.
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        // The update clause performs the call after the body has fetched the next view. With three
        // attached views this gives three calls in iteration order; with none, the early return
        // above has already exited.
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetBankSuccess(getBankOutput)) {
            view = iterator.next();
        }

        // Removes the delivered command from the queue, so the same bank result is not shown again
        // on the next attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetBankFailed(String errorMessage, ErrorObj errorObj) {
        GetBankView$$State.OnGetBankFailedCommand command = new GetBankView$$State.OnGetBankFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetBankFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetBanksSuccess(GetBanksOutput getBanksOutput) {
        GetBankView$$State.OnGetBanksSuccessCommand command = new GetBankView$$State.OnGetBanksSuccessCommand(getBanksOutput);
        // The bank list follows the same queue-then-deliver order. A list that arrives twice while
        // detached is queued twice and replayed twice.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetBanksSuccess(getBanksOutput)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetBanksFailed(String errorMessage, ErrorObj errorObj) {
        GetBankView$$State.OnGetBanksFailedCommand command = new GetBankView$$State.OnGetBanksFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        // Skipping afterApply on this path keeps the list failure pending for the next view.
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetBanksFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        GetBankView$$State.ShowLoadingCommand command = new GetBankView$$State.ShowLoadingCommand();
        // The loading call is queued before delivery like the result calls. If a hideLoading call
        // was also queued while detached, replay runs them in call order.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.showLoading()) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        GetBankView$$State.HideLoadingCommand command = new GetBankView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        GetBankView view;
        for (Iterator<GetBankView> iterator = this.views.iterator(); iterator.hasNext(); view.hideLoading()) {
            view = iterator.next();
        }

        // Once every live view has hidden the indicator, this removes the command so it is not
        // replayed.
        this.viewCommands.afterApply(command);
    }
}
