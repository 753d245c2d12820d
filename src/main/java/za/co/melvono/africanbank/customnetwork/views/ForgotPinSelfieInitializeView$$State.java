/*
 * Mirrors each ForgotPinSelfieView callback into the inherited viewCommands queue as a one-shot
 * command, then forwards it to the attached views. The callbacks are two loading toggles, a loaded
 * initialization response and an error with message and ErrorObj. Each method queues first,
 * returns when no view is attached, fans out to the views, then calls afterApply. Calls made while
 * detached are therefore replayed once, in call order, to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ForgotPinSelfieView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;

/**
 * The view interface is ForgotPinSelfieView. That interface, not the class name, decides which
 * methods are recorded here.
 */
public class ForgotPinSelfieInitializeView$$State extends MvpViewState<ForgotPinSelfieView> implements ForgotPinSelfieView {
  /**
   * The response reference is stored in the command as-is, so a replay delivers the same object
   * the caller passed.
   */
  @Override
  public void onForgotPinSelfieLoaded(ResponseForgotPinSelfieInitialize response) {
  ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeSuccessCommand forgotPinSelfieInitializeSuccessCommand = new ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeSuccessCommand(response);
  this.viewCommands.beforeApply(forgotPinSelfieInitializeSuccessCommand);
  // When detached, the command stays queued and afterApply is not called. This is what lets the
  // response reach a view that attaches later.
  if(this.hasNotView()) return;

    for(ForgotPinSelfieView view : this.views) {
      view.onForgotPinSelfieLoaded(response);
    }

    this.viewCommands.afterApply(forgotPinSelfieInitializeSuccessCommand);
  }

  @Override
  public void hideLoading() {
    ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeHideLoadingCommand hideLoadingCommand = new ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinSelfieView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  /**
   * An error arriving after a success while detached does not replace it: both commands are
   * replayed, success first.
   */
  @Override
  public void onForgotPinSelfieError(String error, ErrorObj errorObj) {
  // Null arguments are stored and replayed unchanged. The command does no checking of its own.
  ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeFailedCommand forgotPinSelfieInitializeFailedCommand = new ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeFailedCommand(error, errorObj);
  this.viewCommands.beforeApply(forgotPinSelfieInitializeFailedCommand);
  if(this.hasNotView()) return;

    for(ForgotPinSelfieView view : this.views) {
      view.onForgotPinSelfieError(error, errorObj);
    }

    this.viewCommands.afterApply(forgotPinSelfieInitializeFailedCommand);
  }

  @Override
  public void showLoading() {
    ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeShowLoadingCommand showLoadingCommand = new ForgotPinSelfieInitializeView$$State.ForgotPinSelfieInitializeShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinSelfieView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The tag string is not read by OneExecutionStateStrategy, which adds and removes the exact
   * instance.
   */
  public class ForgotPinSelfieInitializeShowLoadingCommand extends ViewCommand<ForgotPinSelfieView> {
    public ForgotPinSelfieInitializeShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinSelfieView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ForgotPinSelfieInitializeHideLoadingCommand extends ViewCommand<ForgotPinSelfieView> {
    public ForgotPinSelfieInitializeHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinSelfieView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ForgotPinSelfieInitializeSuccessCommand extends ViewCommand<ForgotPinSelfieView> {
    public final ResponseForgotPinSelfieInitialize response;

    public ForgotPinSelfieInitializeSuccessCommand(ResponseForgotPinSelfieInitialize response) {
      super("onForgotPinSelfieInitializeSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ForgotPinSelfieView mvpView) {
      mvpView.onForgotPinSelfieLoaded(response);
    }
  }

  /**
   * message holds the error string and error holds the ErrorObj. apply passes them back to
   * onForgotPinSelfieError in that order.
   */
  public class ForgotPinSelfieInitializeFailedCommand extends ViewCommand<ForgotPinSelfieView> {
    public final String message;

    public final ErrorObj error;

    public ForgotPinSelfieInitializeFailedCommand(String message, ErrorObj error) {
      super("onForgotPinSelfieInitializeFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ForgotPinSelfieView mvpView) {
      mvpView.onForgotPinSelfieError(message, error);
    }
  }
}
