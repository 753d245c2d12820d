/*
 * Records every FirstLoginResumeView callback as a one-shot command in the inherited viewCommands
 * queue, then forwards the call to each attached view. There are five callbacks: two loading
 * toggles, a resume step carrying a message and an int code, a resume failure with message,
 * ErrorObj and code, and a loaded response. Each method follows the same order: build the command,
 * call beforeApply, return early when there is no view, fan out to the views, then call
 * afterApply. With OneExecutionStateStrategy, a command left queued while detached runs once for
 * the next view to attach and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FirstLoginResumeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

/**
 * State is held in the viewCommands queue and the views collection inherited from MvpViewState.
 * This class adds no fields of its own.
 */
public class FirstLoginResumeProcessView$$State extends MvpViewState<FirstLoginResumeView> implements FirstLoginResumeView {
  @Override
  public void onResumeStep(String error, int code) {
    // onResumeStep is recorded with SelfVerificationInternalFailedCommand, whose apply calls
    // onResumeStep with the same message and code. The command names and tags here do not follow
    // the interface method names.
    FirstLoginResumeProcessView$$State.SelfVerificationInternalFailedCommand selfVerificationInternalFailedCommand = new FirstLoginResumeProcessView$$State.SelfVerificationInternalFailedCommand(error, code);
    // Queuing comes before the view check, so a step reported while no view is attached is kept
    // for replay instead of being dropped.
    this.viewCommands.beforeApply(selfVerificationInternalFailedCommand);
    // Returning here also skips afterApply, which leaves the command in the queue for a view that
    // attaches later.
    if(this.hasNotView()) return;

    for(FirstLoginResumeView view : this.views) {
      view.onResumeStep(error, code);
    }

    // Runs only after every attached view has been called. If one of them throws, the command is
    // not removed and will be applied again on the next attach.
    this.viewCommands.afterApply(selfVerificationInternalFailedCommand);
  }

  @Override
  public void onResumeFailed(String error, ErrorObj errorObj, int code) {
  // The code int travels unchanged with the message and ErrorObj. For example, a failure reported
  // with code 3 while detached reaches the next attached view as onResumeFailed(message, errorObj,
  // 3).
  FirstLoginResumeProcessView$$State.FirstLoginResumeProcessFailedCommand firstLoginResumeProcessFailedCommand = new FirstLoginResumeProcessView$$State.FirstLoginResumeProcessFailedCommand(error, errorObj, code);
  this.viewCommands.beforeApply(firstLoginResumeProcessFailedCommand);
  if(this.hasNotView()) return;

    for(FirstLoginResumeView view : this.views) {
      view.onResumeFailed(error, errorObj, code);
    }

    this.viewCommands.afterApply(firstLoginResumeProcessFailedCommand);
  }

  @Override
  public void onResumeLoaded(ResponseFirstLoginResumeProcess response) {
  // The response reference is stored as-is in the command and handed to views on delivery or
  // replay.
  FirstLoginResumeProcessView$$State.FirstLoginResumeProcessSuccessCommand firstLoginResumeProcessSuccessCommand = new FirstLoginResumeProcessView$$State.FirstLoginResumeProcessSuccessCommand(response);
  this.viewCommands.beforeApply(firstLoginResumeProcessSuccessCommand);
  if(this.hasNotView()) return;

    for(FirstLoginResumeView view : this.views) {
      view.onResumeLoaded(response);
    }

    this.viewCommands.afterApply(firstLoginResumeProcessSuccessCommand);
  }

  @Override
  public void hideLoading() {
    // Each call creates its own command instance, so repeated toggles while detached replay one by
    // one in call order. For example, show, hide, show replays as three calls.
    FirstLoginResumeProcessView$$State.FirstLoginResumeProcessHideLoadingCommand hideLoadingCommand = new FirstLoginResumeProcessView$$State.FirstLoginResumeProcessHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(FirstLoginResumeView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    FirstLoginResumeProcessView$$State.FirstLoginResumeProcessShowLoadingCommand showLoadingCommand = new FirstLoginResumeProcessView$$State.FirstLoginResumeProcessShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(FirstLoginResumeView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The tag strings of these commands are not read by OneExecutionStateStrategy. Changing a tag
   * has no effect unless the strategy is changed too.
   */
  public class FirstLoginResumeProcessShowLoadingCommand extends ViewCommand<FirstLoginResumeView> {
    public FirstLoginResumeProcessShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FirstLoginResumeView mvpView) {
      mvpView.showLoading();
    }
  }

  public class FirstLoginResumeProcessHideLoadingCommand extends ViewCommand<FirstLoginResumeView> {
    public FirstLoginResumeProcessHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FirstLoginResumeView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class FirstLoginResumeProcessSuccessCommand extends ViewCommand<FirstLoginResumeView> {
    public final ResponseFirstLoginResumeProcess response;

    public FirstLoginResumeProcessSuccessCommand(ResponseFirstLoginResumeProcess response) {
      super("onFirstLoginResumeProcessSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FirstLoginResumeView mvpView) {
      mvpView.onResumeLoaded(response);
    }
  }

  public class FirstLoginResumeProcessFailedCommand extends ViewCommand<FirstLoginResumeView> {
    public final String message;

    public final ErrorObj error;

    /**
     * code is kept as a primitive int, so it is always present on replay, even if message and
     * error are null.
     */
    public final int code;

    public FirstLoginResumeProcessFailedCommand(String message, ErrorObj error, int code) {
      super("onFirstLoginResumeProcessFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
      this.code = code;
    }

    @Override
    public void apply(FirstLoginResumeView mvpView) {
      mvpView.onResumeFailed(message, error, code);
    }
  }

  /**
   * Despite its name, this command carries only the message and code of onResumeStep and has no
   * ErrorObj.
   */
  public class SelfVerificationInternalFailedCommand extends ViewCommand<FirstLoginResumeView> {
    public final String message;

    public final int code;

    public SelfVerificationInternalFailedCommand(String message, int code) {
      super("onSelfVerificationInternalFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(FirstLoginResumeView mvpView) {
      mvpView.onResumeStep(message, code);
    }
  }
}
