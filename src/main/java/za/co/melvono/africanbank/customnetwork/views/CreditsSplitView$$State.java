/*
 * Queues and relays a presenter's calls to CreditsSplitView screens through Moxy's view state.
 * Each method wraps its arguments in a command and records it in the inherited viewCommands queue.
 * It then forwards the call to every attached view. If no view is attached, the command stays
 * queued so Moxy can replay it when a view attaches. Under OneExecutionStateStrategy a command is
 * dropped once it has been applied, so a result reaches a given screen only once. The nested
 * command classes keep the call's arguments so that apply can repeat the call later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsSplitView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;

public class CreditsSplitView$$State extends MvpViewState<CreditsSplitView> implements CreditsSplitView {

  @Override
  public void onCreditsSplitSuccess(ResponseCreditsSplit response) {
    CreditsSplitView$$State.CreditsSplitSuccessCommand creditsSplitSuccessCommand = new CreditsSplitView$$State.CreditsSplitSuccessCommand(response);
    // beforeApply has to come before the view check so the command is recorded even when nothing
    // is attached. That recorded copy is what a later view receives.
    viewCommands.beforeApply(creditsSplitSuccessCommand);

    // With no view attached the method returns here and skips afterApply. The command stays in the
    // queue for delivery on the next attach.
    if (hasNotView()) return;

    for (CreditsSplitView view : views) {
      view.onCreditsSplitSuccess(response);
    }

    // afterApply lets the one-execution strategy remove the command now that the views have seen
    // it. A view that attaches afterwards does not get the same response again.
    viewCommands.afterApply(creditsSplitSuccessCommand);
  }

  @Override
  public void hideLoading() {
    CreditsSplitView$$State.HideLoadingCommand hideLoadingCommand = new CreditsSplitView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (CreditsSplitView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    CreditsSplitView$$State.ShowLoadingCommand showLoadingCommand = new CreditsSplitView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (CreditsSplitView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void onCreditsSplitError(String message, ErrorObj error) {
    CreditsSplitView$$State.CreditsSplitFailedCommand creditsSplitFailedCommand = new CreditsSplitView$$State.CreditsSplitFailedCommand(message,error);
    viewCommands.beforeApply(creditsSplitFailedCommand);

    if (hasNotView()) return;

    for (CreditsSplitView view : views) {
      view.onCreditsSplitError(message,error);
    }

    viewCommands.afterApply(creditsSplitFailedCommand);
  }

  /**
   * Holds the response exactly as given, null included, so apply can hand it to a view that
   * attaches after the original call.
   */
  public class CreditsSplitSuccessCommand extends ViewCommand<CreditsSplitView> {
    public final ResponseCreditsSplit response;

    public CreditsSplitSuccessCommand(ResponseCreditsSplit response) {
      super("onCreditsSplitSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditsSplitView view) {
      view.onCreditsSplitSuccess(response);
    }
  }

  /**
   * Keeps the message and the error object side by side. apply passes them to onCreditsSplitError
   * in the same order the presenter supplied them.
   */
  public class CreditsSplitFailedCommand extends ViewCommand<CreditsSplitView> {
    public final String message;
    public final ErrorObj error;

    public CreditsSplitFailedCommand(String message, ErrorObj error) {
      super("onCreditsSplitFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(CreditsSplitView view) {
      view.onCreditsSplitError(message, error);
    }
  }

  /**
   * Loading commands carry no data, so replaying one only shows or hides the indicator on the
   * receiving view.
   */
  public class ShowLoadingCommand extends ViewCommand<CreditsSplitView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditsSplitView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<CreditsSplitView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditsSplitView view) {
      view.hideLoading();
    }
  }
}
