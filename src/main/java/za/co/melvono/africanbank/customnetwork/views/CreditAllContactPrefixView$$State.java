/*
 * Feeds contact-prefix results, failures and loading toggles to a CreditAllContactPrefixView
 * through a Moxy view state. Each public method builds a command around its arguments and queues
 * it in viewCommands. If views are attached, it calls the same method on all of them and then
 * tells the queue the command was applied. With OneExecutionStateStrategy, a call made while no
 * view is attached is replayed to the next view exactly once, and a delivered call is never
 * replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditAllContactPrefixView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;

public class CreditAllContactPrefixView$$State extends MvpViewState<CreditAllContactPrefixView> implements CreditAllContactPrefixView {
  @Override
  public void onCreditAllContactPrefixFailed(String message, ErrorObj error) {
    // The failure is packaged first so it can outlive this call if no view is attached yet.
    CreditAllPrefixFailedCommand command = new CreditAllPrefixFailedCommand(message, error);
    // Queuing precedes the view check; swapping these would drop failures reported while the
    // screen is detached.
    this.viewCommands.beforeApply(command);
    // No view: delivery and afterApply are both skipped, and the queued command waits for the next
    // attach.
    if(hasNotView()) return;

    // Each attached view receives the same message and error, passed on without null checks.
    for(CreditAllContactPrefixView view : views) {
      view.onCreditAllContactPrefixFailed(message, error);
    }

    // After delivery, the one-execution strategy removes the command so it is not shown again on
    // reattach.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix response) {
    // The prefix response is captured and follows the same queue-then-deliver path as the failure.
    CreditAllPrefixSuccessCommand command = new CreditAllPrefixSuccessCommand(response);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditAllContactPrefixView view : views) {
      view.onCreditAllContactPrefix(response);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditAllContactPrefixView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditAllContactPrefixView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the prefix response exactly as passed in; apply forwards it to the view.
   */
  public class CreditAllPrefixSuccessCommand extends ViewCommand<CreditAllContactPrefixView> {
    public final ResponseCreditAllContactPrefix response;

    public CreditAllPrefixSuccessCommand(ResponseCreditAllContactPrefix response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onCreditAllContactPrefixSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditAllContactPrefixView mvpView) {
      mvpView.onCreditAllContactPrefix(response);
    }
  }

  public class CreditAllPrefixFailedCommand extends ViewCommand<CreditAllContactPrefixView> {
    public final String message;
    public final ErrorObj error;

    public CreditAllPrefixFailedCommand(String message, ErrorObj error) {
      // The stored message and error are replayed as-is, including null.
      super("onCreditAllContactPrefixFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CreditAllContactPrefixView mvpView) {
      mvpView.onCreditAllContactPrefixFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<CreditAllContactPrefixView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditAllContactPrefixView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * Carries nothing. Two hideLoading calls made with no view queue two entries, and both run on
   * the next attach.
   */
  public class HideLoadingCommand extends ViewCommand<CreditAllContactPrefixView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditAllContactPrefixView mvpView) {
      mvpView.hideLoading();
    }
  }
}
