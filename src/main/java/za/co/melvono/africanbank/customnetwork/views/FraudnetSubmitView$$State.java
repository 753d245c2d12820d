/*
 * Records each FraudnetSubmitView callback as a one-shot command and passes it on to the attached
 * views. The callbacks are a loaded submit response, a submit error, and the two loading toggles.
 * Each method runs beforeApply first, returns when no view is attached, calls every attached view,
 * and then runs afterApply. With OneExecutionStateStrategy, calls missed while detached are
 * replayed once, in call order, to the next view that attaches, and are then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FraudnetSubmitView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;

/**
 * All state is the viewCommands queue and views set inherited from MvpViewState.
 */
public class FraudnetSubmitView$$State extends MvpViewState<FraudnetSubmitView> implements FraudnetSubmitView {
  /**
   * The response object is stored by reference and reaches views unchanged, now or on replay.
   */
  @Override
  public void onFraudnetSubmitLoaded(ResponseFraudnetSubmit response) {
  FraudnetSubmitView$$State.FraudnetSubmitSuccessCommand fraudnetSubmitSuccessCommand = new FraudnetSubmitView$$State.FraudnetSubmitSuccessCommand(response);
  this.viewCommands.beforeApply(fraudnetSubmitSuccessCommand);
  // When no view is attached, the command remains queued because afterApply is skipped.
  if(this.hasNotView()) return;

    for(FraudnetSubmitView view : this.views) {
      view.onFraudnetSubmitLoaded(response);
    }

    // Removes the delivered command so it is not run again when another view attaches. If a view
    // throws, this is not reached and the command stays queued.
    this.viewCommands.afterApply(fraudnetSubmitSuccessCommand);
  }

  /**
   * A success and an error arriving while detached are both kept, because this strategy does not
   * merge or replace commands.
   */
  @Override
  public void onFraudnetSubmitError(String error, ErrorObj errorObj) {
  FraudnetSubmitView$$State.FraudnetSubmitFailedCommand fraudnetSubmitFailedCommand = new FraudnetSubmitView$$State.FraudnetSubmitFailedCommand(error, errorObj);
  this.viewCommands.beforeApply(fraudnetSubmitFailedCommand);
  if(this.hasNotView()) return;

    for(FraudnetSubmitView view : this.views) {
      view.onFraudnetSubmitError(error, errorObj);
    }

    this.viewCommands.afterApply(fraudnetSubmitFailedCommand);
  }

  @Override
  public void hideLoading() {
    FraudnetSubmitView$$State.FraudnetSubmitHideLoadingCommand hideLoadingCommand = new FraudnetSubmitView$$State.FraudnetSubmitHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(FraudnetSubmitView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    FraudnetSubmitView$$State.FraudnetSubmitShowLoadingCommand showLoadingCommand = new FraudnetSubmitView$$State.FraudnetSubmitShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(FraudnetSubmitView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The tag passed to super is never read by OneExecutionStateStrategy.
   */
  public class FraudnetSubmitShowLoadingCommand extends ViewCommand<FraudnetSubmitView> {
    public FraudnetSubmitShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FraudnetSubmitView mvpView) {
      mvpView.showLoading();
    }
  }

  public class FraudnetSubmitHideLoadingCommand extends ViewCommand<FraudnetSubmitView> {
    public FraudnetSubmitHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FraudnetSubmitView mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * The tag names a different method than the one apply calls. This has no effect while the
   * strategy ignores tags.
   */
  public class FraudnetSubmitSuccessCommand extends ViewCommand<FraudnetSubmitView> {
    public final ResponseFraudnetSubmit response;

    public FraudnetSubmitSuccessCommand(ResponseFraudnetSubmit response) {
      super("onGetFraudnetSubmitSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FraudnetSubmitView mvpView) {
      mvpView.onFraudnetSubmitLoaded(response);
    }
  }

  /**
   * message carries the error string and error carries the ErrorObj. They are passed back to
   * onFraudnetSubmitError in that order.
   */
  public class FraudnetSubmitFailedCommand extends ViewCommand<FraudnetSubmitView> {
    public final String message;

    public final ErrorObj error;

    public FraudnetSubmitFailedCommand(String message, ErrorObj error) {
      super("onGetFraudnetSubmitFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(FraudnetSubmitView mvpView) {
      mvpView.onFraudnetSubmitError(message, error);
    }
  }
}
