/*
 * Routes a presenter's titles list outcome and loading toggles to CustomerTitlesListView screens
 * through Moxy's command queue. Each method builds a command from its arguments and calls
 * beforeApply to record it in viewCommands. It then invokes the same method on each attached view.
 * With no views, the method returns early and leaves the command for replay when a view attaches.
 * Once views have received a command, afterApply lets the one-execution strategy remove it so it
 * is not applied again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CustomerTitlesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;

public class CustomerTitlesListView$$State extends MvpViewState<CustomerTitlesListView> implements CustomerTitlesListView {

  @Override
  public void onCustomerTitlesListError(String message, ErrorObj error) {
    CustomerTitlesListView$$State.CustomerTitlesListFailedCommand customerTitlesListFailedCommand = new CustomerTitlesListView$$State.CustomerTitlesListFailedCommand(message, error);
    // The failure is recorded before any delivery attempt. This keeps the error from being lost
    // while the screen is detached.
    viewCommands.beforeApply(customerTitlesListFailedCommand);

    // Leaves the command pending when no view is attached. afterApply is skipped on this path.
    if (hasNotView()) return;

    for (CustomerTitlesListView view : views) {
      view.onCustomerTitlesListError(message, error);
    }

    // Releases the delivered failure command so a later attach does not replay it.
    viewCommands.afterApply(customerTitlesListFailedCommand);
  }

  @Override
  public void onCustomerTitlesListReceived(ResponseCustomerTitlesList responseCustomerTitlesList) {
    CustomerTitlesListView$$State.CustomerTitlesListSuccessCommand customerTitlesListSuccessCommand = new CustomerTitlesListView$$State.CustomerTitlesListSuccessCommand(responseCustomerTitlesList);
    // The titles response goes into a command first. That gives the queue something to replay if
    // no view is attached yet.
    viewCommands.beforeApply(customerTitlesListSuccessCommand);

    if (hasNotView()) return;

    for (CustomerTitlesListView view : views) {
      view.onCustomerTitlesListReceived(responseCustomerTitlesList);
    }

    viewCommands.afterApply(customerTitlesListSuccessCommand);
  }

  @Override
  public void hideLoading() {
    CustomerTitlesListView$$State.HideLoadingCommand hideLoadingCommand = new CustomerTitlesListView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (CustomerTitlesListView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    CustomerTitlesListView$$State.ShowLoadingCommand showLoadingCommand = new CustomerTitlesListView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (CustomerTitlesListView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Stores the titles response reference. apply forwards it to onCustomerTitlesListReceived on the
   * target view.
   */
  public class CustomerTitlesListSuccessCommand extends ViewCommand<CustomerTitlesListView> {
    public final ResponseCustomerTitlesList response;

    public CustomerTitlesListSuccessCommand(ResponseCustomerTitlesList response) {
      super("onGetCustomerTitlesListSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CustomerTitlesListView view) {
      view.onCustomerTitlesListReceived(response);
    }
  }

  /**
   * Bundles the message and error object. apply reproduces the original onCustomerTitlesListError
   * call with them.
   */
  public class CustomerTitlesListFailedCommand extends ViewCommand<CustomerTitlesListView> {
    public final String message;
    public final ErrorObj error;

    public CustomerTitlesListFailedCommand(String message, ErrorObj error) {
      super("onGetCustomerTitlesListFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CustomerTitlesListView view) {
      view.onCustomerTitlesListError(message, error);
    }
  }

  /**
   * Stateless. Applying it calls showLoading on the view and nothing else.
   */
  public class ShowLoadingCommand extends ViewCommand<CustomerTitlesListView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerTitlesListView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<CustomerTitlesListView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerTitlesListView view) {
      view.hideLoading();
    }
  }
}
