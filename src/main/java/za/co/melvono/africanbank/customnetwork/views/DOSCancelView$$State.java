/*
 * Delivers the outcome of a cancel request and its loading state to DOSCancelView screens,
 * buffering through Moxy. Each method records a command with beforeApply, forwards the call to any
 * attached views, and clears the command with afterApply. If no view is attached, the command is
 * kept and applied once a view attaches. Under OneExecutionStateStrategy each command is applied
 * once and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DOSCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;

public class DOSCancelView$$State extends MvpViewState<DOSCancelView> implements DOSCancelView {

  @Override
  public void showError(String message, ErrorObj error) {
    DOSCancelView$$State.DOSCancelFailedCommand dOSCancelFailedCommand = new DOSCancelView$$State.DOSCancelFailedCommand(message,error);
    // Recording the failure before the view check means a detached screen still receives showError
    // on attach.
    viewCommands.beforeApply(dOSCancelFailedCommand);

    // No attached view means the method stops here with the command still queued.
    if (hasNotView()) return;

    for (DOSCancelView view : views) {
      view.showError(message,error);
    }

    // With the views updated, the strategy can drop this command so the error is not replayed on
    // the next attach.
    viewCommands.afterApply(dOSCancelFailedCommand);
  }

  @Override
  public void onDOSCancelReceived(ResponseDOSCancel responseDOSCancel) {
    DOSCancelView$$State.DOSCancelSuccessCommand dOSCancelSuccessCommand = new DOSCancelView$$State.DOSCancelSuccessCommand(responseDOSCancel);
    viewCommands.beforeApply(dOSCancelSuccessCommand);

    if (hasNotView()) return;

    for (DOSCancelView view : views) {
      view.onDOSCancelReceived(responseDOSCancel);
    }

    viewCommands.afterApply(dOSCancelSuccessCommand);
  }

  @Override
  public void hideLoading() {
    DOSCancelView$$State.HideLoadingCommand hideLoadingCommand = new DOSCancelView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (DOSCancelView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    DOSCancelView$$State.ShowLoadingCommand showLoadingCommand = new DOSCancelView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (DOSCancelView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Keeps the cancel response so apply can call onDOSCancelReceived with it on a view attached
   * later.
   */
  public class DOSCancelSuccessCommand extends ViewCommand<DOSCancelView> {
    public final ResponseDOSCancel response;

    public DOSCancelSuccessCommand(ResponseDOSCancel response) {
      super("onDOSCancelSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(DOSCancelView view) {
      view.onDOSCancelReceived(response);
    }
  }

  /**
   * Holds the message and the error. apply routes them to showError, which is also what the live
   * failure path calls.
   */
  public class DOSCancelFailedCommand extends ViewCommand<DOSCancelView> {
    public final String message;
    public final ErrorObj error;

    public DOSCancelFailedCommand(String message, ErrorObj error) {
      super("onDOSCancelFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(DOSCancelView view) {
      view.showError(message, error);
    }
  }

  /**
   * No stored arguments. Applying it only shows the loading indicator on the view.
   */
  public class ShowLoadingCommand extends ViewCommand<DOSCancelView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSCancelView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<DOSCancelView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSCancelView view) {
      view.hideLoading();
    }
  }
}
