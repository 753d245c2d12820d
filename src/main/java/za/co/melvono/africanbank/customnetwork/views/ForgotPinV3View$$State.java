/*
 * Keeps a one-shot command for each ForgotPinV3View callback and forwards the call to every
 * attached view. The callbacks are the loading toggles, a loaded response and an error with
 * message and ErrorObj. Commands go into the inherited viewCommands queue before the view check,
 * stay there when nothing is attached, and are dropped by afterApply once delivered. Under
 * OneExecutionStateStrategy, a command that was queued while detached runs for the next attached
 * view and is then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ForgotPinV3View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;

/**
 * Has no fields of its own. The queue and the view set come from MvpViewState.
 */
public class ForgotPinV3View$$State extends MvpViewState<ForgotPinV3View> implements ForgotPinV3View {
  /**
   * The order matters: beforeApply, then the view check, then delivery, then afterApply.
   * Reordering the first two would lose calls made while detached, and skipping afterApply would
   * replay delivered calls.
   */
  @Override
  public void hideLoading() {
    ForgotPinV3View$$State.ForgotPinV3HideLoadingCommand hideLoadingCommand = new ForgotPinV3View$$State.ForgotPinV3HideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinV3View view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    ForgotPinV3View$$State.ForgotPinV3ShowLoadingCommand showLoadingCommand = new ForgotPinV3View$$State.ForgotPinV3ShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinV3View view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The error string and ErrorObj are kept as given, nulls included, until the command is applied.
   */
  @Override
  public void onForgotPinV3Error(String error, ErrorObj errorObj) {
  ForgotPinV3View$$State.ForgotPinV3FailedCommand forgotPinV3FailedCommand = new ForgotPinV3View$$State.ForgotPinV3FailedCommand(error, errorObj);
  this.viewCommands.beforeApply(forgotPinV3FailedCommand);
  if(this.hasNotView()) return;

    for(ForgotPinV3View view : this.views) {
      view.onForgotPinV3Error(error, errorObj);
    }

    this.viewCommands.afterApply(forgotPinV3FailedCommand);
  }

  /**
   * Repeated loads while detached each queue their own command, and all of them replay in order.
   * For example, two loads reach the next view as two onForgotPinV3Loaded calls.
   */
  @Override
  public void onForgotPinV3Loaded(ResponseForgotPinV3 response) {
  ForgotPinV3View$$State.ForgotPinV3SuccessCommand forgotPinV3SuccessCommand = new ForgotPinV3View$$State.ForgotPinV3SuccessCommand(response);
  this.viewCommands.beforeApply(forgotPinV3SuccessCommand);
  if(this.hasNotView()) return;

    for(ForgotPinV3View view : this.views) {
      view.onForgotPinV3Loaded(response);
    }

    this.viewCommands.afterApply(forgotPinV3SuccessCommand);
  }

  /**
   * The tag differs from the called method name. OneExecutionStateStrategy never reads it, so this
   * does not affect delivery.
   */
  public class ForgotPinV3SuccessCommand extends ViewCommand<ForgotPinV3View> {
    public final ResponseForgotPinV3 response;

    public ForgotPinV3SuccessCommand(ResponseForgotPinV3 response) {
      super("onForgotPinV3Success", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ForgotPinV3View mvpView) {
      mvpView.onForgotPinV3Loaded(response);
    }
  }

  public class ForgotPinV3FailedCommand extends ViewCommand<ForgotPinV3View> {
    public final String message;

    public final ErrorObj error;

    public ForgotPinV3FailedCommand(String message, ErrorObj error) {
      super("onForgotPinV3Failed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ForgotPinV3View mvpView) {
      mvpView.onForgotPinV3Error(message, error);
    }
  }

  /**
   * Like every command here, this one holds no data. A queued show and hide replay in the order
   * they were called.
   */
  public class ForgotPinV3ShowLoadingCommand extends ViewCommand<ForgotPinV3View> {
    public ForgotPinV3ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinV3View mvpView) {
      mvpView.showLoading();
    }
  }

  public class ForgotPinV3HideLoadingCommand extends ViewCommand<ForgotPinV3View> {
    public ForgotPinV3HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinV3View mvpView) {
      mvpView.hideLoading();
    }
  }
}
