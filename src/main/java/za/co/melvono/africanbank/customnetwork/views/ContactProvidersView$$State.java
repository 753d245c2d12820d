/*
 * Delivers contact-provider results and loading state to a ContactProvidersView by way of a Moxy
 * view state. Each override creates a command that captures its arguments and registers it in
 * viewCommands before checking for views. If views are attached, it invokes the same method on
 * each one and then lets the strategy finish the command. OneExecutionStateStrategy means a call
 * is replayed to a newly attached view only when no view received it, and only once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import views.ContactProvidersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactProviders;

public class ContactProvidersView$$State extends MvpViewState<ContactProvidersView> implements ContactProvidersView {
  @Override
  public void onContactProvidersFailed(String message, ErrorObj error) {
    ProvidersFailedCommand command = new ProvidersFailedCommand(message, error);
    // Registration must precede the hasNotView check; that ordering is what lets a detached screen
    // catch up when it attaches.
    this.viewCommands.beforeApply(command);
    // Early return skips both delivery and afterApply, leaving the failure queued for the next
    // attach.
    if(hasNotView()) return;

    for(ContactProvidersView view : views) {
      view.onContactProvidersFailed(message, error);
    }

    // After all views have received the failure, this lets the one-execution strategy discard it
    // so it is never replayed.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactProvidersView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onContactProviders(ResponseContactProviders response) {
    // The providers response is wrapped so it can be delivered later if no view is attached now.
    ProvidersSuccessCommand command = new ProvidersSuccessCommand(response);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactProvidersView view : views) {
      view.onContactProviders(response);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactProvidersView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Stores the providers response as given; the same reference reaches each view that later
   * receives the command.
   */
  public class ProvidersSuccessCommand extends ViewCommand<ContactProvidersView> {
    public final ResponseContactProviders response;

    public ProvidersSuccessCommand(ResponseContactProviders response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onGetContactProvidersSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ContactProvidersView mvpView) {
      mvpView.onContactProviders(response);
    }
  }

  public class ProvidersFailedCommand extends ViewCommand<ContactProvidersView> {
    public final String message;
    public final ErrorObj error;

    /**
     * Message and error are kept exactly as passed, including null, and replayed unchanged through
     * apply.
     */
    public ProvidersFailedCommand(String message, ErrorObj error) {
      super("onGetContactProvidersFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ContactProvidersView mvpView) {
      mvpView.onContactProvidersFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ContactProvidersView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactProvidersView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * Takes no arguments. When showLoading then hideLoading are both called with no view, the next
   * view receives them in that order.
   */
  public class HideLoadingCommand extends ViewCommand<ContactProvidersView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactProvidersView mvpView) {
      mvpView.hideLoading();
    }
  }
}
