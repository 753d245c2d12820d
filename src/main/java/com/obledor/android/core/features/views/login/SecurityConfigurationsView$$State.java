/*
 * Relays every SecurityConfigurationsView call from a presenter to the attached views, and keeps
 * it pending while no view is attached. Each method wraps its arguments in a command, hands it to
 * viewCommands.beforeApply, returns early if hasNotView(), otherwise calls the same method on each
 * view in views, and finally calls afterApply. All four commands use OneExecutionStateStrategy.
 * Under that strategy beforeApply queues the command and afterApply removes it, so a call made
 * while detached is replayed once through apply when a view attaches. beforeApply must run before
 * the early return, or detached calls would be lost.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SecurityConfigurationsView$$State extends MvpViewState<SecurityConfigurationsView> implements SecurityConfigurationsView {

    @Override
    public void onGetSecurityConfigurationsSuccess(ResponseSecurityConfigurations response) {
        OnGetSecurityConfigurationsSuccessCommand command = new OnGetSecurityConfigurationsSuccessCommand(response);
        // Queue first: if no view is attached, the return below leaves this command waiting for
        // the next attach.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // With two attached views, both get onGetSecurityConfigurationsSuccess with the same
        // response object, in the iteration order of views.
        for (SecurityConfigurationsView view : this.views) {
            view.onGetSecurityConfigurationsSuccess(response);
        }

        // Reached only after the views got the call; the strategy then drops the command so a
        // later attach does not show this result a second time.
        this.viewCommands.afterApply(command);
    }

    /**
     * Captures the success call so the command queue can run it later, through apply, on a view
     * that attaches after the call was made.
     */
    public class OnGetSecurityConfigurationsSuccessCommand extends ViewCommand<SecurityConfigurationsView> {
        public final ResponseSecurityConfigurations response;

        public OnGetSecurityConfigurationsSuccessCommand(ResponseSecurityConfigurations response) {
            // The tag string mirrors the view method name; the strategy class makes the command
            // one-shot.
            super("onGetSecurityConfigurationsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityConfigurationsView view) {
            view.onGetSecurityConfigurationsSuccess(response);
        }
    }

    @Override
    public void onGetSecurityConfigurationsFailed(String message, ErrorObj error) {
        OnGetSecurityConfigurationsFailedCommand command = new OnGetSecurityConfigurationsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SecurityConfigurationsView view : this.views) {
            view.onGetSecurityConfigurationsFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores message and error exactly as given, null included, and replays them in the order the
     * view method takes them.
     */
    public class OnGetSecurityConfigurationsFailedCommand extends ViewCommand<SecurityConfigurationsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetSecurityConfigurationsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetSecurityConfigurationsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SecurityConfigurationsView view) {
            view.onGetSecurityConfigurationsFailed(errorMessage, errorObj);
        }
    }

    /**
     * If showLoading and then hideLoading are both issued while detached, both stay queued and are
     * replayed in that order on attach, so the view ends with loading hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SecurityConfigurationsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SecurityConfigurationsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityConfigurationsView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SecurityConfigurationsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SecurityConfigurationsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityConfigurationsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onMandatoryPermissionsFailed(String s, ErrorObj error, List<String> deniedPermissions) {
        OnMandatoryPermissionsFailedCommand command = new OnMandatoryPermissionsFailedCommand(s, error, deniedPermissions);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SecurityConfigurationsView view : this.views) {
            view.onMandatoryPermissionsFailed(s, error, deniedPermissions);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<SecurityConfigurationsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        /**
         * Holds the caller's list itself, with no copy, so changes to that list before replay
         * reach the view; an empty list arrives empty.
         */
        public final List<String> deniedPermissions;

        public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(SecurityConfigurationsView view) {
            view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

}
