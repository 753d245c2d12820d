/*
 * Relays consent-get results, failures and loading state to a CreditsConsentGetView through a Moxy
 * view state. Each override wraps its arguments in a command and queues it in viewCommands before
 * checking for attached views. When views exist, the same method is called on each one, and the
 * command is then reported as applied. OneExecutionStateStrategy delivers each command once:
 * immediately if a view is attached, otherwise to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsConsentGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;

public class CreditBureauGetView$$State extends MvpViewState<CreditsConsentGetView> implements CreditsConsentGetView {
  @Override
  public void onCreditsConsentGetFailed(String message, ErrorObj error) {
    // The failure is wrapped so a view attaching later can still be told about it.
    CreditBureauFailedCommand command = new CreditBureauFailedCommand(message, error);
    // This must come before hasNotView; otherwise a failure reported while detached would never
    // reach the screen.
    this.viewCommands.beforeApply(command);
    // Leaving here keeps the command queued and unacknowledged until a view attaches.
    if(hasNotView()) return;

    for(CreditsConsentGetView view : views) {
      view.onCreditsConsentGetFailed(message, error);
    }

    // The strategy drops the command after this, so re-attaching the same view does not repeat the
    // error.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditsConsentGetView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onCreditsConsentGet(ResponseCreditsConsentGet response) {
    // The consent response is queued the same way, so a detached screen receives it on its next
    // attach.
    CreditBureauSuccessCommand command = new CreditBureauSuccessCommand(response);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditsConsentGetView view : views) {
      view.onCreditsConsentGet(response);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(CreditsConsentGetView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Stores the consent response reference as passed; apply hands it to the view unchanged.
   */
  public class CreditBureauSuccessCommand extends ViewCommand<CreditsConsentGetView> {
    public final ResponseCreditsConsentGet response;

    public CreditBureauSuccessCommand(ResponseCreditsConsentGet response) {
      // The tag is a label for the base class; apply below, not the tag, decides that
      // onCreditsConsentGet runs.
      super("onCreditBureauGetSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditsConsentGetView mvpView) {
      mvpView.onCreditsConsentGet(response);
    }
  }

  public class CreditBureauFailedCommand extends ViewCommand<CreditsConsentGetView> {
    public final String message;
    public final ErrorObj error;

    /**
     * Keeps message and error exactly as given; nothing here validates either value.
     */
    public CreditBureauFailedCommand(String message, ErrorObj error) {
      super("onCreditBureauGetFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CreditsConsentGetView mvpView) {
      mvpView.onCreditsConsentGetFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<CreditsConsentGetView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditsConsentGetView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * No data. If showLoading and then hideLoading occur with no view, the next view runs both in
   * that order.
   */
  public class HideLoadingCommand extends ViewCommand<CreditsConsentGetView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditsConsentGetView mvpView) {
      mvpView.hideLoading();
    }
  }
}
