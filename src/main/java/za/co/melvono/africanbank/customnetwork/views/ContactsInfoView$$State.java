/*
 * Passes contacts-info responses, failures and loading toggles to a ContactsInfoView through
 * Moxy's MvpViewState. Every public method queues a command holding its arguments in viewCommands
 * and calls the same method on all attached views. It then reports the command as applied. Under
 * OneExecutionStateStrategy, only calls issued while no view was attached are replayed, and each
 * is replayed once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactsInfoView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;

public class ContactsInfoView$$State extends MvpViewState<ContactsInfoView> implements ContactsInfoView {
  @Override
  public void onContactsInfo(ResponseContactsInfo response) {
    // Wrapping the response lets a view that attaches later still receive it.
    ContactsInfoSuccessCommand command = new ContactsInfoSuccessCommand(response);
    // Queuing before the view check is required; otherwise a response arriving while the screen is
    // detached would be dropped.
    this.viewCommands.beforeApply(command);
    // No view means no delivery and no afterApply, so the command remains queued until a view
    // attaches.
    if(hasNotView()) return;

    for(ContactsInfoView view : views) {
      view.onContactsInfo(response);
    }

    // Marks delivery complete so the strategy can remove the command and avoid a second delivery
    // on reattach.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void onContactsInfoFailed(String message, ErrorObj error) {
    ContactsInfoFailedCommand command = new ContactsInfoFailedCommand(message, error);
    this.viewCommands.beforeApply(command);
    // Same ordering as onContactsInfo: the failure stays queued when nothing is attached.
    if(hasNotView()) return;

    for(ContactsInfoView view : views) {
      view.onContactsInfoFailed(message, error);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactsInfoView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactsInfoView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * The response field is final and set once from the constructor argument; apply forwards that
   * same reference.
   */
  public class ContactsInfoSuccessCommand extends ViewCommand<ContactsInfoView> {
    public final ResponseContactsInfo response;

    public ContactsInfoSuccessCommand(ResponseContactsInfo response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onGetContactsInfoSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ContactsInfoView mvpView) {
      mvpView.onContactsInfo(response);
    }
  }

  public class ContactsInfoFailedCommand extends ViewCommand<ContactsInfoView> {
    public final String message;
    public final ErrorObj error;

    public ContactsInfoFailedCommand(String message, ErrorObj error) {
      super("onGetContactsInfoFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ContactsInfoView mvpView) {
      mvpView.onContactsInfoFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ContactsInfoView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactsInfoView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * No payload; each hideLoading call queues its own entry when no view is present.
   */
  public class HideLoadingCommand extends ViewCommand<ContactsInfoView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactsInfoView mvpView) {
      mvpView.hideLoading();
    }
  }
}
