/*
 * Forwards a presenter's document-load results and loading toggles to views typed as
 * DOSDocumentCallback, buffering them with Moxy. Each method records a command in viewCommands and
 * then calls the matching method on every attached view. After that, afterApply removes the
 * command under OneExecutionStateStrategy. If no view is attached, the method returns after
 * recording, so the command waits and is applied on the next attach. The command classes hold the
 * call arguments that apply replays.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DOSDocumentCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;

public class DOSDocumentView$$State extends MvpViewState<DOSDocumentCallback> implements DOSDocumentCallback {

  @Override
  public void onDOSDocumentLoaded(ResponseDOSDocument response) {
    DOSDocumentView$$State.DOSDocumentSuccessCommand dOSDocumentSuccessCommand = new DOSDocumentView$$State.DOSDocumentSuccessCommand(response);
    // Recording the loaded document before checking for views lets a screen that attaches later
    // still receive onDOSDocumentLoaded.
    viewCommands.beforeApply(dOSDocumentSuccessCommand);

    // When views is empty the command stays queued and afterApply is not called.
    if (hasNotView()) return;

    for (DOSDocumentCallback view : views) {
      view.onDOSDocumentLoaded(response);
    }

    // Tells the strategy that the attached views have the document, so the command can be removed.
    viewCommands.afterApply(dOSDocumentSuccessCommand);
  }

  @Override
  public void hideLoading() {
    DOSDocumentView$$State.HideLoadingCommand hideLoadingCommand = new DOSDocumentView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (DOSDocumentCallback view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void onDOSDocumentFailed(String serviceErrorMessage, ErrorObj error) {
    // The service error message is stored as the command's message field. Replay passes it back as
    // the first argument of onDOSDocumentFailed.
    DOSDocumentView$$State.DOSDocumentFailedCommand dOSDocumentFailedCommand = new DOSDocumentView$$State.DOSDocumentFailedCommand(serviceErrorMessage,error);
    viewCommands.beforeApply(dOSDocumentFailedCommand);

    if (hasNotView()) return;

    for (DOSDocumentCallback view : views) {
      view.onDOSDocumentFailed(serviceErrorMessage,error);
    }

    viewCommands.afterApply(dOSDocumentFailedCommand);
  }

  @Override
  public void showLoading() {
    DOSDocumentView$$State.ShowLoadingCommand showLoadingCommand = new DOSDocumentView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (DOSDocumentCallback view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * Keeps the document response. apply invokes onDOSDocumentLoaded, the same method used for live
   * delivery.
   */
  public class DOSDocumentSuccessCommand extends ViewCommand<DOSDocumentCallback> {
    public final ResponseDOSDocument response;

    public DOSDocumentSuccessCommand(ResponseDOSDocument response) {
      super("onDOSDocumentSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(DOSDocumentCallback view) {
      view.onDOSDocumentLoaded(response);
    }
  }

  /**
   * Pairs the message with the error object so a replayed failure looks identical to the original
   * call.
   */
  public class DOSDocumentFailedCommand extends ViewCommand<DOSDocumentCallback> {
    public final String message;
    public final ErrorObj error;

    public DOSDocumentFailedCommand(String message, ErrorObj error) {
      super("onDOSDocumentFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(DOSDocumentCallback view) {
      view.onDOSDocumentFailed(message, error);
    }
  }

  /**
   * Holds nothing. Applying it turns on the view's loading indicator.
   */
  public class ShowLoadingCommand extends ViewCommand<DOSDocumentCallback> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSDocumentCallback view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<DOSDocumentCallback> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DOSDocumentCallback view) {
      view.hideLoading();
    }
  }
}
