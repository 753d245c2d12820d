/*
 * Relays a presenter's ID-types list results and loading toggles to CustomerIdTypesListView
 * screens. Moxy's viewCommands queue holds each call until a view has seen it. Every public method
 * builds a command from its arguments, registers it with beforeApply, and loops over the attached
 * views. It then calls afterApply so the one-execution strategy can discard the delivered command.
 * If the views set is empty, the method returns after registering, and the command survives for
 * replay when a screen attaches. The command classes carry the arguments needed for that replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CustomerIdTypesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;

public class CustomerIdTypesListView$$State extends MvpViewState<CustomerIdTypesListView> implements CustomerIdTypesListView {

  @Override
  public void hideLoading() {
    CustomerIdTypesListView$$State.HideLoadingCommand hideLoadingCommand = new CustomerIdTypesListView$$State.HideLoadingCommand();
    // Registering first means a hideLoading issued while detached still reaches the view later.
    // Without it the indicator could stay visible after reattaching.
    viewCommands.beforeApply(hideLoadingCommand);

    // Returning here skips both the loop and afterApply. The queued command remains pending until
    // a view attaches.
    if (hasNotView()) return;

    for (CustomerIdTypesListView view : views) {
      view.hideLoading();
    }

    // After every attached view has run hideLoading, the strategy can remove this command from the
    // queue.
    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void onCustomerIdTypesListReceived(ResponseCustomerIdTypesList responseCustomerIdTypesList) {
    CustomerIdTypesListView$$State.CustomerIdTypesListSuccessCommand customerIdTypesListSuccessCommand = new CustomerIdTypesListView$$State.CustomerIdTypesListSuccessCommand(responseCustomerIdTypesList);
    // The list response is captured in the command before delivery, so a screen attaching later
    // receives the same object.
    viewCommands.beforeApply(customerIdTypesListSuccessCommand);

    if (hasNotView()) return;

    for (CustomerIdTypesListView view : views) {
      view.onCustomerIdTypesListReceived(responseCustomerIdTypesList);
    }

    viewCommands.afterApply(customerIdTypesListSuccessCommand);
  }

  @Override
  public void showLoading() {
    CustomerIdTypesListView$$State.ShowLoadingCommand showLoadingCommand = new CustomerIdTypesListView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (CustomerIdTypesListView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void onCustomerIdTypesListError(String message, ErrorObj error) {
    CustomerIdTypesListView$$State.CustomerIdTypesListFailedCommand customerIdTypesListFailedCommand = new CustomerIdTypesListView$$State.CustomerIdTypesListFailedCommand(message, error);
    viewCommands.beforeApply(customerIdTypesListFailedCommand);

    if (hasNotView()) return;

    for (CustomerIdTypesListView view : views) {
      view.onCustomerIdTypesListError(message, error);
    }

    viewCommands.afterApply(customerIdTypesListFailedCommand);
  }

  /**
   * Stores the list response for replay. apply calls onCustomerIdTypesListReceived, matching the
   * live delivery in the method above.
   */
  public class CustomerIdTypesListSuccessCommand extends ViewCommand<CustomerIdTypesListView> {
    public final ResponseCustomerIdTypesList response;

    public CustomerIdTypesListSuccessCommand(ResponseCustomerIdTypesList response) {
      super("onGetCustomerIdTypesListSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CustomerIdTypesListView view) {
      view.onCustomerIdTypesListReceived(response);
    }
  }

  /**
   * Both the message string and the error object are kept, and either may be null if the caller
   * passed null. apply forwards them unchanged.
   */
  public class CustomerIdTypesListFailedCommand extends ViewCommand<CustomerIdTypesListView> {
    public final String message;
    public final ErrorObj error;

    public CustomerIdTypesListFailedCommand(String message, ErrorObj error) {
      super("onGetCustomerIdTypesListFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CustomerIdTypesListView view) {
      view.onCustomerIdTypesListError(message, error);
    }
  }

  /**
   * Carries no state of its own. Applying it just asks the view to show its loading indicator.
   */
  public class ShowLoadingCommand extends ViewCommand<CustomerIdTypesListView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerIdTypesListView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<CustomerIdTypesListView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CustomerIdTypesListView view) {
      view.hideLoading();
    }
  }
}
