/*
 * Mediates between a presenter and CustomerRelationshipsListView screens using Moxy's view state.
 * Every call is turned into a command and handed to the inherited viewCommands queue before any
 * view is touched. If views are attached, each receives the call and the command is then released
 * through afterApply. If none are attached, the command is kept and replayed on the next attach.
 * OneExecutionStateStrategy means a replayed or delivered command runs once and is then removed.
 * The command classes store the arguments that apply passes back into the view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CustomerRelationshipsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;

public class CustomerRelationshipsListView$$State extends MvpViewState<CustomerRelationshipsListView> implements CustomerRelationshipsListView {

  @Override
  public void onCustomerRelationshipsListError(String message, ErrorObj error) {
    CustomerRelationshipsListView$$State.CustomerRelationshipsListFailedCommand customerRelationshipsListFailedCommand = new CustomerRelationshipsListView$$State.CustomerRelationshipsListFailedCommand(message, error);
    // Queuing the failure first ensures a screen that is detached when the error arrives still
    // gets onCustomerRelationshipsListError once it attaches.
    viewCommands.beforeApply(customerRelationshipsListFailedCommand);

    // This check returns when no view is attached. The command stays queued and afterApply does
    // not run.
    if (hasNotView()) return;

    for (CustomerRelationshipsListView view : views) {
      view.onCustomerRelationshipsListError(message, error);
    }

    // Only reached after delivery to the attached views. The strategy can then forget this command
    // so the error is not shown twice.
    viewCommands.afterApply(customerRelationshipsListFailedCommand);
  }

  @Override
  public void hideLoading() {
    CustomerRelationshipsListView$$State.HideLoadingCommand hideLoadingCommand = new CustomerRelationshipsListView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (CustomerRelationshipsListView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void onCustomerRelationshipsListReceived(ResponseCustomerRelationshipsList responseCustomerRelationshipsList) {
    CustomerRelationshipsListView$$State.CustomerRelationshipsListSuccessCommand customerRelationshipsListSuccessCommand = new CustomerRelationshipsListView$$State.CustomerRelationshipsListSuccessCommand(responseCustomerRelationshipsList);
    // The success path has the same shape as the error path. The response is queued, forwarded to
    // any attached views, and then released.
    viewCommands.beforeApply(customerRelationshipsListSuccessCommand);

    if (hasNotView()) return;

    for (CustomerRelationshipsListView view : views) {
      view.onCustomerRelationshipsListReceived(responseCustomerRelationshipsList);
    }

    viewCommands.afterApply(customerRelationshipsListSuccessCommand);
  }

  @Override
  public void showLoading() {
    CustomerRelationshipsListView$$State.ShowLoadingCommand showLoadingCommand = new CustomerRelationshipsListView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (CustomerRelationshipsListView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Keeps the relationships list response. apply passes that same reference to
   * onCustomerRelationshipsListReceived on whichever view it is applied to.
   */
  public class CustomerRelationshipsListSuccessCommand extends ViewCommand<CustomerRelationshipsListView> {
    public final ResponseCustomerRelationshipsList response;

    public CustomerRelationshipsListSuccessCommand(ResponseCustomerRelationshipsList response) {
      super("onGetCustomerRelationshipsListSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CustomerRelationshipsListView view) {
      view.onCustomerRelationshipsListReceived(response);
    }
  }

  /**
   * Holds the message and the error object together so a delayed replay matches the original
   * call's arguments.
   */
  public class CustomerRelationshipsListFailedCommand extends ViewCommand<CustomerRelationshipsListView> {
    public final String message;
    public final ErrorObj error;

    public CustomerRelationshipsListFailedCommand(String message, ErrorObj error) {
      super("onGetCustomerRelationshipsListFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CustomerRelationshipsListView view) {
      view.onCustomerRelationshipsListError(message, error);
    }
  }

  /**
   * Has no fields. Each call to showLoading creates a fresh command, so every such call is queued
   * separately.
   */
  public class ShowLoadingCommand extends ViewCommand<CustomerRelationshipsListView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerRelationshipsListView view) {
      view.showLoading();
    }
  }

  /**
   * Replaying this command hides the indicator. Queuing it while detached is what stops a screen
   * from reattaching with a stale loading state.
   */
  public class HideLoadingCommand extends ViewCommand<CustomerRelationshipsListView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerRelationshipsListView view) {
      view.hideLoading();
    }
  }
}
