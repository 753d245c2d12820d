/*
 * Does the same record-and-forward work for MultiStepLoginView, covering the loading indicator,
 * the login result and the mandatory-permission calls. Each method queues a command via
 * viewCommands.beforeApply, returns if no view is attached, calls each attached view, and then
 * calls viewCommands.afterApply. Under OneExecutionStateStrategy, a command made while no view is
 * attached waits for the next view that attaches and is dropped after that single delivery.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The command classes here share their names with those in LoginView$$State but are distinct inner
 * types bound to MultiStepLoginView, so the two cannot be mixed.
 */
public class MultiStepLoginView$$State extends MvpViewState<MultiStepLoginView> implements MultiStepLoginView {

  @Override
  public void hideLoading() {
    // A new command per call means each call is queued and later removed on its own.
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    // Returning before the loop leaves the command queued for a view that attaches later;
    // afterApply is skipped, so nothing removes it yet.
    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void onLoginFailed(final String errorMessage, final ErrorObj errorObj) {
    // The failure values are stored in the command as given, so a deferred delivery sends exactly
    // these values.
    OnLoginFailedCommand onLoginFailedCommand = new OnLoginFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onLoginFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.onLoginFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onLoginFailedCommand);
  }

  @Override
  public void onLoginSuccess(final ResponseLogin response) {
    // If no view is attached, the login result waits in the queue and is delivered to the first
    // view that attaches, then removed.
    OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand(response);
    viewCommands.beforeApply(onLoginSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.onLoginSuccess(response);
    }

    // Removing the command after live delivery keeps a view that attaches later from receiving the
    // same login success again.
    viewCommands.afterApply(onLoginSuccessCommand);
  }

  @Override
  public void onMandatoryPermissionsFailed(final String errorMessage, final ErrorObj errorObj,
      final List<String> deniedPermissions) {
    // deniedPermissions is held by reference until the command is applied.
    OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(errorMessage, errorObj, deniedPermissions);
    viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
    }

    viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
  }

  @Override
  public void showLoading() {
    // Show and hide are separate commands, so calls made while detached are replayed in the order
    // they were made.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void userInvalidateMandatoryPermission(final String errorMessage, final ErrorObj errorObj,
      final List<String> deniedPermissions) {
    // This method has the same arguments as onMandatoryPermissionsFailed but calls a different
    // view method, through its own command.
    UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(errorMessage, errorObj, deniedPermissions);
    viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

    if (hasNotView()) {
      return;
    }

    for(MultiStepLoginView view : views) {
      view.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
    }

    viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
  }

  public class OnLoginSuccessCommand extends ViewCommand<MultiStepLoginView> {
    public final ResponseLogin response;

    /**
     * The string argument names the command after the view method, and OneExecutionStateStrategy
     * makes the command single-use.
     */
    public OnLoginSuccessCommand(ResponseLogin response) {
      super("onLoginSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    /**
     * apply is used only when a queued command is replayed to a view that attaches.
     */
    @Override
    public void apply(MultiStepLoginView view) {
      view.onLoginSuccess(response);
    }
  }

  public class OnLoginFailedCommand extends ViewCommand<MultiStepLoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnLoginFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onLoginFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(MultiStepLoginView view) {
      view.onLoginFailed(errorMessage, errorObj);
    }
  }

  public class OnMandatoryPermissionsFailedCommand extends ViewCommand<MultiStepLoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;
    public final List<String> deniedPermissions;

    public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj,
        List<String> deniedPermissions) {
      super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
      this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void apply(MultiStepLoginView view) {
      view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
    }
  }

  /**
   * Its fields match OnMandatoryPermissionsFailedCommand, but apply calls
   * userInvalidateMandatoryPermission instead.
   */
  public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<MultiStepLoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;
    public final List<String> deniedPermissions;

    public UserInvalidateMandatoryPermissionCommand(String errorMessage, ErrorObj errorObj,
        List<String> deniedPermissions) {
      super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
      this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void apply(MultiStepLoginView view) {
      view.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<MultiStepLoginView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MultiStepLoginView view) {
      view.showLoading();
    }
  }

  /**
   * A hide command does not remove a queued show command; both are applied in turn.
   */
  public class HideLoadingCommand extends ViewCommand<MultiStepLoginView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MultiStepLoginView view) {
      view.hideLoading();
    }
  }
}
