/*
 * Relays contact-delete results and loading toggles to the screen through a Moxy view state. Each
 * of the four view methods wraps its arguments in a ViewCommand and registers it with the shared
 * viewCommands queue. It then forwards the call to every attached view and reports the command as
 * applied. OneExecutionStateStrategy keeps a command only until it has reached a view once. So
 * showLoading followed by onContactDeleteReceived, both called while no view is attached, reach
 * the next view in that order, each exactly once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;

public class ContactDeleteView$$State extends MvpViewState<ContactDeleteView> implements ContactDeleteView {
  @Override
  public void onContactDeleteFailed(String message, ErrorObj error) {
    DeleteFailedCommand command = new DeleteFailedCommand(message, error);
    // beforeApply runs before the view check so the failure is queued even when nothing is
    // attached; moving it below the return would lose the call instead of replaying it.
    this.viewCommands.beforeApply(command);
    // With no view, afterApply is skipped and the command stays queued for whichever view attaches
    // next.
    if(hasNotView()) return;

    // Every attached view receives the same message and error objects; nothing here checks them
    // for null.
    for(ContactDeleteView view : views) {
      view.onContactDeleteFailed(message, error);
    }

    // afterApply lets the one-execution strategy drop the command, so a view attached later does
    // not see this failure a second time.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactDeleteView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onContactDeleteReceived(ResponseContactDelete response) {
    DeleteSuccessCommand command = new DeleteSuccessCommand(response);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactDeleteView view : views) {
      view.onContactDeleteReceived(response);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactDeleteView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Keeps the delete response so it can be handed to a view that attaches after the call; the
   * constructor stores the reference as given.
   */
  public class DeleteSuccessCommand extends ViewCommand<ContactDeleteView> {
    public final ResponseContactDelete response;

    public DeleteSuccessCommand(ResponseContactDelete response) {
      // The tag is a label for the base class; apply below, not the tag, decides which view method
      // runs.
      super("onGetContactDeleteSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ContactDeleteView mvpView) {
      mvpView.onContactDeleteReceived(response);
    }
  }

  public class DeleteFailedCommand extends ViewCommand<ContactDeleteView> {
    public final String message;
    public final ErrorObj error;

    public DeleteFailedCommand(String message, ErrorObj error) {
      super("onGetContactDeleteFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ContactDeleteView mvpView) {
      mvpView.onContactDeleteFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ContactDeleteView> {
    /**
     * Carries no data; every showLoading call creates its own instance, so two calls made with no
     * view queue two entries.
     */
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactDeleteView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<ContactDeleteView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactDeleteView mvpView) {
      mvpView.hideLoading();
    }
  }
}
