/*
 * Records and forwards the money-send cancel callbacks to attached Moxy views. Each
 * MoneySendCancelView method wraps its arguments in a command object, passes it to
 * viewCommands.beforeApply, calls the same method on every view in views, and then passes it to
 * afterApply. OneExecutionStateStrategy keeps a command in the queue from beforeApply until
 * afterApply. A call made while no view is attached is therefore held and replayed once, in call
 * order, when a view attaches. The four inner command classes carry the arguments until that
 * replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;

public class MoneySendCancelView$$State extends MvpViewState<MoneySendCancelView> implements MoneySendCancelView {

  @Override
  public void onMoneySendCancelled(ResponseMoneySendCancel cancel) {
    // The command is queued before the view check so that a result arriving while the screen is
    // detached is not lost.
    CancelSuccessCommand onMoneySendCancelledCommand = new CancelSuccessCommand(cancel);
    viewCommands.beforeApply(onMoneySendCancelledCommand);

    // Returning here skips afterApply, which is what leaves the command queued for replay on the
    // next attach.
    if (hasNotView()) return;

    for (MoneySendCancelView view : views) {
      view.onMoneySendCancelled(cancel);
    }
    // The command is removed only after the loop, so a view that throws leaves it queued.
    viewCommands.afterApply(onMoneySendCancelledCommand);
  }

  @Override
  public void onMoneySendCancelFailed(String message, ErrorObj error) {
    CancelFailedCommand onMoneySendCancelFailedCommand = new CancelFailedCommand(message, error);
    viewCommands.beforeApply(onMoneySendCancelFailedCommand);

    if (hasNotView()) return;

    for (MoneySendCancelView view : views) {
      view.onMoneySendCancelFailed(message, error);
    }
    viewCommands.afterApply(onMoneySendCancelFailedCommand);
  }

  @Override
  public void hideLoading() {
    CancelHideLoadingCommand hideLoadingCommand = new CancelHideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (MoneySendCancelView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    CancelShowLoadingCommand showLoadingCommand = new CancelShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (MoneySendCancelView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Holds the cancel response by reference for later replay. OneExecutionStateStrategy adds and
   * removes commands by instance, so the tag string does not affect queueing.
   */
  public class CancelSuccessCommand extends ViewCommand<MoneySendCancelView> {

    public final ResponseMoneySendCancel cancel;

    public CancelSuccessCommand(ResponseMoneySendCancel cancel) {
      super("onMoneySendCancelSuccess", OneExecutionStateStrategy.class);
      this.cancel = cancel;
    }

    @Override
    public void apply(MoneySendCancelView view) {
      view.onMoneySendCancelled(cancel);
    }
  }

  public class CancelFailedCommand extends ViewCommand<MoneySendCancelView> {

    public final String message;
    public final ErrorObj error;

    public CancelFailedCommand(String message, ErrorObj error) {
      super("onMoneySendCancelFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(MoneySendCancelView view) {
      view.onMoneySendCancelFailed(message, error);
    }
  }

  public class CancelShowLoadingCommand extends ViewCommand<MoneySendCancelView> {

    public CancelShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MoneySendCancelView view) {
      view.showLoading();
    }
  }

  public class CancelHideLoadingCommand extends ViewCommand<MoneySendCancelView> {

    public CancelHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MoneySendCancelView view) {
      view.hideLoading();
    }
  }
}
