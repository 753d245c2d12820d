/*
 * Routes every TransactionWorkflowView callback through Moxy's command queue, so that presenter
 * calls made while no view is attached are kept rather than lost. Each interface method wraps its
 * arguments in a matching nested ViewCommand and hands it to viewCommands.beforeApply. It then
 * forwards the call to every attached view and finally calls afterApply. All commands use
 * OneExecutionStateStrategy, so a command that finds no view stays queued and is applied once when
 * a view attaches, while a command delivered live is removed right after the loop. The nested
 * command classes hold the call's arguments in final fields and replay them through apply.
 */
package com.obledor.android.core.features.views.transationWorkflow;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sits between the presenter and the real views: the presenter calls these methods, and the
 * MvpViewState base class supplies viewCommands, views and hasNotView.
 */
public class TransactionWorkflowView$$State extends MvpViewState<TransactionWorkflowView> implements TransactionWorkflowView {

    /**
     * Every method below follows this order: build the command, queue it with beforeApply, and
     * only then check for a view; a call made while detached would be lost if the check came
     * first.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);


        // Returning here skips afterApply, and that is what leaves the command queued; under
        // OneExecutionStateStrategy it is applied once when a view attaches and then removed.
        if (hasNotView()) return;
        // views can hold more than one attached view, and each one receives the same call.
        for (TransactionWorkflowView view : views) {
            view.hideLoading();
        }

        // Under OneExecutionStateStrategy this removes the command again, so a view that attaches
        // later does not receive a loading change it has already missed.
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * message and error are captured in the command exactly as passed, null included, and are
     * replayed unchanged if no view is attached yet.
     */
    @Override
    public void onGetOperationDetailsFailed(String message, ErrorObj error) {
        OnGetOperationDetailsFailedCommand onGetOperationDetailsFailedCommand = new OnGetOperationDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onGetOperationDetailsFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onGetOperationDetailsFailed(message, error);
        }

