/*
 * Records each LoginView call as a command object and forwards it to every view that is currently
 * attached, so a view that attaches later still receives calls made while no view was present.
 * Each public method builds its command and passes it to viewCommands.beforeApply. It returns
 * early when hasNotView() reports no attached view. Otherwise it calls the same method on each
 * view in views and then passes the command to viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy, so a queued command is delivered once and then dropped from the saved
 * state.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.generic.ChallengeOutput;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object in place of the real view. The inherited views collection and the
 * viewCommands queue are the only state the methods below share, and each command is an inner
 * class so it can be queued now and applied later.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

  @Override
  public void hideLoading() {
    // The command is built before any view check so the call and its arguments can be stored even
    // when no view is attached.
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    // beforeApply must run first: under OneExecutionStateStrategy it adds the command to the
    // queue, which lets a view that attaches later still get the hide call.
    viewCommands.beforeApply(hideLoadingCommand);

    // With no view attached the method stops here and the command stays queued. For example, if
    // hideLoading runs while the screen is being recreated, the command is applied to the next
    // view that attaches and is then removed.
    if (hasNotView()) {
      return;
    }

    // Each attached view gets the call directly rather than through the command's apply method, in
    // the order the views collection iterates.
    for(LoginView view : views) {
      view.hideLoading();
    }

    // afterApply is reached only after live delivery. It removes the command, so a view that
    // attaches afterwards does not receive this hideLoading again.
    viewCommands.afterApply(hideLoadingCommand);
  }

  /**
   * errorMessage and errorObj are captured unchanged in the command, so a delayed delivery passes
   * the same two values, including null if null was given.
   */
  @Override
  public void onBiometricValidationFailed(final String errorMessage, final ErrorObj errorObj) {
    OnBiometricValidationFailedCommand onBiometricValidationFailedCommand = new OnBiometricValidationFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onBiometricValidationFailedCommand);

    // The same early return as in hideLoading applies here: the failure is kept for the next
    // attaching view instead of being lost.
    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onBiometricValidationFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onBiometricValidationFailedCommand);
  }

  /**
   * The challenge failure and success methods follow the same queue-then-deliver sequence. If both
   * are called before any view attaches, both commands stay queued and are applied in the order
   * they were called.
   */
  @Override
  public void onChallengeFailed(final String errorMessage, final ErrorObj errorObj) {
    OnChallengeFailedCommand onChallengeFailedCommand = new OnChallengeFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onChallengeFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onChallengeFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onChallengeFailedCommand);
  }

  @Override
  public void onChallengeSuccess(final ChallengeOutput output) {
    // The command holds a reference to output, not a copy, so a deferred delivery passes that same
    // object as it is when applied.
    OnChallengeSuccessCommand onChallengeSuccessCommand = new OnChallengeSuccessCommand(output);
    viewCommands.beforeApply(onChallengeSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onChallengeSuccess(output);
    }

    viewCommands.afterApply(onChallengeSuccessCommand);
  }

  /**
   * This failure method takes the same pair of error values as the other failure methods. Only the
   * method name given to its command tells them apart in the queue.
   */
  @Override
  public void onGetAliasAvailableCredentialsFailed(final String errorMessage,
      final ErrorObj errorObj) {
    OnGetAliasAvailableCredentialsFailedCommand onGetAliasAvailableCredentialsFailedCommand = new OnGetAliasAvailableCredentialsFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onGetAliasAvailableCredentialsFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onGetAliasAvailableCredentialsFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onGetAliasAvailableCredentialsFailedCommand);
  }

  @Override
  public void onGetAliasAvailableCredentialsSuccess(final AliasAvailableCredentialsOutput output) {
    // The alias credentials result is queued like the others. A second call before any view
    // attaches adds a second command rather than replacing the first.
    OnGetAliasAvailableCredentialsSuccessCommand onGetAliasAvailableCredentialsSuccessCommand = new OnGetAliasAvailableCredentialsSuccessCommand(output);
    viewCommands.beforeApply(onGetAliasAvailableCredentialsSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onGetAliasAvailableCredentialsSuccess(output);
    }

    viewCommands.afterApply(onGetAliasAvailableCredentialsSuccessCommand);
  }

  /**
   * A failure here is forwarded with its message and error object untouched; no state of this
   * class changes besides the command queue.
   */
  @Override
  public void onGetDefaultBiometricLoginCredentialFailed(final String errorMessage,
      final ErrorObj errorObj) {
    OnGetDefaultBiometricLoginCredentialFailedCommand onGetDefaultBiometricLoginCredentialFailedCommand = new OnGetDefaultBiometricLoginCredentialFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onGetDefaultBiometricLoginCredentialFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onGetDefaultBiometricLoginCredentialFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onGetDefaultBiometricLoginCredentialFailedCommand);
  }

  /**
   * credentialType is passed through as given and is not checked against any earlier alias
   * credentials result.
   */
  @Override
  public void onGetDefaultBiometricLoginCredentialSuccess(final CredentialType credentialType) {
    OnGetDefaultBiometricLoginCredentialSuccessCommand onGetDefaultBiometricLoginCredentialSuccessCommand = new OnGetDefaultBiometricLoginCredentialSuccessCommand(credentialType);
    viewCommands.beforeApply(onGetDefaultBiometricLoginCredentialSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onGetDefaultBiometricLoginCredentialSuccess(credentialType);
    }

    viewCommands.afterApply(onGetDefaultBiometricLoginCredentialSuccessCommand);
  }

  /**
   * A login failure raised while detached is delivered to the first view that attaches and then
   * removed, so a later view does not show it twice.
   */
  @Override
  public void onLoginFailed(final String errorMessage, final ErrorObj errorObj) {
    OnLoginFailedCommand onLoginFailedCommand = new OnLoginFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onLoginFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onLoginFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onLoginFailedCommand);
  }

  /**
   * A login success that arrives while no view is attached is delivered once to the first view
   * that attaches. A second view attaching later does not see it, because that first delivery
   * removes the command.
   */
  @Override
  public void onLoginSuccess(final ResponseLogin response) {
    OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand(response);
    viewCommands.beforeApply(onLoginSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onLoginSuccess(response);
    }

    viewCommands.afterApply(onLoginSuccessCommand);
  }

  /**
   * deniedPermissions is stored as the same List reference that was passed in, so changes made to
   * that list before a deferred delivery are what the view receives.
   */
  @Override
  public void onMandatoryPermissionsFailed(final String errorMessage, final ErrorObj errorObj,
      final List<String> deniedPermissions) {
    OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(errorMessage, errorObj, deniedPermissions);
    viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
    }

    viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
  }

  /**
   * The permission success result carries only the credential type and is queued and delivered
   * like every other call.
   */
  @Override
  public void onMandatoryPermissionsSuccess(final CredentialType credentialType) {
    OnMandatoryPermissionsSuccessCommand onMandatoryPermissionsSuccessCommand = new OnMandatoryPermissionsSuccessCommand(credentialType);
    viewCommands.beforeApply(onMandatoryPermissionsSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onMandatoryPermissionsSuccess(credentialType);
    }

    viewCommands.afterApply(onMandatoryPermissionsSuccessCommand);
  }

  /**
   * OTP send failure and success are separate commands, so if both occur while detached the view
   * receives both, in call order.
   */
  @Override
  public void onSendOtpTokenFailed(final String errorMessage, final ErrorObj errorObj) {
    OnSendOtpTokenFailedCommand onSendOtpTokenFailedCommand = new OnSendOtpTokenFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onSendOtpTokenFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onSendOtpTokenFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onSendOtpTokenFailedCommand);
  }

  /**
   * The OTP response object is held by reference until the command is applied.
   */
  @Override
  public void onSendOtpTokenSuccess(final ResponseSendOtpToken response) {
    OnSendOtpTokenSuccessCommand onSendOtpTokenSuccessCommand = new OnSendOtpTokenSuccessCommand(response);
    viewCommands.beforeApply(onSendOtpTokenSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onSendOtpTokenSuccess(response);
    }

    viewCommands.afterApply(onSendOtpTokenSuccessCommand);
  }

  /**
   * Two-factor failure follows the same pattern: it is queued, delivered to each attached view,
   * and then removed.
   */
  @Override
  public void onTwoFactorAuthenticationFailed(final String errorMessage, final ErrorObj errorObj) {
    OnTwoFactorAuthenticationFailedCommand onTwoFactorAuthenticationFailedCommand = new OnTwoFactorAuthenticationFailedCommand(errorMessage, errorObj);
    viewCommands.beforeApply(onTwoFactorAuthenticationFailedCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onTwoFactorAuthenticationFailed(errorMessage, errorObj);
    }

    viewCommands.afterApply(onTwoFactorAuthenticationFailedCommand);
  }

  /**
   * The success variant passes a ResponseGeneric through without inspecting it.
   */
  @Override
  public void onTwoFactorAuthenticationSuccess(final ResponseGeneric response) {
    OnTwoFactorAuthenticationSuccessCommand onTwoFactorAuthenticationSuccessCommand = new OnTwoFactorAuthenticationSuccessCommand(response);
    viewCommands.beforeApply(onTwoFactorAuthenticationSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.onTwoFactorAuthenticationSuccess(response);
    }

    viewCommands.afterApply(onTwoFactorAuthenticationSuccessCommand);
  }

  /**
   * showLoading and hideLoading are independent commands. If both are called while detached, both
   * are replayed in order, so the last call decides the final loading state the view ends in.
   */
  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * This method takes the same three arguments as onMandatoryPermissionsFailed but is a separate
   * view method with its own command.
   */
  @Override
  public void userInvalidateMandatoryPermission(final String errorMessage, final ErrorObj errorObj,
      final List<String> deniedPermissions) {
    UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(errorMessage, errorObj, deniedPermissions);
    viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

    if (hasNotView()) {
      return;
    }

    for(LoginView view : views) {
      view.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
    }

    viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
  }

  /**
   * Each command class holds a call's arguments so it can be replayed later. The first super
   * argument names the command after the view method, and the second selects
   * OneExecutionStateStrategy as its queueing rule.
   */
  public class OnLoginSuccessCommand extends ViewCommand<LoginView> {
    public final ResponseLogin response;

    public OnLoginSuccessCommand(ResponseLogin response) {
      super("onLoginSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    /**
     * apply is used when the queue replays the command to a newly attached view; the live path in
     * the public methods calls the views directly instead.
     */
    @Override
    public void apply(LoginView view) {
      view.onLoginSuccess(response);
    }
  }

  public class OnLoginFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnLoginFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onLoginFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onLoginFailed(errorMessage, errorObj);
    }
  }

  public class OnBiometricValidationFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnBiometricValidationFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onBiometricValidationFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onBiometricValidationFailed(errorMessage, errorObj);
    }
  }

  public class OnMandatoryPermissionsSuccessCommand extends ViewCommand<LoginView> {
    public final CredentialType credentialType;

    public OnMandatoryPermissionsSuccessCommand(CredentialType credentialType) {
      super("onMandatoryPermissionsSuccess", OneExecutionStateStrategy.class);
      this.credentialType = credentialType;
    }

    @Override
    public void apply(LoginView view) {
      view.onMandatoryPermissionsSuccess(credentialType);
    }
  }

  /**
   * This command and UserInvalidateMandatoryPermissionCommand have the same fields but call
   * different view methods when applied.
   */
  public class OnMandatoryPermissionsFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;
    /**
     * The list is kept by reference, so the view receives whatever it holds at the time of apply.
     */
    public final List<String> deniedPermissions;

    public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj,
        List<String> deniedPermissions) {
      super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
      this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void apply(LoginView view) {
      view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
    }
  }

  public class OnGetAliasAvailableCredentialsSuccessCommand extends ViewCommand<LoginView> {
    public final AliasAvailableCredentialsOutput output;

    public OnGetAliasAvailableCredentialsSuccessCommand(AliasAvailableCredentialsOutput output) {
      super("onGetAliasAvailableCredentialsSuccess", OneExecutionStateStrategy.class);
      this.output = output;
    }

    @Override
    public void apply(LoginView view) {
      view.onGetAliasAvailableCredentialsSuccess(output);
    }
  }

  public class OnGetAliasAvailableCredentialsFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnGetAliasAvailableCredentialsFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onGetAliasAvailableCredentialsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onGetAliasAvailableCredentialsFailed(errorMessage, errorObj);
    }
  }

  public class OnTwoFactorAuthenticationSuccessCommand extends ViewCommand<LoginView> {
    public final ResponseGeneric response;

    public OnTwoFactorAuthenticationSuccessCommand(ResponseGeneric response) {
      super("onTwoFactorAuthenticationSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(LoginView view) {
      view.onTwoFactorAuthenticationSuccess(response);
    }
  }

  public class OnTwoFactorAuthenticationFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnTwoFactorAuthenticationFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onTwoFactorAuthenticationFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onTwoFactorAuthenticationFailed(errorMessage, errorObj);
    }
  }

  public class OnSendOtpTokenSuccessCommand extends ViewCommand<LoginView> {
    public final ResponseSendOtpToken response;

    public OnSendOtpTokenSuccessCommand(ResponseSendOtpToken response) {
      super("onSendOtpTokenSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(LoginView view) {
      view.onSendOtpTokenSuccess(response);
    }
  }

  public class OnSendOtpTokenFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnSendOtpTokenFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onSendOtpTokenFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onSendOtpTokenFailed(errorMessage, errorObj);
    }
  }

  public class OnGetDefaultBiometricLoginCredentialSuccessCommand extends ViewCommand<LoginView> {
    public final CredentialType credentialType;

    public OnGetDefaultBiometricLoginCredentialSuccessCommand(CredentialType credentialType) {
      super("onGetDefaultBiometricLoginCredentialSuccess", OneExecutionStateStrategy.class);
      this.credentialType = credentialType;
    }

    @Override
    public void apply(LoginView view) {
      view.onGetDefaultBiometricLoginCredentialSuccess(credentialType);
    }
  }

  public class OnGetDefaultBiometricLoginCredentialFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnGetDefaultBiometricLoginCredentialFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onGetDefaultBiometricLoginCredentialFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onGetDefaultBiometricLoginCredentialFailed(errorMessage, errorObj);
    }
  }

  public class OnChallengeSuccessCommand extends ViewCommand<LoginView> {
    public final ChallengeOutput output;

    public OnChallengeSuccessCommand(ChallengeOutput output) {
      super("onChallengeSuccess", OneExecutionStateStrategy.class);
      this.output = output;
    }

    @Override
    public void apply(LoginView view) {
      view.onChallengeSuccess(output);
    }
  }

  public class OnChallengeFailedCommand extends ViewCommand<LoginView> {
    public final String errorMessage;
    public final ErrorObj errorObj;

    public OnChallengeFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onChallengeFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(LoginView view) {
      view.onChallengeFailed(errorMessage, errorObj);
    }
  }

  public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<LoginView> {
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
    public void apply(LoginView view) {
      view.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
    }
  }

  /**
   * Commands without arguments still need their own instance per call, because each queued
   * instance is removed separately after delivery.
   */
  public class ShowLoadingCommand extends ViewCommand<LoginView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LoginView view) {
      view.showLoading();
    }
  }

  /**
   * Being a separate command from ShowLoadingCommand, a hide call does not cancel a queued show
   * call; both are applied in sequence.
   */
  public class HideLoadingCommand extends ViewCommand<LoginView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LoginView view) {
      view.hideLoading();
    }
  }
}
