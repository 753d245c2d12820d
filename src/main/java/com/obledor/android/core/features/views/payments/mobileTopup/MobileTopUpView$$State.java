/*
 * Relays each view callback of the mobile top-up screen from its presenter to every attached
 * MobileTopUpView, and holds the call while no view is attached. Each public method wraps its
 * arguments in a matching ViewCommand, registers it with the inherited viewCommands queue through
 * beforeApply, then either stops (no view) or calls the same method on every view in views and
 * finishes with afterApply. Every command uses OneExecutionStateStrategy, so a call is kept in the
 * queue until it has been delivered once, then dropped. Commands queued while detached are
 * replayed in call order when a view attaches, so callers only need to call methods in the order
 * they want them to take effect.
 */
package com.obledor.android.core.features.views.payments.mobileTopup;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.output.payments.MobileTopUpOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the MobileTopUpView the presenter talks to, while the real views come and go; views and
 * viewCommands are inherited from MvpViewState and shared by all methods below.
 */
public class MobileTopUpView$$State extends MvpViewState<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> implements com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView {
    /**
     * Shows the spinner now if a view is attached, otherwise keeps the request for the next
     * attach; every other method follows this same four-step pattern.
     */
    @Override
    public void showLoading() {
        // A new command object is made per call, so two quick calls become two separate queue
        // entries rather than one.
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.ShowLoadingCommand showLoadingCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.ShowLoadingCommand();
        // Must run before the early return below: under the one-execution strategy this queues the
        // command, which is what lets a call made while no view is attached still reach the view
        // later.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method ends here and afterApply is skipped, leaving the
        // command queued; for example showLoading then hideLoading while detached leaves both
        // queued, and on attach the view sees show then hide, ending with the spinner hidden.
        if (hasNotView()) return;

        // Each attached view gets the call directly; with two views attached, both run showLoading
        // once each from this single call.
        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.showLoading();
        }

        // Runs only after every view has been called, and for this strategy removes the command
        // from the queue so it is not replayed on the next attach.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Counterpart of showLoading; because both use the same strategy and queue, their relative
     * order is preserved whether delivered live or replayed.
     */
    @Override
    public void hideLoading() {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.HideLoadingCommand hideLoadingCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // Same rule as showLoading: a detached call stays queued instead of being lost.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Passes the validation error on; errorMessage and errorObj are stored and forwarded as given,
     * and a null in either is not checked here.
     */
    @Override
    public void onTransactionIdValidationFailed(String errorMessage, ErrorObj errorObj) {
        // The arguments are captured in the command so the same values can be replayed later if no
        // view is attached now.
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdValidationFailedCommand onTransactionIdValidationFailedCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdValidationFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onTransactionIdValidationFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onTransactionIdValidationFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onTransactionIdValidationFailedCommand);
    }

    /**
     * One half of the transaction-id availability pair; if this and onTransactionIdAvailable are
     * both called while detached, both are replayed in call order and the view's final state is
     * whichever came last.
     */
    @Override
    public void onTransactionIdNotAvailable() {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdNotAvailableCommand onTransactionIdNotAvailableCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdNotAvailableCommand();
        viewCommands.beforeApply(onTransactionIdNotAvailableCommand);

        // Nothing reaches the view from here when detached; the queued command is the only record
        // of the call.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onTransactionIdNotAvailable();
        }

