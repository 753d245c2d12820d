/*
 * Relays biometric settings detail results from the presenter to the screen, keeping each call
 * until a view can take it. Every method builds a command holding its arguments, passes it to the
 * inherited queue's beforeApply, stops if no view is attached, and otherwise calls the same method
 * on each attached view before afterApply. All six commands use OneExecutionStateStrategy: a
 * pending command is applied on the next attach and dropped after delivery, so a success or
 * failure is shown once rather than on every reattach.
 */
package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.ChangeBiometricStatusOutput;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for BiometricSettingsDetailsView: each call is queued as a command before it
 * reaches the attached views, so a call made while no view is attached is delivered when one
 * attaches.
 */
public class BiometricSettingsDetailsView$$State extends MvpViewState<BiometricSettingsDetailsView>
        implements BiometricSettingsDetailsView {

    @Override
    public void onChangeBiometricStatusSuccess(ChangeBiometricStatusOutput changeBiometricStatusOutput) {
        // The output object is kept by reference in the command, so a replay hands the view the
        // same instance the presenter passed.
        OnChangeBiometricStatusSuccessCommand command = new OnChangeBiometricStatusSuccessCommand(changeBiometricStatusOutput);
        viewCommands.beforeApply(command);

        // With no view attached, the command stays queued from the previous step and is applied
        // when a view attaches.
        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.onChangeBiometricStatusSuccess(changeBiometricStatusOutput);
        }

        // Skipping this call would leave the command queued, and the next attach would apply the
        // result a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onChangeBiometricStatusFailed(String errorMessage, ErrorObj errorObj) {
        // Both failure details travel together in one command, so a replayed failure keeps its
        // message and ErrorObj paired.
        OnChangeBiometricStatusFailedCommand command = new OnChangeBiometricStatusFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.onChangeBiometricStatusFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType credentialType) {
        // The credential type passed here is exactly what the view receives on replay; the command
        // keeps no other context.
        OnMandatoryPermissionsSuccessCommand command = new OnMandatoryPermissionsSuccessCommand(credentialType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.onMandatoryPermissionsSuccess(credentialType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> permissions) {
        // The permissions list is stored by reference, so changes the caller makes to it before a
        // replay are seen by the view.
        OnMandatoryPermissionsFailedCommand command = new OnMandatoryPermissionsFailedCommand(errorMessage, error, permissions);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.onMandatoryPermissionsFailed(errorMessage, error, permissions);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading commands queue like results: a showLoading issued while detached runs on attach,
        // in call order with any other queued commands.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // If showLoading and hideLoading are both issued while detached, both queue and replay in
        // order, so the indicator ends hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BiometricSettingsDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested command stores its arguments in public final fields and replays them through
     * apply; the tag matches the interface method name.
     */
    public class OnChangeBiometricStatusSuccessCommand extends ViewCommand<BiometricSettingsDetailsView> {
        public final ChangeBiometricStatusOutput changeBiometricStatusOutput;

        OnChangeBiometricStatusSuccessCommand(ChangeBiometricStatusOutput changeBiometricStatusOutput) {
            super("onChangeBiometricStatusSuccess", OneExecutionStateStrategy.class);
            this.changeBiometricStatusOutput = changeBiometricStatusOutput;
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.onChangeBiometricStatusSuccess(changeBiometricStatusOutput);
        }
    }

    public class OnChangeBiometricStatusFailedCommand extends ViewCommand<BiometricSettingsDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnChangeBiometricStatusFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeBiometricStatusFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.onChangeBiometricStatusFailed(errorMessage, errorObj);
        }
    }

    public class OnMandatoryPermissionsSuccessCommand extends ViewCommand<BiometricSettingsDetailsView> {
        public final CredentialType credentialType;

        OnMandatoryPermissionsSuccessCommand(CredentialType credentialType) {
            super("onMandatoryPermissionsSuccess", OneExecutionStateStrategy.class);
            this.credentialType = credentialType;
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.onMandatoryPermissionsSuccess(credentialType);
        }
    }

    /**
     * Carries three arguments, the only command here with a list, and replays them in the order
     * the interface method declares.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<BiometricSettingsDetailsView> {
        public final String errorMessage;
        public final ErrorObj error;
        public final List<String> permissions;

        OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj error, List<String> permissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.onMandatoryPermissionsFailed(errorMessage, error, permissions);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<BiometricSettingsDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<BiometricSettingsDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricSettingsDetailsView view) {
            view.hideLoading();
        }
    }
}
