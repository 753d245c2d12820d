/*
 * Routes the result of an SMS daily-limits retrieval, a failed retrieval and loading toggles from
 * a presenter to attached SmsDailyLimitsRetrieveView instances through Moxy view state. Each
 * interface method creates a matching inner command, queues it with viewCommands.beforeApply,
 * calls the same method on every attached view, and then calls afterApply.
 * OneExecutionStateStrategy keeps a command only until it has been delivered once. A call made
 * while no view is attached returns before afterApply, so its command stays queued and is applied
 * to the next view that attaches, then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SmsDailyLimitsRetrieveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;

public class SMSDailyLimitsRetrieveView$$State extends MvpViewState<SmsDailyLimitsRetrieveView> implements SmsDailyLimitsRetrieveView {
    public SMSDailyLimitsRetrieveView$$State() {
    }

    @Override
    public void onSmsDailyLimitsRetrieveFailed(String message, ErrorObj error) {
        // The command keeps the message and ErrorObj exactly as received, so a failure that
        // happens while detached is reported once on attachment.
        SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveFailedCommand onSmsDailyLimitsRetrieveFailedCommand = new SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveFailedCommand(message, error);
        this.viewCommands.beforeApply(onSmsDailyLimitsRetrieveFailedCommand);
        // Without views the method stops here; the failure command remains queued because
        // afterApply is not called.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the live failure callback, and the queued copy is not replayed
        // to views that are already attached.
        for (SmsDailyLimitsRetrieveView view : this.views) {
            view.onSmsDailyLimitsRetrieveFailed(message, error);
        }
        // This runs once per call, after all attached views have been notified, and removes the
        // command from the queue.
        this.viewCommands.afterApply(onSmsDailyLimitsRetrieveFailedCommand);
    }

    @Override
    public void onSmsDailyLimitsRetrieve(ResponseSMSDailyLimitsRetrieve value) {
        SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveSuccessCommand onSmsDailyLimitsRetrieveCommand = new SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveSuccessCommand(value);
        // Queuing the success command before the view check means a retrieval that completes while
        // the screen is detached is not lost.
        this.viewCommands.beforeApply(onSmsDailyLimitsRetrieveCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SmsDailyLimitsRetrieveView view : this.views) {
            view.onSmsDailyLimitsRetrieve(value);
        }
        this.viewCommands.afterApply(onSmsDailyLimitsRetrieveCommand);
    }

    @Override
    public void hideLoading() {
        SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveHideLoadingCommand hideLoadingCommand = new SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SmsDailyLimitsRetrieveView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveShowLoadingCommand showLoadingCommand = new SMSDailyLimitsRetrieveView$$State.SMSDailyLimitsRetrieveShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SmsDailyLimitsRetrieveView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class SMSDailyLimitsRetrieveSuccessCommand extends ViewCommand<SmsDailyLimitsRetrieveView> {
        public final ResponseSMSDailyLimitsRetrieve retrieveResponse;

        public SMSDailyLimitsRetrieveSuccessCommand(ResponseSMSDailyLimitsRetrieve retrieveResponse) {
            // Under this strategy the tag plays no part in removal; the command instance is
            // dropped after it has been applied.
            super("onSMSDailyLimitsRetrieveSuccess", OneExecutionStateStrategy.class);
            this.retrieveResponse = retrieveResponse;
        }

        /**
         * Replays onSmsDailyLimitsRetrieve with the stored response when a view attaches after the
         * retrieval finished.
         */
        @Override
        public void apply(SmsDailyLimitsRetrieveView mvpView) {
            mvpView.onSmsDailyLimitsRetrieve(this.retrieveResponse);
        }
    }

    public class SMSDailyLimitsRetrieveFailedCommand extends ViewCommand<SmsDailyLimitsRetrieveView> {
        public final String message;
        public final ErrorObj error;

        /**
         * Two failures arriving while detached produce two commands, and both are replayed in the
         * order they arrived.
         */
        public SMSDailyLimitsRetrieveFailedCommand(String message, ErrorObj error) {
            super("onSMSDailyLimitsRetrieveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SmsDailyLimitsRetrieveView mvpView) {
            mvpView.onSmsDailyLimitsRetrieveFailed(this.message, this.error);
        }
    }

    /**
     * A showLoading issued before attachment is shown on the newly attached view exactly once,
     * because the command is then removed.
     */
    public class SMSDailyLimitsRetrieveShowLoadingCommand extends ViewCommand<SmsDailyLimitsRetrieveView> {
        public SMSDailyLimitsRetrieveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SmsDailyLimitsRetrieveView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * If this hide is queued after a show while detached, replay applies show and then hide, so
     * the attaching view ends with the indicator hidden.
     */
    public class SMSDailyLimitsRetrieveHideLoadingCommand extends ViewCommand<SmsDailyLimitsRetrieveView> {
        public SMSDailyLimitsRetrieveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SmsDailyLimitsRetrieveView mvpView) {
            mvpView.hideLoading();
        }
    }
}
