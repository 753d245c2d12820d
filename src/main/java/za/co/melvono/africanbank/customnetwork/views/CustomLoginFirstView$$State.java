/*
 * Sits between a presenter and CustomLoginFirstView screens and turns each callback into a Moxy
 * command. Each command is stored in the shared viewCommands queue before being forwarded. Views
 * present at call time get the call at once, and afterApply then removes the command. When no view
 * is attached the command waits in the queue and is applied when one attaches. The success,
 * failure and loading commands differ only in what they store and which view method apply invokes.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CustomLoginFirstView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLoginFirst;

public class CustomLoginFirstView$$State extends MvpViewState<CustomLoginFirstView> implements CustomLoginFirstView {

  @Override
    public void onCustomLoginFirstReceived(ResponseCustomLoginFirst responseCustomLoginFirst) {
    CustomLoginFirstView$$State.CustomLoginFirstSuccessCommand customLoginFirstSuccessCommand = new CustomLoginFirstView$$State.CustomLoginFirstSuccessCommand(responseCustomLoginFirst);
    // The command is queued before the attached-view check. A login result produced while the
    // screen is detached is therefore not lost.
    viewCommands.beforeApply(customLoginFirstSuccessCommand);

    // An early return keeps the command queued, because afterApply is never reached on this path.
    if (hasNotView()) return;

    for (CustomLoginFirstView view : views) {
      view.onCustomLoginFirstReceived(responseCustomLoginFirst);
    }

    // Under OneExecutionStateStrategy this drops the delivered command, so re-attaching the screen
    // does not repeat the login result.
    viewCommands.afterApply(customLoginFirstSuccessCommand);
  }

  @Override
  public void hideLoading() {
    CustomLoginFirstView$$State.HideLoadingCommand hideLoadingCommand = new CustomLoginFirstView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (CustomLoginFirstView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    CustomLoginFirstView$$State.ShowLoadingCommand showLoadingCommand = new CustomLoginFirstView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (CustomLoginFirstView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showError(String message, ErrorObj error) {
    CustomLoginFirstView$$State.CustomLoginFirstFailedCommand customLoginFirstFailedCommand = new CustomLoginFirstView$$State.CustomLoginFirstFailedCommand(message, error);
    // Failure follows the same queue-then-forward order as success. A detached screen will still
    // be shown the error on its next attach.
    viewCommands.beforeApply(customLoginFirstFailedCommand);

    if (hasNotView()) return;

    for (CustomLoginFirstView view : views) {
      view.showError(message, error);
    }

    viewCommands.afterApply(customLoginFirstFailedCommand);
  }

  /**
   * Keeps the login response so it can be replayed into a view attached later. The field is final,
   * so the command always replays the object it was built with.
   */
  public class CustomLoginFirstSuccessCommand extends ViewCommand<CustomLoginFirstView> {
    public final ResponseCustomLoginFirst response;

    public CustomLoginFirstSuccessCommand(ResponseCustomLoginFirst response) {
      super("onCustomLoginFirstSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CustomLoginFirstView view) {
      view.onCustomLoginFirstReceived(response);
    }
  }

  /**
   * Wraps both failure arguments. apply routes them to showError, the same view method the live
   * path calls.
   */
  public class CustomLoginFirstFailedCommand extends ViewCommand<CustomLoginFirstView> {
    public final String message;
    public final ErrorObj error;

    public CustomLoginFirstFailedCommand(String message, ErrorObj error) {
      super("onCustomLoginFirstFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CustomLoginFirstView view) {
      view.showError(message, error);
    }
  }

  /**
   * Show and hide commands are separate instances per call. Two quick showLoading calls while
   * detached each queue their own command.
   */
  public class ShowLoadingCommand extends ViewCommand<CustomLoginFirstView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomLoginFirstView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<CustomLoginFirstView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomLoginFirstView view) {
      view.hideLoading();
    }
  }
}
