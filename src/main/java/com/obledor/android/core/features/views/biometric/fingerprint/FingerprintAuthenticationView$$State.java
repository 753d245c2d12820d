/*
 * Relays fingerprint status and authentication results from a presenter to a
 * FingerprintAuthenticationView, holding them for replay when no view is attached. Each view
 * method wraps its arguments in a command and queues it through the inherited viewCommands. It
 * then calls the same method on every view in the views set and lets the queue drop the command.
 * Every command uses the one-execution strategy, so a result such as a failed scan reaches
 * whichever view gets it first and is not repeated after a later reattach.
 */
package com.obledor.android.core.features.views.biometric.fingerprint;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of the view itself; the command classes below are the only
 * entries its methods put in the queue.
 */
public class FingerprintAuthenticationView$$State extends MvpViewState<FingerprintAuthenticationView> implements FingerprintAuthenticationView {


    @Override
    public void isFingerprintSensorAvailable(boolean hasSensor) {
        IsFingerprintSensorAvailableCommand  isFingerprintSensorAvailableCommand = new IsFingerprintSensorAvailableCommand(hasSensor);
        // Queued first so that, if the view is detached, the sensor result is still delivered when
        // a view comes back.
        viewCommands.beforeApply(isFingerprintSensorAvailableCommand);

        // With no view attached, the method returns before afterApply and leaves the command
        // queued; on the next attach it is applied once and then removed.
        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.isFingerprintSensorAvailable(hasSensor);
        }
        // Removes the command after a live dispatch, so a later attach does not get the sensor
        // check again.
        viewCommands.afterApply(isFingerprintSensorAvailableCommand);
    }

    public class IsFingerprintSensorAvailableCommand extends ViewCommand<FingerprintAuthenticationView> {
        /**
         * Flag captured at call time; a replay hands the view this stored value, not a fresh
         * reading.
         */
        public final boolean hasSensor;

        public IsFingerprintSensorAvailableCommand(boolean hasSensor) {
            super("isFingerprintSensorAvailable", OneExecutionStateStrategy.class);
            this.hasSensor = hasSensor;
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.isFingerprintSensorAvailable(hasSensor);
        }
    }

    @Override
    public void hasFingerprintRegistered(boolean hasFingerprint) {
        // Same queue, check, dispatch and remove order as the sensor check; keeping beforeApply
        // ahead of hasNotView is what keeps calls made while detached.
        HasFingerprintRegisteredCommand  hasFingerprintRegisteredCommand = new HasFingerprintRegisteredCommand(hasFingerprint);
        viewCommands.beforeApply(hasFingerprintRegisteredCommand);

        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.hasFingerprintRegistered(hasFingerprint);
        }
        viewCommands.afterApply(hasFingerprintRegisteredCommand);
    }

    public class HasFingerprintRegisteredCommand extends ViewCommand<FingerprintAuthenticationView> {
        public final boolean hasFingerprint;

        public HasFingerprintRegisteredCommand(boolean hasFingerprint) {
            super("hasFingerprintRegistered", OneExecutionStateStrategy.class);
            this.hasFingerprint = hasFingerprint;
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.hasFingerprintRegistered(hasFingerprint);
        }
    }

    @Override
    public void onFingerprintAuthenticationSuccess() {
        // Carries no arguments, so a replay needs only the method tag and the strategy.
        OnFingerprintAuthenticationSuccessCommand  onFingerprintAuthenticationSuccessCommand = new OnFingerprintAuthenticationSuccessCommand();
        viewCommands.beforeApply(onFingerprintAuthenticationSuccessCommand);

        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.onFingerprintAuthenticationSuccess();
        }
        viewCommands.afterApply(onFingerprintAuthenticationSuccessCommand);
    }

    public class OnFingerprintAuthenticationSuccessCommand extends ViewCommand<FingerprintAuthenticationView> {

        public OnFingerprintAuthenticationSuccessCommand() {
            super("onFingerprintAuthenticationSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.onFingerprintAuthenticationSuccess();
        }
    }

    @Override
    public void onFingerprintAuthenticationFailed(CharSequence message) {
        // The message is held in the command as given, so a replay after reattach shows the same
        // failure text.
        OnFingerprintAuthenticationFailedCommand onFingerprintAuthenticationFailedCommand = new OnFingerprintAuthenticationFailedCommand(message);
        viewCommands.beforeApply(onFingerprintAuthenticationFailedCommand);

        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.onFingerprintAuthenticationFailed(message);
        }
        viewCommands.afterApply(onFingerprintAuthenticationFailedCommand);
    }

    public class OnFingerprintAuthenticationFailedCommand extends ViewCommand<FingerprintAuthenticationView> {
        public final CharSequence errorMessage;

        public OnFingerprintAuthenticationFailedCommand(CharSequence errorMessage) {
            super("onFingerprintAuthenticationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.onFingerprintAuthenticationFailed(errorMessage);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand  showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<FingerprintAuthenticationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        // If showLoading and then hideLoading are both called while detached, both stay queued and
        // are replayed in that order, which leaves the indicator hidden.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView())
            return;

        for (FingerprintAuthenticationView view: views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<FingerprintAuthenticationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintAuthenticationView view) {
            view.hideLoading();
        }
    }
}
