/*
 * Sends credit-card global-limit results, failures and loading toggles to a
 * CreditCardsGlobalLimitsView via a Moxy view state. Each public method turns its call into a
 * command, queues it in viewCommands, and calls the same method on every attached view. It then
 * acknowledges the command. Under OneExecutionStateStrategy, a call that finds no view is replayed
 * once to the next view that attaches, while a delivered call is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditCardsGlobalLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;

public class CreditCardGlobalLimitsView$$State extends MvpViewState<CreditCardsGlobalLimitsView> implements CreditCardsGlobalLimitsView {
  @Override
  public void onResponseReceived(ResponseCreditCardsGlobalLimits response) {
    // Capturing the response allows delivery later if no view is attached now.
    GlobalLimitsSuccessCommand command = new GlobalLimitsSuccessCommand(response);
    // Queue first, then check for views; that order is what preserves results for a detached
    // screen.
    this.viewCommands.beforeApply(command);
    // Without a view, afterApply is skipped, so the command stays queued for the next attach.
    if(hasNotView()) return;

    for(CreditCardsGlobalLimitsView view : views) {
      view.onResponseReceived(response);
    }

    // Acknowledging lets the one-execution strategy remove the command so it is not replayed on
    // reattach.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditCardsGlobalLimitsView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditCardsGlobalLimitsView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onRequestFailed(String message, ErrorObj error) {
    // Failures take the same route as results. For example, onRequestFailed called while detached
    // is shown once when the view returns.
    GlobalLimitsFailedCommand command = new GlobalLimitsFailedCommand(message, error);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditCardsGlobalLimitsView view : views) {
      view.onRequestFailed(message, error);
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Keeps the limits response reference given to onResponseReceived; apply forwards that same
   * object.
   */
  public class GlobalLimitsSuccessCommand extends ViewCommand<CreditCardsGlobalLimitsView> {
    public final ResponseCreditCardsGlobalLimits response;

    public GlobalLimitsSuccessCommand(ResponseCreditCardsGlobalLimits response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onCardGlobalLimitsSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditCardsGlobalLimitsView mvpView) {
      mvpView.onResponseReceived(response);
    }
  }

  /**
   * Stores message and error exactly as passed, including null, for immediate or later delivery
   * through onRequestFailed.
   */
  public class GlobalLimitsFailedCommand extends ViewCommand<CreditCardsGlobalLimitsView> {
    public final String message;
    public final ErrorObj error;

    public GlobalLimitsFailedCommand(String message, ErrorObj error) {
      super("onCardGlobalLimitsFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CreditCardsGlobalLimitsView mvpView) {
      mvpView.onRequestFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<CreditCardsGlobalLimitsView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditCardsGlobalLimitsView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * No payload; each hideLoading call made with no view queues a separate entry, and entries
   * replay in call order.
   */
  public class HideLoadingCommand extends ViewCommand<CreditCardsGlobalLimitsView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditCardsGlobalLimitsView mvpView) {
      mvpView.hideLoading();
    }
  }
}
