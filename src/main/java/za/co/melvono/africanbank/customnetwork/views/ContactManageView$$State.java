/*
 * Routes add/edit contact outcomes and loading changes to a ContactAddEditView through Moxy's view
 * state. Each of the four public methods builds a matching command and queues it in viewCommands.
 * It then calls the same method on every attached view, and afterwards marks the command as
 * applied. With OneExecutionStateStrategy, a command is replayed only if no view was present when
 * it was issued, and then only once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactAddEditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;

public class ContactManageView$$State extends MvpViewState<ContactAddEditView> implements ContactAddEditView {
  @Override
  public void onContactAddEditFailed(String message, ErrorObj error) {
    ManageFailedCommand command = new ManageFailedCommand(message, error);
    // Queuing first means a failure reported while the screen is detached is not lost; it waits in
    // viewCommands.
    this.viewCommands.beforeApply(command);
    // Returning here leaves the command queued. If onContactAddEditFailed is called twice with no
    // view, the next view gets both failures in call order.
    if(hasNotView()) return;

    for(ContactAddEditView view : views) {
      view.onContactAddEditFailed(message, error);
    }

    // Once delivered, the strategy removes the command, so reattaching the view does not repeat
    // the failure.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactAddEditView view : views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onContactAddEditReceived(ResponseContactAddEdit response) {
    // The success response travels inside the command so the same object can be replayed to a view
    // that attaches later.
    ManageSuccessCommand command = new ManageSuccessCommand(response);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactAddEditView view : views) {
      view.onContactAddEditReceived(response);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;

    for(ContactAddEditView view : views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the add/edit response as the reference passed in; apply hands that same object to the
   * view.
   */
  public class ManageSuccessCommand extends ViewCommand<ContactAddEditView> {
    public final ResponseContactAddEdit response;

    public ManageSuccessCommand(ResponseContactAddEdit response) {
      // The tag is only the name given to the base command; apply, not the tag, picks
      // onContactAddEditReceived.
      super("onGetContactManageSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ContactAddEditView mvpView) {
      mvpView.onContactAddEditReceived(response);
    }
  }

  public class ManageFailedCommand extends ViewCommand<ContactAddEditView> {
    public final String message;
    public final ErrorObj error;

    public ManageFailedCommand(String message, ErrorObj error) {
      super("onGetContactManageFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(ContactAddEditView mvpView) {
      mvpView.onContactAddEditFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ContactAddEditView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactAddEditView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * Without data, like ShowLoadingCommand; each hideLoading call queues a separate instance while
   * no view is attached.
   */
  public class HideLoadingCommand extends ViewCommand<ContactAddEditView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ContactAddEditView mvpView) {
      mvpView.hideLoading();
    }
  }
}
