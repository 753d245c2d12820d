/*
 * Carries a document-email request's result, errors and loading state to DOSDocumentEmailView
 * screens through Moxy's view-state queue. For every call, a command holding the arguments is
 * registered with viewCommands. The call then goes straight to each attached view and afterApply
 * releases the command. If no view is attached the registration alone keeps the command for replay
 * when a view attaches. Commands use OneExecutionStateStrategy, so each is applied once and then
 * removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import views.DOSDocumentEmailView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;

public class DOSDocumentEmailView$$State extends MvpViewState<DOSDocumentEmailView> implements DOSDocumentEmailView {

  @Override
  public void onDOSDocumentEmailReceived(ResponseDOSDocumentEmail responseDOSDocumentEmail) {
    DOSDocumentEmailView$$State.DOSDocumentEmailSuccessCommand dOSDocumentEmailSuccessCommand = new DOSDocumentEmailView$$State.DOSDocumentEmailSuccessCommand(responseDOSDocumentEmail);
    // Registering the success command first protects the result if the email response arrives
    // while the screen is detached.
    viewCommands.beforeApply(dOSDocumentEmailSuccessCommand);

    // Returns with the command still registered. The next attached view receives
    // onDOSDocumentEmailReceived from the queue.
    if (hasNotView()) return;

    for (DOSDocumentEmailView view : views) {
      view.onDOSDocumentEmailReceived(responseDOSDocumentEmail);
    }

    // Runs only after live delivery. It lets the one-execution strategy discard the command.
    viewCommands.afterApply(dOSDocumentEmailSuccessCommand);
  }

  @Override
  public void onDOSDocumentEmailError(String message, ErrorObj error) {
    DOSDocumentEmailView$$State.DOSDocumentEmailFailedCommand dOSDocumentEmailFailedCommand = new DOSDocumentEmailView$$State.DOSDocumentEmailFailedCommand(message,error);
    viewCommands.beforeApply(dOSDocumentEmailFailedCommand);

    if (hasNotView()) return;

    for (DOSDocumentEmailView view : views) {
      view.onDOSDocumentEmailError(message,error);
    }

    viewCommands.afterApply(dOSDocumentEmailFailedCommand);
  }

  @Override
  public void hideLoading() {
    DOSDocumentEmailView$$State.HideLoadingCommand hideLoadingCommand = new DOSDocumentEmailView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (DOSDocumentEmailView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    DOSDocumentEmailView$$State.ShowLoadingCommand showLoadingCommand = new DOSDocumentEmailView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (DOSDocumentEmailView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Keeps the email response for a delayed apply. The field is final, so the replayed object is
   * the one passed in.
   */
  public class DOSDocumentEmailSuccessCommand extends ViewCommand<DOSDocumentEmailView> {
    public final ResponseDOSDocumentEmail response;

    public DOSDocumentEmailSuccessCommand(ResponseDOSDocumentEmail response) {
      super("onDOSDocumentEmailSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(DOSDocumentEmailView view) {
      view.onDOSDocumentEmailReceived(response);
    }
  }

  /**
   * Stores the failure message and error object. apply calls onDOSDocumentEmailError with them in
   * their original order.
   */
  public class DOSDocumentEmailFailedCommand extends ViewCommand<DOSDocumentEmailView> {
    public final String message;
    public final ErrorObj error;

    public DOSDocumentEmailFailedCommand(String message, ErrorObj error) {
      super("onDOSDocumentEmailFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(DOSDocumentEmailView view) {
      view.onDOSDocumentEmailError(message, error);
    }
  }

  /**
   * Stateless command whose only effect on apply is showLoading.
   */
  public class ShowLoadingCommand extends ViewCommand<DOSDocumentEmailView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSDocumentEmailView view) {
      view.showLoading();
    }
  }

  /**
   * Queuing this while detached lets a reattached screen clear an indicator that an earlier
   * showLoading left on.
   */
  public class HideLoadingCommand extends ViewCommand<DOSDocumentEmailView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSDocumentEmailView view) {
      view.hideLoading();
    }
  }
}
