/*
 * Implements ConnectToBankView so a presenter can report results whether or not a screen is
 * currently attached. Each of the eight interface methods wraps its arguments in a matching inner
 * command and queues it with viewCommands.beforeApply. If any view is attached, it calls the same
 * method on every entry in views and then calls viewCommands.afterApply. Every command uses Moxy's
 * OneExecutionStateStrategy, which keeps a command queued from beforeApply until afterApply. A
 * call made while no view is attached therefore waits in viewCommands and is replayed through the
 * command's apply when a view attaches. The methods cover the bank-connection URL, the consent
 * status, consent insertion and the loading indicator.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConnectToBankView$$State extends MvpViewState<ConnectToBankView> implements ConnectToBankView {
    /**
     * Holds the URL result for replay. The first constructor argument is the tag the queue uses
     * for the command, and it matches the view method that apply calls back.
     */
    public class OnGetUrlOpenBankingSuccessCommand extends ViewCommand<ConnectToBankView> {
        public final GetUrlOpenBankingOutput getUrlOpenBankingOutput;

        public OnGetUrlOpenBankingSuccessCommand(final GetUrlOpenBankingOutput getUrlOpenBankingOutput) {
            super("onGetUrlOpenBankingSuccess", OneExecutionStateStrategy.class);
            this.getUrlOpenBankingOutput = getUrlOpenBankingOutput;
        }

        /**
         * Runs when the queue replays the command to a view that attached after the original call.
         * It passes the stored output on unchanged, so a null result is replayed as null.
         */
        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetUrlOpenBankingSuccess(this.getUrlOpenBankingOutput);
        }
    }

    /**
     * Keeps both the message and the error object, so a replayed failure gives the view the same
     * pair the presenter reported.
     */
    public class OnGetUrlOpenBankingFailedCommand extends ViewCommand<ConnectToBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetUrlOpenBankingFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onGetUrlOpenBankingFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetUrlOpenBankingFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Stores the consent-status response so a view that was absent when the result arrived still
     * receives it later.
     */
    public class OnGetConsentStatusSuccessCommand extends ViewCommand<ConnectToBankView> {
        public final GetConsentStatusOutput response;

        public OnGetConsentStatusSuccessCommand(GetConsentStatusOutput response) {
            super("onGetConsentStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetConsentStatusSuccess(this.response);
        }
    }

    public class OnGetConsentStatusFailedCommand extends ViewCommand<ConnectToBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetConsentStatusFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetConsentStatusFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetConsentStatusFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * The insert-consent result is typed as GenericOutput, and apply forwards whatever response
     * the presenter passed.
     */
    public class OnInsertUserConsentSuccessCommand extends ViewCommand<ConnectToBankView> {
        public final GenericOutput response;

        public OnInsertUserConsentSuccessCommand(GenericOutput response) {
            super("onInsertUserConsentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onInsertUserConsentSuccess(this.response);
        }
    }

    public class OnInsertUserConsentFailedCommand extends ViewCommand<ConnectToBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnInsertUserConsentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onInsertUserConsentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onInsertUserConsentFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries no data, and each showLoading call creates a new instance. Two calls made with no
     * view attached therefore queue two commands and replay twice.
     */
    public class ShowLoadingCommand extends ViewCommand<ConnectToBankView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConnectToBankView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Delivers a URL result now if views exist; otherwise it leaves the result queued for the next
     * view that attaches.
     */
    @Override
    public void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput getUrlOpenBankingOutput) {
        ConnectToBankView$$State.OnGetUrlOpenBankingSuccessCommand command = new ConnectToBankView$$State.OnGetUrlOpenBankingSuccessCommand(getUrlOpenBankingOutput);
        // Queuing happens before the view check, so the result is recorded even when no view is
        // attached. Placing this after the early return would lose calls made while detached.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, which leaves the command in the queue for replay.
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        // The view call sits in the loop's update clause. The body assigns view from next(), then
        // the update calls it before hasNext is tested again. With views A and B the order is:
        // next gives A, call A, next gives B, call B, stop. An empty iterator never reaches the
        // update.
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetUrlOpenBankingSuccess(getUrlOpenBankingOutput)) {
            view = iterator.next();
        }

        // Reached only after every attached view has been called. The strategy then removes the
        // command, so a later attach does not show the same URL result again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetUrlOpenBankingFailed(String errorMessage, ErrorObj errorObj) {
        ConnectToBankView$$State.OnGetUrlOpenBankingFailedCommand command = new ConnectToBankView$$State.OnGetUrlOpenBankingFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetUrlOpenBankingFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentStatusSuccess(GetConsentStatusOutput response) {
        ConnectToBankView$$State.OnGetConsentStatusSuccessCommand command = new ConnectToBankView$$State.OnGetConsentStatusSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Delivers with a plain while loop instead of the for-update form used elsewhere; each
        // view still receives exactly one call.
        Iterator<ConnectToBankView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ConnectToBankView view = iterator.next();
            view.onGetConsentStatusSuccess(response);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentStatusFailed(String errorMessage, ErrorObj errorObj) {
        ConnectToBankView$$State.OnGetConsentStatusFailedCommand command = new ConnectToBankView$$State.OnGetConsentStatusFailedCommand(errorMessage, errorObj);
        // Failures are queued the same way as successes, so a status failure reported while
        // detached still reaches the next view.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetConsentStatusFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onInsertUserConsentSuccess(GenericOutput response) {
        ConnectToBankView$$State.OnInsertUserConsentSuccessCommand command = new ConnectToBankView$$State.OnInsertUserConsentSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onInsertUserConsentSuccess(response)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onInsertUserConsentFailed(String errorMessage, ErrorObj errorObj) {
        ConnectToBankView$$State.OnInsertUserConsentFailedCommand command = new ConnectToBankView$$State.OnInsertUserConsentFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.onInsertUserConsentFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ConnectToBankView$$State.ShowLoadingCommand command = new ConnectToBankView$$State.ShowLoadingCommand();
        // The loading commands share this queue. If showLoading and then hideLoading are both
        // called while detached, both stay queued and replay in call order, so the indicator ends
        // up hidden.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.showLoading()) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ConnectToBankView$$State.HideLoadingCommand command = new ConnectToBankView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        ConnectToBankView view;
        for (Iterator<ConnectToBankView> iterator = this.views.iterator(); iterator.hasNext(); view.hideLoading()) {
            view = iterator.next();
        }

        // Once the live views have the hide call, its command leaves the queue, so reattaching
        // does not hide the indicator a second time.
        this.viewCommands.afterApply(command);
    }
}
