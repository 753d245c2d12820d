/*
 * Records showLoading and hideLoading as one-shot commands in the inherited queue before passing
 * each call to the attached views. A toggle made while no view is attached is kept and replayed
 * once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.ForgotPinAuthorizationV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for ForgotPinAuthorizationV2View, covering only showLoading and hideLoading, each recorded
 * before delivery.
 */
public class ForgotPinAuthorizationV2View$$State extends MvpViewState<ForgotPinAuthorizationV2View> implements ForgotPinAuthorizationV2View {
  @Override
  public void hideLoading() {
    // A fresh command per call means repeated toggles are queued and replayed individually, in
    // call order.
    ForgotPinAuthorizationV2View$$State.ForgotPinAuthorizationV2HideLoadingCommand hideLoadingCommand = new ForgotPinAuthorizationV2View$$State.ForgotPinAuthorizationV2HideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    // This check has to follow beforeApply, or a toggle made while detached would never be
    // replayed.
    if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV2View view : this.views) {
      view.hideLoading();
    }

    // OneExecutionStateStrategy removes the command here, so it is not run again on a later
    // attach.
    this.viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    ForgotPinAuthorizationV2View$$State.ForgotPinAuthorizationV2ShowLoadingCommand showLoadingCommand = new ForgotPinAuthorizationV2View$$State.ForgotPinAuthorizationV2ShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(ForgotPinAuthorizationV2View view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The tag is not read by OneExecutionStateStrategy. Only a tag-based strategy would make it
   * significant.
   */
  public class ForgotPinAuthorizationV2ShowLoadingCommand extends ViewCommand<ForgotPinAuthorizationV2View> {
    public ForgotPinAuthorizationV2ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinAuthorizationV2View mvpView) {
      mvpView.showLoading();
    }
  }

  public class ForgotPinAuthorizationV2HideLoadingCommand extends ViewCommand<ForgotPinAuthorizationV2View> {
    public ForgotPinAuthorizationV2HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ForgotPinAuthorizationV2View mvpView) {
      mvpView.hideLoading();
    }
  }
}
