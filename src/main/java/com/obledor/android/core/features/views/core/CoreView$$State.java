/*
 * Records and forwards core startup callbacks to the view: loading state, core init success or
 * failure, mandatory permission denials, and four boolean check results (package installer,
 * signature, debuggable, emulator). Each interface method captures its arguments in a command and
 * queues it with beforeApply. If no view is attached it returns, leaving the command queued.
 * Otherwise it calls the same method on every attached view and finishes with afterApply. Every
 * command uses OneExecutionStateStrategy, so each report reaches the view once: at once if a view
 * is attached, or on the next attach if not. Calls that are queued while detached are kept as
 * separate commands.
 */
package com.obledor.android.core.features.views.core;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter's view reference; the inherited views collection and viewCommands queue carry
 * every call to the real screens.
 */
public class CoreView$$State extends MvpViewState<CoreView> implements CoreView {

    @Override
    public void appPackageInstallerState(boolean isFromValidStore) {
        AppPackageInstallerStateCommand appPackageInstallerStateCommand = new AppPackageInstallerStateCommand(isFromValidStore);
        // Queued first so the result survives a moment with no attached view, such as between
        // screen teardown and reattach.
        viewCommands.beforeApply(appPackageInstallerStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.appPackageInstallerState(isFromValidStore);
        }

        // Marks the command applied so the one-execution strategy removes it; without this call
        // the same result would be replayed on every reattach.
        viewCommands.afterApply(appPackageInstallerStateCommand);
    }

    @Override
    public void appSignatureState(boolean appSignatureState) {
        AppSignatureStateCommand appSignatureStateCommand = new AppSignatureStateCommand(appSignatureState);
        // A false result is queued and replayed the same way as true; the command stores the flag
        // whichever value it has.
        viewCommands.beforeApply(appSignatureStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.appSignatureState(appSignatureState);
        }

        viewCommands.afterApply(appSignatureStateCommand);
    }

    @Override
    public void debuggableState(boolean isDebuggable) {
        DebuggableStateCommand debuggableStateCommand = new DebuggableStateCommand(isDebuggable);
        // Each check result gets its own command, so reporting the debuggable state does not
        // replace a queued emulator or signature result.
        viewCommands.beforeApply(debuggableStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.debuggableState(isDebuggable);
        }

        viewCommands.afterApply(debuggableStateCommand);
    }

    @Override
    public void emulatorDetectionState(boolean isEmulator) {
        EmulatorDetectionStateCommand emulatorDetectionStateCommand = new EmulatorDetectionStateCommand(isEmulator);
        viewCommands.beforeApply(emulatorDetectionStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.emulatorDetectionState(isEmulator);
        }

        viewCommands.afterApply(emulatorDetectionStateCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Show and hide are separate commands, so a hide issued while detached does not remove a
        // queued show; both replay in call order.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void initCoreFailed(String errorMessage, ErrorObj errorObj) {
        InitCoreFailedCommand initCoreFailedCommand = new InitCoreFailedCommand(errorMessage, errorObj);
        // The message and error object are captured together, so a replay passes the view the same
        // pair reported here.
        viewCommands.beforeApply(initCoreFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.initCoreFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(initCoreFailedCommand);
    }

    @Override
    public void initCoreSuccess() {
        InitCoreSuccessCommand initCoreSuccessCommand = new InitCoreSuccessCommand();
        // Takes no arguments; each call still adds its own command, so two calls made while
        // detached deliver two initCoreSuccess calls.
        viewCommands.beforeApply(initCoreSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.initCoreSuccess();
        }

        viewCommands.afterApply(initCoreSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
        // The denied-permission list is stored by reference, not copied, so changes the caller
        // makes to it before replay show up in the view.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(errorMessage, errorObj, deniedPermissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }

        // Skipped when no view is attached, leaving the failure queued for the next view that
        // attaches.
        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
        // Carries the same three values as onMandatoryPermissionsFailed but is a separate command
        // with its own tag, and it reaches the view through its own method.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(errorMessage, errorObj, deniedPermissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView mView : views) {
            mView.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
        }

        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    public class InitCoreSuccessCommand extends ViewCommand<CoreView>  {

        public InitCoreSuccessCommand() {
            // The tag identifies the command in the queue; the strategy class sets that it is
            // removed after it has been applied once.
            super("initCoreSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mView) {
            mView.initCoreSuccess();
        }
    }

    public class InitCoreFailedCommand extends ViewCommand<CoreView>  {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public InitCoreFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("initCoreFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CoreView mView) {
            mView.initCoreFailed(errorMessage, errorObj);
        }
    }

    public class DebuggableStateCommand extends ViewCommand<CoreView>  {
        public final boolean isDebuggable;

        public DebuggableStateCommand(boolean isDebuggable) {
            super("debuggableState", OneExecutionStateStrategy.class);
            // Fields are final and public, so the captured value cannot change between queuing and
            // replay.
            this.isDebuggable = isDebuggable;
        }

        @Override
        public void apply(CoreView mView) {
            mView.debuggableState(isDebuggable);
        }
    }

    public class EmulatorDetectionStateCommand extends ViewCommand<CoreView>  {
        public final boolean isEmulator;

        public EmulatorDetectionStateCommand(boolean isEmulator) {
            // Holds the emulator check result captured at call time; apply hands it to the view
            // unchanged.
            super("emulatorDetectionState", OneExecutionStateStrategy.class);
            this.isEmulator = isEmulator;
        }

        @Override
        public void apply(CoreView mView) {
            mView.emulatorDetectionState(isEmulator);
        }
    }

    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<CoreView>  {
        public final String errorMessage;
        public final ErrorObj errorObj;
        /**
         * Kept exactly as passed; a null or empty list reaches the view as null or empty, because
         * no check is made here.
         */
        public final List<String> deniedPermissions;

        public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(CoreView mView) {
            mView.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

    public class AppSignatureStateCommand extends ViewCommand<CoreView>  {
        public final boolean appSignatureState;

        public AppSignatureStateCommand(boolean appSignatureState) {
            // The field shares its name with the method it replays, so apply passes the stored
            // flag straight back into appSignatureState.
            super("appSignatureState", OneExecutionStateStrategy.class);
            this.appSignatureState = appSignatureState;
        }

        @Override
        public void apply(CoreView mView) {
            mView.appSignatureState(appSignatureState);
        }
    }

    public class AppPackageInstallerStateCommand extends ViewCommand<CoreView>  {
        public final boolean isFromValidStore;

        public AppPackageInstallerStateCommand(boolean isFromValidStore) {
            super("appPackageInstallerState", OneExecutionStateStrategy.class);
            // Stores the installer check result for delivery to a view that attaches later.
            this.isFromValidStore = isFromValidStore;
        }

        @Override
        public void apply(CoreView mView) {
            mView.appPackageInstallerState(isFromValidStore);
        }
    }

    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<CoreView>  {
        public final String errorMessage;
        public final ErrorObj errorObj;
        public final List<String> deniedPermissions;

        public UserInvalidateMandatoryPermissionCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(CoreView mView) {
            // Used when the command is replayed from the queue to a newly attached view.
            mView.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CoreView>  {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CoreView>  {

        public HideLoadingCommand() {
            // The tag matches the method name, which keeps this command distinct from showLoading
            // in the queue.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mView) {
            mView.hideLoading();
        }
    }

}
