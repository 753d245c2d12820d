/*
 * There are four callbacks: showLoading, hideLoading, a loaded authorization response and an error
 * with message and ErrorObj. Each method builds its command, passes it to beforeApply, returns
 * when no view is attached, calls the same method on every attached view, and finishes with
 * afterApply. The strategy used throughout is OneExecutionStateStrategy, so a command is removed
 * as soon as it has been applied once. A queued command therefore reaches only the next view that
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ForgotPinAuthorizationV3View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;

/**
 * Moxy view state for ForgotPinAuthorizationV3View: every call is queued as a command before
 * delivery and replayed to views that attach later.
 */
public class ForgotPinAuthorizationV3View$$State extends MvpViewState<ForgotPinAuthorizationV3View> implements ForgotPinAuthorizationV3View {
  /**
   * The error string and ErrorObj are kept by reference in the failed command and reach views
   * unchanged.
   */
  @Override
  public void onForgotPinAuthorizationError(String error, ErrorObj errorObj) {
  ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3FailedCommand forgotPinAuthorizationV3FailedCommand = new ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3FailedCommand(error, errorObj);
  // Queuing happens before the view check, so an error raised while detached is still delivered
  // once a view attaches.
  this.viewCommands.beforeApply(forgotPinAuthorizationV3FailedCommand);
  // Leaving here skips afterApply, which keeps the command queued for a later view.
  if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV3View view : this.views) {
      view.onForgotPinAuthorizationError(error, errorObj);
    }

    // Runs only when every attached view returned normally. An exception in a view leaves the
    // command queued for the next attach.
    this.viewCommands.afterApply(forgotPinAuthorizationV3FailedCommand);
  }

  @Override
  public void hideLoading() {
    ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3HideLoadingCommand hideLoadingCommand = new ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3HideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV3View view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  /**
   * A success and an error arriving while detached are both kept and replayed in the order they
   * were called, because this strategy never collapses commands.
   */
  @Override
  public void onForgotPinAuthorizationLoaded(ResponseForgotPinAuthorizationV3 response) {
  ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3SuccessCommand forgotPinAuthorizationV3SuccessCommand = new ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3SuccessCommand(response);
  this.viewCommands.beforeApply(forgotPinAuthorizationV3SuccessCommand);
  if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV3View view : this.views) {
      view.onForgotPinAuthorizationLoaded(response);
    }

    this.viewCommands.afterApply(forgotPinAuthorizationV3SuccessCommand);
  }

  @Override
  public void showLoading() {
    ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3ShowLoadingCommand showLoadingCommand = new ForgotPinAuthorizationV3View$$State.ForgotPinAuthorizationV3ShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV3View view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * OneExecutionStateStrategy ignores the "showLoading" tag and removes this exact instance after
   * it is applied.
   */
  public class ForgotPinAuthorizationV3ShowLoadingCommand extends ViewCommand<ForgotPinAuthorizationV3View> {
    public ForgotPinAuthorizationV3ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinAuthorizationV3View mvpView) {
      mvpView.showLoading();
    }
  }

  public class ForgotPinAuthorizationV3HideLoadingCommand extends ViewCommand<ForgotPinAuthorizationV3View> {
    public ForgotPinAuthorizationV3HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinAuthorizationV3View mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * The tag names a different method than the one apply calls. That has no effect here, because
   * the strategy never reads tags.
   */
  public class ForgotPinAuthorizationV3SuccessCommand extends ViewCommand<ForgotPinAuthorizationV3View> {
    public final ResponseForgotPinAuthorizationV3 response;

    public ForgotPinAuthorizationV3SuccessCommand(ResponseForgotPinAuthorizationV3 response) {
      super("onForgotPinAuthorizationV3Success", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ForgotPinAuthorizationV3View mvpView) {
      mvpView.onForgotPinAuthorizationLoaded(response);
    }
  }

  /**
   * The message field carries the error string and the error field carries the ErrorObj. apply
   * hands them back in that order.
   */
  public class ForgotPinAuthorizationV3FailedCommand extends ViewCommand<ForgotPinAuthorizationV3View> {
    public final String message;

    public final ErrorObj error;

    public ForgotPinAuthorizationV3FailedCommand(String message, ErrorObj error) {
      super("onForgotPinAuthorizationV3Failed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ForgotPinAuthorizationV3View mvpView) {
      mvpView.onForgotPinAuthorizationError(message, error);
    }
  }
}