        viewCommands.afterApply(onTransactionIdNotAvailableCommand);
    }

    /**
     * The positive result of the transaction-id check; like its counterpart it carries no
     * arguments, so the command holds no data.
     */
    @Override
    public void onTransactionIdAvailable() {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdAvailableCommand onTransactionIdAvailableCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnTransactionIdAvailableCommand();
        viewCommands.beforeApply(onTransactionIdAvailableCommand);

        // Skipping afterApply on this path keeps the command queued until the view returns.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onTransactionIdAvailable();
        }

        viewCommands.afterApply(onTransactionIdAvailableCommand);
    }

    /**
     * Delivers the completed top-up result; the same MobileTopUpOutput reference is held by the
     * command and handed to each view, so a view that changes it changes what later views see.
     */
    @Override
    public void onMobileTopupSuccess(MobileTopUpOutput response) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnMobileTopupSuccessCommand onMobileTopupSuccessCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnMobileTopupSuccessCommand(response);
        viewCommands.beforeApply(onMobileTopupSuccessCommand);

        // If the screen is detached when the top-up completes, the result waits in the queue and
        // is shown once on reattach rather than being lost.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onMobileTopupSuccess(response);
        }

        viewCommands.afterApply(onMobileTopupSuccessCommand);
    }

    /**
     * Reports a failed top-up with a message and error object, delivered exactly once like the
     * success path.
     */
    @Override
    public void onMobileTopupFailed(String errorMessage, ErrorObj errorObj) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnMobileTopupFailedCommand onMobileTopupFailedCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnMobileTopupFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onMobileTopupFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onMobileTopupFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onMobileTopupFailedCommand);
    }

    /**
     * Forwards the loaded periodicity parameters; body is stored as given and not checked for
     * null.
     */
    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter body) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetTransferPeriodicitiesSuccessCommand onGetTransferPeriodicitiesSuccessCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetTransferPeriodicitiesSuccessCommand(body);
        viewCommands.beforeApply(onGetTransferPeriodicitiesSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetTransferPeriodicitiesSuccess(body);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesSuccessCommand);
    }

    /**
     * Failure side of the periodicities load; arguments are kept for replay under the same
     * one-time rule.
     */
    @Override
    public void onGetTransferPeriodicitiesFailed(String errorMessage, ErrorObj errorObj) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetTransferPeriodicitiesFailedCommand onGetTransferPeriodicitiesFailedCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetTransferPeriodicitiesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetTransferPeriodicitiesFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetTransferPeriodicitiesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesFailedCommand);
    }

    /**
     * Forwards the list of payment entities to each attached view, or queues it while detached.
     */
    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetPaymentEntitiesSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);
    }

    /**
     * Failure side of the payment-entity load, with the same queue-then-deliver-once handling.
     */
    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    /**
     * Forwards the options for payment entities; order with onGetPaymentEntitiesSuccess is kept
     * only as the presenter calls them, nothing here enforces it.
     */
    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesOptionsSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetPaymentEntitiesOptionsSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);
    }

    /**
     * Last of the failure callbacks; like the rest, a detached call is replayed on the next attach
     * and then discarded.
     */
    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj) {
        com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State.OnGetPaymentEntitiesOptionsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView view : views) {
            view.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    /**
     * Each command class pairs a tag with the strategy and replays one view method in apply, which
     * is what the queue calls when delivering a held command.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public ShowLoadingCommand() {
            // The string is the command's tag and the class argument picks the one-execution
            // strategy; changing the strategy would change whether detached calls are replayed
            // once, repeatedly or not at all.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // Called on replay to a newly attached view; live delivery goes through the loop in
            // showLoading instead.
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public HideLoadingCommand() {
            // Same strategy as showLoading, so the pair stay in one ordered queue.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the validation failure data so it can be replayed unchanged.
     */
    public class OnTransactionIdValidationFailedCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        /**
         * Final, so the replayed message is always the one given when the presenter made the call.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnTransactionIdValidationFailedCommand(String errorMessage, ErrorObj errorObj) {
            // Tag names the method it replays; it is not used to merge or replace other commands
            // under this strategy.
            super("onTransactionIdValidationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // Replays with the captured values, not current ones, so a later failure produces its
            // own separate command.
            mvpView.onTransactionIdValidationFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no fields because the view method takes no arguments.
     */
    public class OnTransactionIdNotAvailableCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public OnTransactionIdNotAvailableCommand() {
            super("onTransactionIdNotAvailable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onTransactionIdNotAvailable();
        }
    }

    /**
     * Mirror of the not-available command; both can sit in the queue together and are replayed in
     * the order queued.
     */
    public class OnTransactionIdAvailableCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public OnTransactionIdAvailableCommand() {
            super("onTransactionIdAvailable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onTransactionIdAvailable();
        }
    }

    /**
     * Keeps the top-up result reference until it has been delivered once.
     */
    public class OnMobileTopupSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final MobileTopUpOutput response;

        public OnMobileTopupSuccessCommand(MobileTopUpOutput response) {
            super("onMobileTopupSuccess", OneExecutionStateStrategy.class);
            // Stores the reference only; no copy is made here.
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onMobileTopupSuccess(response);
        }
    }

    /**
     * Holds the top-up failure data for one delivery.
     */
    public class OnMobileTopupFailedCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnMobileTopupFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onMobileTopupFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // A view attaching after the failure still receives this exact message and error
            // object.
            mvpView.onMobileTopupFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the periodicities response for delayed delivery.
     */
    public class OnGetTransferPeriodicitiesSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final ResponseGenericParameter body;

        public OnGetTransferPeriodicitiesSuccessCommand(ResponseGenericParameter body) {
            super("onGetTransferPeriodicitiesSuccess", OneExecutionStateStrategy.class);
            this.body = body;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onGetTransferPeriodicitiesSuccess(body);
        }
    }

    /**
     * Holds the periodicities failure data for delayed delivery.
     */
    public class OnGetTransferPeriodicitiesFailedCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetTransferPeriodicitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetTransferPeriodicitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // Replayed once, then removed by the queue under the one-execution strategy.
            mvpView.onGetTransferPeriodicitiesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the payment-entities response until a view has received it once.
     */
    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final ResponsePaymentEntities response;

        public OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onGetPaymentEntitiesSuccess(response);
        }
    }

    /**
     * Holds the payment-entities failure data for one delivery.
     */
    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            mvpView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the options response for one delivery to a view.
     */
    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final ResponsePaymentEntitiesOptions response;

        public OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // Replays the options with the response captured at call time.
            mvpView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }

    /**
     * Last command type; like all others here it carries its arguments as public final fields set
     * once in the constructor.
     */
    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView mvpView) {
            // Runs on replay to an attached view, after which the queue drops this command.
            mvpView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
    }
}