        viewCommands.afterApply(onGetOperationDetailsFailedCommand);
    }

    /**
     * response is stored by reference, so if the object is changed before a detached view
     * reattaches, the replayed call sees the changed object.
     */
    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail response) {
        OnGetOperationDetailsSuccessCommand onGetOperationDetailsSuccessCommand = new OnGetOperationDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetOperationDetailsSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onGetOperationDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetOperationDetailsSuccessCommand);
    }

    /**
     * Failure callbacks take a message string plus an ErrorObj; the command keeps both so that a
     * replay matches a live call argument for argument.
     */
    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {
        OnGetTransferPeriodicitiesFailedCommand onGetTransferPeriodicitiesFailedCommand = new OnGetTransferPeriodicitiesFailedCommand(message, error);
        viewCommands.beforeApply(onGetTransferPeriodicitiesFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onGetTransferPeriodicitiesFailed(message, error);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesFailedCommand);
    }

    /**
     * The ResponseGenericParameter is neither inspected nor copied here; whatever the presenter
     * passes reaches the view unchanged, either now or on replay.
     */
    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response) {
        OnGetTransferPeriodicitiesSuccessCommand onGetTransferPeriodicitiesSuccessCommand = new OnGetTransferPeriodicitiesSuccessCommand(response);
        viewCommands.beforeApply(onGetTransferPeriodicitiesSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onGetTransferPeriodicitiesSuccess(response);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesSuccessCommand);
    }

    /**
     * Like every callback, this is queued before any view is checked, so the view can always tell
     * success from failure even after reattaching.
     */
    @Override
    public void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj error) {
        OnMatrixTokenRequiredPositionsFailedCommand onMatrixTokenRequiredPositionsFailedCommand = new OnMatrixTokenRequiredPositionsFailedCommand(message, error);
        viewCommands.beforeApply(onMatrixTokenRequiredPositionsFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onMatrixTokenRequiredPositionsFailed(message, error);
        }

        viewCommands.afterApply(onMatrixTokenRequiredPositionsFailedCommand);
    }

    /**
     * The list is forwarded untouched; an empty or null list reaches the view as is, because
     * nothing here looks inside it.
     */
    @Override
    public void onMatrixTokenRequiredPositionsSuccess(ArrayList<String> response) {
        OnMatrixTokenRequiredPositionsSuccessCommand onMatrixTokenRequiredPositionsSuccessCommand = new OnMatrixTokenRequiredPositionsSuccessCommand(response);
        viewCommands.beforeApply(onMatrixTokenRequiredPositionsSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onMatrixTokenRequiredPositionsSuccess(response);
        }

        viewCommands.afterApply(onMatrixTokenRequiredPositionsSuccessCommand);
    }

    /**
     * Example: if this fails while the screen is detached and then a view attaches, Moxy applies
     * this command to the new view once and drops it, so a second attach does not see the error
     * again.
     */
    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {
        OnSendOtpTokenFailedCommand onSendOtpTokenFailedCommand = new OnSendOtpTokenFailedCommand(message, error);
        viewCommands.beforeApply(onSendOtpTokenFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onSendOtpTokenFailed(message, error);
        }

        viewCommands.afterApply(onSendOtpTokenFailedCommand);
    }

    /**
     * The queue keeps call order. Example: showLoading, onSendOtpTokenSuccess and hideLoading
     * called while detached are applied to the next view in that order, and each is then removed.
     */
    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken response) {
        OnSendOtpTokenSuccessCommand onSendOtpTokenSuccessCommand = new OnSendOtpTokenSuccessCommand(response);
        viewCommands.beforeApply(onSendOtpTokenSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onSendOtpTokenSuccess(response);
        }

        viewCommands.afterApply(onSendOtpTokenSuccessCommand);
    }

    /**
     * The parameters are named errorMessage and errorObj here, but the command stores them in
     * fields of the same name, so apply passes them back in the same positions.
     */
    @Override
    public void onTransactionAuthenticationServiceFailed(String errorMessage, ErrorObj errorObj) {
        OnTransactionAuthenticationServiceFailedCommand onTransactionAuthenticationServiceFailedCommand = new OnTransactionAuthenticationServiceFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onTransactionAuthenticationServiceFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionAuthenticationServiceFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onTransactionAuthenticationServiceFailedCommand);
    }

    /**
     * The output object is held by the queued command until it is applied or the view state is
     * discarded.
     */
    @Override
    public void onTransactionAuthenticationServiceSuccess(TransactionAuthenticationServiceOutput response) {
        OnTransactionAuthenticationServiceSuccessCommand onTransactionAuthenticationServiceSuccessCommand = new OnTransactionAuthenticationServiceSuccessCommand(response);
        viewCommands.beforeApply(onTransactionAuthenticationServiceSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionAuthenticationServiceSuccess(response);
        }

        viewCommands.afterApply(onTransactionAuthenticationServiceSuccessCommand);
    }

    /**
     * A configuration failure is delivered once only; calling it twice while detached queues two
     * commands, and the view receives two calls when it attaches.
     */
    @Override
    public void onTransactionConfigurationFailed(String errorMessage, ErrorObj errorObj) {
        OnTransactionConfigurationFailedCommand onTransactionConfigurationFailedCommand = new OnTransactionConfigurationFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onTransactionConfigurationFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionConfigurationFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onTransactionConfigurationFailedCommand);
    }

    /**
     * The TransactionConfigurationItem reaches the view through the same queue-then-deliver path
     * as every other result.
     */
    @Override
    public void onTransactionConfigurationSuccess(TransactionConfigurationItem response) {
        OnTransactionConfigurationSuccessCommand onTransactionConfigurationSuccessCommand = new OnTransactionConfigurationSuccessCommand(response);
        viewCommands.beforeApply(onTransactionConfigurationSuccessCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionConfigurationSuccess(response);
        }

        viewCommands.afterApply(onTransactionConfigurationSuccessCommand);
    }

    /**
     * No arguments are captured, so each queued instance is interchangeable; repeated calls are
     * still each queued and each replayed.
     */
    @Override
    public void onTransactionIdAvailable() {
        OnTransactionIdAvailableCommand onTransactionIdAvailableCommand = new OnTransactionIdAvailableCommand();
        viewCommands.beforeApply(onTransactionIdAvailableCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionIdAvailable();
        }

        viewCommands.afterApply(onTransactionIdAvailableCommand);
    }

    /**
     * This is the counterpart of onTransactionIdAvailable, with its own command, so both can sit
     * in the queue and replay in the order they were called.
     */
    @Override
    public void onTransactionIdNotAvailable() {
        OnTransactionIdNotAvailableCommand onTransactionIdNotAvailableCommand = new OnTransactionIdNotAvailableCommand();
        viewCommands.beforeApply(onTransactionIdNotAvailableCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionIdNotAvailable();
        }

        viewCommands.afterApply(onTransactionIdNotAvailableCommand);
    }

    /**
     * Validation failures follow the same message-plus-ErrorObj shape as the other failure
     * callbacks and share their replay rules.
     */
    @Override
    public void onTransactionIdValidationFailed(String message, ErrorObj error) {
        OnTransactionIdValidationFailedCommand onTransactionIdValidationFailedCommand = new OnTransactionIdValidationFailedCommand(message, error);
        viewCommands.beforeApply(onTransactionIdValidationFailedCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.onTransactionIdValidationFailed(message, error);
        }

        viewCommands.afterApply(onTransactionIdValidationFailedCommand);
    }

    /**
     * Nothing pairs this with hideLoading; if only showLoading is queued while detached, the view
     * that attaches is told to show loading and waits for a later hide.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) return;
        for (TransactionWorkflowView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The first super argument is the command's tag, which mirrors the view method name;
     * OneExecutionStateStrategy controls when the queue keeps or drops the command.
     */
    public class OnTransactionIdAvailableCommand extends ViewCommand<TransactionWorkflowView> {
        public OnTransactionIdAvailableCommand() {
            super("onTransactionIdAvailable", OneExecutionStateStrategy.class);
        }

        /**
         * Moxy calls apply when it replays a queued command on a newly attached view; the live
         * path in the outer method calls the view directly instead.
         */
        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionIdAvailable();
        }
    }

    /**
     * Holds no state, so apply simply repeats the no-argument view call.
     */
    public class OnTransactionIdNotAvailableCommand extends ViewCommand<TransactionWorkflowView> {
        public OnTransactionIdNotAvailableCommand() {
            super("onTransactionIdNotAvailable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionIdNotAvailable();
        }
    }

    /**
     * The public final fields are set once in the constructor and are read only by apply.
     */
    public class OnTransactionIdValidationFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnTransactionIdValidationFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onTransactionIdValidationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionIdValidationFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps the operation detail response so that it can be handed back to a view that was not
     * attached when the result arrived.
     */
    public class OnGetOperationDetailsSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final ResponseOperationDetail response;

        public OnGetOperationDetailsSuccessCommand(  ResponseOperationDetail response) {
            super("onGetOperationDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetOperationDetailsSuccess(response);
        }
    }

    /**
     * Same shape as every failure command: two captured arguments, replayed in their original
     * order.
     */
    public class OnGetOperationDetailsFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOperationDetailsFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onGetOperationDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetOperationDetailsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the periodicities response for delivery to a view that attaches later.
     */
    public class OnGetTransferPeriodicitiesSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final ResponseGenericParameter response;

        public OnGetTransferPeriodicitiesSuccessCommand(  ResponseGenericParameter response) {
            super("onGetTransferPeriodicitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetTransferPeriodicitiesSuccess(response);
        }
    }

    /**
     * Stores the message and ErrorObj from a failed periodicities call until a view is there to
     * take them.
     */
    public class OnGetTransferPeriodicitiesFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetTransferPeriodicitiesFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onGetTransferPeriodicitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onGetTransferPeriodicitiesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the list reference itself, not a copy, so later changes to the list show up at replay
     * time.
     */
    public class OnMatrixTokenRequiredPositionsSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final ArrayList<String> response;

        public OnMatrixTokenRequiredPositionsSuccessCommand(  ArrayList<String> response) {
            super("onMatrixTokenRequiredPositionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onMatrixTokenRequiredPositionsSuccess(response);
        }
    }

    /**
     * Failure command for the required-positions call; it keeps the same message-plus-ErrorObj
     * pair as the others.
     */
    public class OnMatrixTokenRequiredPositionsFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnMatrixTokenRequiredPositionsFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onMatrixTokenRequiredPositionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onMatrixTokenRequiredPositionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps the OTP send response until a view can receive it.
     */
    public class OnSendOtpTokenSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final ResponseSendOtpToken response;

        public OnSendOtpTokenSuccessCommand(  ResponseSendOtpToken response) {
            super("onSendOtpTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onSendOtpTokenSuccess(response);
        }
    }

    /**
     * Carries a failed OTP send to the view, at once or on the next attach.
     */
    public class OnSendOtpTokenFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSendOtpTokenFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onSendOtpTokenFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onSendOtpTokenFailed(errorMessage, errorObj);
        }
    }

    /**
     * The field is named output rather than response, but apply passes it to the same view method
     * the outer method calls.
     */
    public class OnTransactionAuthenticationServiceSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final TransactionAuthenticationServiceOutput output;

        public OnTransactionAuthenticationServiceSuccessCommand(  TransactionAuthenticationServiceOutput output) {
            super("onTransactionAuthenticationServiceSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionAuthenticationServiceSuccess(output);
        }
    }

    /**
     * Stores a failed authentication result so that it can be replayed once.
     */
    public class OnTransactionAuthenticationServiceFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnTransactionAuthenticationServiceFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onTransactionAuthenticationServiceFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionAuthenticationServiceFailed(errorMessage, errorObj);
        }
    }

    /**
     * Failure command for the configuration call; replay passes errorMessage before errorObj.
     */
    public class OnTransactionConfigurationFailedCommand extends ViewCommand<TransactionWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnTransactionConfigurationFailedCommand(  String errorMessage,   ErrorObj errorObj) {
            super("onTransactionConfigurationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionConfigurationFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps the configuration item for a view that attaches after the result arrives.
     */
    public class OnTransactionConfigurationSuccessCommand extends ViewCommand<TransactionWorkflowView> {
        public final TransactionConfigurationItem response;

        public OnTransactionConfigurationSuccessCommand(  TransactionConfigurationItem response) {
            super("onTransactionConfigurationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.onTransactionConfigurationSuccess(response);
        }
    }

    /**
     * Has no arguments; like every command here it uses OneExecutionStateStrategy, so it is not
     * replayed to a view that attaches after it was delivered.
     */
    public class ShowLoadingCommand extends ViewCommand<TransactionWorkflowView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Counterpart of ShowLoadingCommand; each is queued and removed on its own, so their relative
     * order in the queue is the order in which they were called.
     */
    public class HideLoadingCommand extends ViewCommand<TransactionWorkflowView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }
}
