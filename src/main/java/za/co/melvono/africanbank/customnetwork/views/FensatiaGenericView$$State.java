/*
 * Buffers four FensatiaView callbacks, two loading toggles plus a response delivery and a failure
 * delivery, as commands in the inherited viewCommands queue. Each method builds its command,
 * queues it through beforeApply, and returns early when no view is attached. Otherwise it calls
 * the same method on every attached view and then lets afterApply drop the command. Because every
 * command uses OneExecutionStateStrategy, a queued command runs once for the next view to attach
 * and is then removed, rather than kept as lasting state.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FensatiaView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFensatiaGeneric;

/**
 * Moxy view state for FensatiaView: each call is recorded as a command before being forwarded, so
 * views that attach later can be replayed what they missed.
 */
public class FensatiaGenericView$$State extends MvpViewState<FensatiaView> implements FensatiaView {
  @Override
  public void hideLoading() {
    // A new command object is made for each call, so each call becomes its own queue entry. For
    // example, two hideLoading calls with no view attached leave two entries to replay.
    FensatiaGenericView$$State.FensatiaGenericHideLoadingCommand hideLoadingCommand = new FensatiaGenericView$$State.FensatiaGenericHideLoadingCommand();
    // Queuing must happen before the view check. If it came after the early return, a call made
    // while no view is attached would be lost instead of replayed.
    this.viewCommands.beforeApply(hideLoadingCommand);
    // With no view attached, afterApply is skipped and the command stays queued, which is what
    // lets a later attach run it.
    if(this.hasNotView()) return;

    for(FensatiaView view : this.views) {
      view.hideLoading();
    }

    // Under OneExecutionStateStrategy this removes the command again, so a view that attaches
    // after a delivered call does not receive it a second time. If a view method throws, this line
    // is never reached and the command stays queued.
    this.viewCommands.afterApply(hideLoadingCommand);
  }

  /**
   * The response is stored in the command field as the same reference and reaches views unchanged,
   * whether delivered now or on replay.
   */
  @Override
  public void onFensatiaResponse(ResponseFensatiaGeneric responseFensatiaGeneric) {
    FensatiaGenericView$$State.GetFensatiaGenericSuccessCommand getFensatiaGenericSuccessCommand = new FensatiaGenericView$$State.GetFensatiaGenericSuccessCommand(responseFensatiaGeneric);
    this.viewCommands.beforeApply(getFensatiaGenericSuccessCommand);
    if(this.hasNotView()) return;

    for(FensatiaView view : this.views) {
      view.onFensatiaResponse(responseFensatiaGeneric);
    }

    this.viewCommands.afterApply(getFensatiaGenericSuccessCommand);
  }

  /**
   * Calls are queued in the order they are made. A showLoading, a response and a hideLoading made
   * while detached therefore replay in that same order.
   */
  @Override
  public void showLoading() {
    FensatiaGenericView$$State.FensatiaGenericShowLoadingCommand showLoadingCommand = new FensatiaGenericView$$State.FensatiaGenericShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(FensatiaView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void onFensatiaFailed(String error, ErrorObj errorObj) {
  // Both arguments are stored as given, nulls included, and passed back unchanged when the command
  // is applied.
  FensatiaGenericView$$State.GetFensatiaGenericFailedCommand getFensatiaGenericFailedCommand = new FensatiaGenericView$$State.GetFensatiaGenericFailedCommand(error, errorObj);
  this.viewCommands.beforeApply(getFensatiaGenericFailedCommand);
  if(this.hasNotView()) return;

    for(FensatiaView view : this.views) {
      view.onFensatiaFailed(error, errorObj);
    }

    this.viewCommands.afterApply(getFensatiaGenericFailedCommand);
  }

  /**
   * OneExecutionStateStrategy adds and removes the exact command instance and never reads the tag
   * string. These tags would matter only if a tag-based strategy were used instead.
   */
  public class FensatiaGenericShowLoadingCommand extends ViewCommand<FensatiaView> {
    public FensatiaGenericShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FensatiaView mvpView) {
      mvpView.showLoading();
    }
  }

  public class FensatiaGenericHideLoadingCommand extends ViewCommand<FensatiaView> {
    public FensatiaGenericHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FensatiaView mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * The tag differs from the interface method name; apply still calls onFensatiaResponse.
   */
  public class GetFensatiaGenericSuccessCommand extends ViewCommand<FensatiaView> {
    public final ResponseFensatiaGeneric response;

    public GetFensatiaGenericSuccessCommand(ResponseFensatiaGeneric response) {
      super("onGetFensatiaGenericSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FensatiaView mvpView) {
      mvpView.onFensatiaResponse(response);
    }
  }

  /**
   * The field names differ from the interface parameters: message carries the error string and
   * error carries the ErrorObj, and apply passes them in that order.
   */
  public class GetFensatiaGenericFailedCommand extends ViewCommand<FensatiaView> {
    public final String message;

    public final ErrorObj error;

    public GetFensatiaGenericFailedCommand(String message, ErrorObj error) {
      super("onGetFensatiaGenericFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(FensatiaView mvpView) {
      mvpView.onFensatiaFailed(message, error);
    }
  }
}
