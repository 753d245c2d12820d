/*
 * Relays every call on the first password-recovery screen's view interface to the attached
 * screens, and holds each call so it is not lost while no screen is attached. Each interface
 * method wraps its arguments in a matching command object and hands it to the inherited
 * viewCommands queue with beforeApply. It then calls the same method on each entry in the
 * inherited views collection, and finally reports the command with afterApply. All commands use
 * OneExecutionStateStrategy: a command stays queued until some view has received it, and it is
 * then removed, so each event reaches a screen once.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the very interface it wraps, so a presenter can treat this object as its view without
 * knowing how many real screens are attached, if any.
 */
public class PasswordRecoveryStep1View$$State extends MvpViewState<PasswordRecoveryStep1View> implements PasswordRecoveryStep1View {
    @Override
    public void hideLoading() {
        PasswordRecoveryStep1View$$State.HideLoadingCommand hideLoadingCommand = new PasswordRecoveryStep1View$$State.HideLoadingCommand();
        // The command is queued before the attachment check so the early return below cannot drop
        // it. A hideLoading sent while the screen is detached, for example between destroy and
        // recreate, is still replayed later. Without this the spinner would stay on.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no attached view the method returns here and leaves the command in the queue. When
        // a view attaches, the queue replays it through HideLoadingCommand.apply, and the strategy
        // removes it afterwards.
        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        // Every attached view receives the call directly, in the collection's iteration order; the
        // command object itself is not used for this live delivery.
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.hideLoading();
        }

        // afterApply runs only after all views were called; under the one-execution strategy this
        // removes the command, so a view attaching later does not see the same event again.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetIdentityKeysFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep1View$$State.OnGetIdentityKeysFailedCommand onGetIdentityKeysFailedCommand =
                new PasswordRecoveryStep1View$$State.OnGetIdentityKeysFailedCommand(errorMessage, error);
        // Same queue-then-deliver order as hideLoading; errorMessage and error are stored in the
        // command as given, null included, so a replay passes exactly these references.
        viewCommands.beforeApply(onGetIdentityKeysFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.onGetIdentityKeysFailed(errorMessage, error);
        }

        viewCommands.afterApply(onGetIdentityKeysFailedCommand);
    }

    @Override
    public void onGetIdentityKeysSuccess(ResponseIdentityKeys response) {
        PasswordRecoveryStep1View$$State.OnGetIdentityKeysSuccessCommand onGetIdentityKeysSuccessCommand =
                new PasswordRecoveryStep1View$$State.OnGetIdentityKeysSuccessCommand(response);
        // Queuing the success result first means a screen attaching after the response arrived
        // still gets onGetIdentityKeysSuccess once, with the same response object.
        viewCommands.beforeApply(onGetIdentityKeysSuccessCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.onGetIdentityKeysSuccess(response);
        }

        viewCommands.afterApply(onGetIdentityKeysSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> deniedPermissions) {
        // deniedPermissions is stored by reference, not copied, so if the caller changes the list
        // before a queued replay, the view sees the changed contents.
        PasswordRecoveryStep1View$$State.OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand =
                new PasswordRecoveryStep1View$$State.OnMandatoryPermissionsFailedCommand(errorMessage, error, deniedPermissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.onMandatoryPermissionsFailed(errorMessage, error, deniedPermissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void onValidateRecoverUserFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep1View$$State.OnValidateRecoverUserFailedCommand onValidateRecoverUserFailedCommand =
                new PasswordRecoveryStep1View$$State.OnValidateRecoverUserFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onValidateRecoverUserFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.onValidateRecoverUserFailed(errorMessage, error);
        }

        viewCommands.afterApply(onValidateRecoverUserFailedCommand);
    }

    @Override
    public void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response) {
        PasswordRecoveryStep1View$$State.OnValidateRecoverUserSuccessCommand onValidateRecoverUserSuccessCommand =
                new PasswordRecoveryStep1View$$State.OnValidateRecoverUserSuccessCommand(response);
        // If validation succeeds while detached and the screen then attaches, the queued command
        // is applied once and dropped; a second attach gets nothing.
        viewCommands.beforeApply(onValidateRecoverUserSuccessCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.onValidateRecoverUserSuccess(response);
        }

        viewCommands.afterApply(onValidateRecoverUserSuccessCommand);
    }

    @Override
    public void showLoading() {
        PasswordRecoveryStep1View$$State.ShowLoadingCommand showLoadingCommand = new PasswordRecoveryStep1View$$State.ShowLoadingCommand();
        // ShowLoading and HideLoading are separate commands. If showLoading then hideLoading are
        // both issued while detached, both wait in the queue and replay in that order on attach,
        // so the screen ends with loading hidden.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep1View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep1View) aView;
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The string given to super is the tag the queue keeps for the command, and it matches the
     * view method it replays; the strategy class decides when the command is kept or removed.
     */
    public class OnGetIdentityKeysSuccessCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public final ResponseIdentityKeys response;

        public OnGetIdentityKeysSuccessCommand(ResponseIdentityKeys response) {
            super("onGetIdentityKeysSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Called by the queue on replay to a newly attached view; it repeats the original call
         * with the stored response.
         */
        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.onGetIdentityKeysSuccess(response);
        }
    }

    public class OnGetIdentityKeysFailedCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetIdentityKeysFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIdentityKeysFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.onGetIdentityKeysFailed(errorMessage, errorObj);
        }
    }

    public class OnValidateRecoverUserSuccessCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public final ResponseValidateRecoverUser response;

        public OnValidateRecoverUserSuccessCommand(ResponseValidateRecoverUser response) {
            super("onValidateRecoverUserSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.onValidateRecoverUserSuccess(response);
        }
    }

    public class OnValidateRecoverUserFailedCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnValidateRecoverUserFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onValidateRecoverUserFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.onValidateRecoverUserFailed(errorMessage,errorObj);
        }
    }

    /**
     * Keeps all three arguments of the permission failure so a replay is identical to the live
     * call, list reference included.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        public final List<String> deniedPermissions;

        public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

    /**
     * Carries no data, so apply only triggers the view's loading indicator.
     */
    public class ShowLoadingCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PasswordRecoveryStep1View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep1View mvpView) {
            mvpView.hideLoading();
        }
    }
}
