/*
 * Carries the biometric settings manager presenter's calls to its screen, holding any that arrive
 * while nothing is attached. Each of the eight interface methods creates a command with its
 * arguments, hands it to the inherited queue's beforeApply, returns early when no view is
 * attached, and otherwise invokes the method on each attached view before calling afterApply.
 * Every command uses OneExecutionStateStrategy, so a queued command is applied on the next attach
 * and removed once delivered; results for the item map, the default biometric and setting a new
 * default therefore reach the screen once.
 */
package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.BiometricSettingsItemMapOutput;
import com.obledor.android.core.model.output.biometric.DefaultBiometricLoginOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for BiometricSettingsManagerView: each call is queued as a command before it
 * reaches the attached views, so a call made while no view is attached is delivered when one
 * attaches.
 */
public class BiometricSettingsManagerView$$State extends MvpViewState<BiometricSettingsManagerView>
        implements BiometricSettingsManagerView {

    @Override
    public void onGetBiometricSettingsItemMapSuccess(BiometricSettingsItemMapOutput output) {
        OnGetBiometricSettingsItemMapSuccessCommand command = new OnGetBiometricSettingsItemMapSuccessCommand(output);
        // Registering the command first means the item map result survives a detach; calling the
        // views alone would lose it.
        viewCommands.beforeApply(command);

        // An early return skips afterApply, so the command stays pending until a view attaches and
        // the queue applies it.
        if (hasNotView()) return;

        // Every attached view receives the call, not only the most recent one; with several views,
        // the same output object reaches each.
        for (BiometricSettingsManagerView view : views) {
            view.onGetBiometricSettingsItemMapSuccess(output);
        }

        // Removes the delivered command under the one-execution strategy; without this step a
        // later attach would apply the item map again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetBiometricSettingsItemMapFailed(String errorMessage, ErrorObj errorObj) {
        // Message and ErrorObj are captured together so a deferred failure replays with both
        // values intact.
        OnGetBiometricSettingsItemMapFailedCommand command = new OnGetBiometricSettingsItemMapFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.onGetBiometricSettingsItemMapFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetDefaultBiometricSuccess(DefaultBiometricLoginOutput output) {
        // The default biometric output is passed through untouched; this state never inspects it.
        OnGetDefaultBiometricSuccessCommand command = new OnGetDefaultBiometricSuccessCommand(output);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.onGetDefaultBiometricSuccess(output);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetDefaultBiometricFailed(String errorMessage, ErrorObj errorObj) {
        OnGetDefaultBiometricFailedCommand command = new OnGetDefaultBiometricFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.onGetDefaultBiometricFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onSetNewDefaultBiometricSuccess() {
        // Carries no arguments, so the queued command only records that the call happened; two
        // such calls while detached queue two commands.
        OnSetNewDefaultBiometricSuccessCommand command = new OnSetNewDefaultBiometricSuccessCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.onSetNewDefaultBiometricSuccess();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onSetNewDefaultBiometricFailed(String errorMessage, ErrorObj errorObj) {
        // A failure to set a new default follows the same path as the fetch failures: queue,
        // deliver to each view, then release.
        OnSetNewDefaultBiometricFailedCommand command = new OnSetNewDefaultBiometricFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.onSetNewDefaultBiometricFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading go through the same queue as results, so their order
        // relative to results is kept on replay.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsManagerView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested command keeps its arguments in public final fields for replay; the string passed
     * to super is the command's tag, equal to the method name.
     */
    public class OnGetBiometricSettingsItemMapSuccessCommand extends ViewCommand<BiometricSettingsManagerView> {
        public final BiometricSettingsItemMapOutput output;

        OnGetBiometricSettingsItemMapSuccessCommand(BiometricSettingsItemMapOutput output) {
            super("onGetBiometricSettingsItemMapSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onGetBiometricSettingsItemMapSuccess(output);
        }
    }

    public class OnGetBiometricSettingsItemMapFailedCommand extends ViewCommand<BiometricSettingsManagerView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetBiometricSettingsItemMapFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetBiometricSettingsItemMapFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onGetBiometricSettingsItemMapFailed(errorMessage, errorObj);
        }
    }

    public class OnGetDefaultBiometricSuccessCommand extends ViewCommand<BiometricSettingsManagerView> {
        public final DefaultBiometricLoginOutput output;

        OnGetDefaultBiometricSuccessCommand(DefaultBiometricLoginOutput output) {
            super("onGetDefaultBiometricSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onGetDefaultBiometricSuccess(output);
        }
    }

    public class OnGetDefaultBiometricFailedCommand extends ViewCommand<BiometricSettingsManagerView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDefaultBiometricFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDefaultBiometricFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onGetDefaultBiometricFailed(errorMessage, errorObj);
        }
    }

    /**
     * Like the loading commands, this holds no fields because its interface method takes no
     * arguments.
     */
    public class OnSetNewDefaultBiometricSuccessCommand extends ViewCommand<BiometricSettingsManagerView> {

        OnSetNewDefaultBiometricSuccessCommand() {
            super("onSetNewDefaultBiometricSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onSetNewDefaultBiometricSuccess();
        }
    }

    /**
     * Stores the message and ErrorObj exactly as passed; either may be null and is forwarded
     * unchanged.
     */
    public class OnSetNewDefaultBiometricFailedCommand extends ViewCommand<BiometricSettingsManagerView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnSetNewDefaultBiometricFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSetNewDefaultBiometricFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.onSetNewDefaultBiometricFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<BiometricSettingsManagerView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.showLoading();
        }
    }

    /**
     * Hide is a separate command rather than a flag on ShowLoadingCommand, so queued show and hide
     * calls replay in the order they were made.
     */
    public class HideLoadingCommand extends ViewCommand<BiometricSettingsManagerView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricSettingsManagerView view) {
            view.hideLoading();
        }
    }
}
