/*
 * Forwards contacts-list results, failures and loading changes to a ContactsListView via a Moxy
 * view state. Each override captures its arguments in a command and registers it with
 * viewCommands. If any views are attached, it calls the matching method on every one of them and
 * then notifies the queue that the command was applied. OneExecutionStateStrategy keeps a command
 * only until some view has received it once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;

public class ContactsListView$$State extends MvpViewState<ContactsListView> implements ContactsListView {
  @Override
  public void onContactsList(ResponseContactsList response) {
    // The list response is captured so it can be delivered later if no view is attached at this
    // moment.
    ContactsListSuccessCommand command = new ContactsListSuccessCommand(response);
    // Must run before the view check; it is what queues the result for a detached screen.
    this.viewCommands.beforeApply(command);
    // Returning early leaves the command queued and unacknowledged, so the next attached view
    // receives it once.
    if(hasNotView()) return;

    // Every attached view gets the same response object.
    for(ContactsListView view : views) {
      view.onContactsList(response);
    }

    // Acknowledging here lets the strategy drop the command, so a later attach does not show the
    // same list again.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactsListView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onContactsListFailed(String message, ErrorObj error) {
    // Failures follow the same path as results, so a detached screen still sees the error when it
    // returns.
    ContactsListFailedCommand command = new ContactsListFailedCommand(message, error);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactsListView view : views) {
      view.onContactsListFailed(message, error);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactsListView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Keeps the response reference passed to onContactsList; apply gives that object to the view.
   */
  public class ContactsListSuccessCommand extends ViewCommand<ContactsListView> {
    public final ResponseContactsList response;

    public ContactsListSuccessCommand(ResponseContactsList response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onGetContactsListSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ContactsListView mvpView) {
      mvpView.onContactsList(response);
    }
  }

  public class ContactsListFailedCommand extends ViewCommand<ContactsListView> {
    public final String message;
    public final ErrorObj error;

    public ContactsListFailedCommand(String message, ErrorObj error) {
      super("onGetContactsListFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ContactsListView mvpView) {
      mvpView.onContactsListFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ContactsListView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactsListView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * No payload; if showLoading and hideLoading are both queued with no view, they replay in call
   * order.
   */
  public class HideLoadingCommand extends ViewCommand<ContactsListView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactsListView mvpView) {
      mvpView.hideLoading();
    }
  }
}
