/*
 * Forwards the outcome of saving pre-compliance answers to a Moxy view: a failure through
 * onFailure, a received response, and loading-indicator toggles. Each method wraps its arguments
 * in a command, queues it, and delivers it to attached views before unqueuing it. A call made
 * while no view is attached stays queued until Moxy replays it on attach.
 * OneExecutionStateStrategy ensures each command is replayed at most once and then discarded. The
 * order beforeApply, view check, delivery, afterApply is the same in all four methods and carries
 * this behaviour.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditPreComplianceSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;

public class PendingCreditPreComplianceSaveView$$State extends MvpViewState<CreditPreComplianceSaveView> implements CreditPreComplianceSaveView {

  @Override
  public void onFailure(String errorMessage, ErrorObj error) {
    // The command is built before any delivery because, if no view is attached, it is the only
    // record of the failure.
    PreComplianceSaveFailedCommand preComplianceSaveFailedCommand = new PreComplianceSaveFailedCommand(errorMessage, error);
    this.viewCommands.beforeApply(preComplianceSaveFailedCommand);

    // Leaving without afterApply keeps the failure queued, so the next attached view still learns
    // of it.
    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceSaveView view : this.views) {
      view.onFailure(errorMessage, error);
    }

    this.viewCommands.afterApply(preComplianceSaveFailedCommand);
  }

  /**
   * Stored failure; apply routes it to onFailure, the same method the live path calls.
   */
  public class PreComplianceSaveFailedCommand extends ViewCommand<CreditPreComplianceSaveView> {
    public final ErrorObj error;

    public final String errorMessage;

    public PreComplianceSaveFailedCommand(String errorMessage, ErrorObj error) {
      // The tag names a failure of the save, while the method it replays is onFailure; the
      // strategy does not consult the tag.
      super("onPendingCreditPreComplianceSaveFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.error = error;
    }

    @Override
    public void apply(CreditPreComplianceSaveView mvpView) {
      mvpView.onFailure(errorMessage, error);
    }
  }


  @Override
  public void hideLoading() {
    PreComplianceSaveHideLoadingCommand hideLoadingCommand = new PreComplianceSaveHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    // Each currently attached view is told directly; views attaching later receive nothing,
    // because the command is removed next.
    for (CreditPreComplianceSaveView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  public class PreComplianceSaveHideLoadingCommand extends ViewCommand<CreditPreComplianceSaveView> {
    public PreComplianceSaveHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditPreComplianceSaveView mvpView) {
      mvpView.hideLoading();
    }
  }


  @Override
  public void onCreditPreComplianceSave(ResponseCreditPreComplianceSave response) {
    // Example: the response arrives while the screen is detached, so it stays queued. When the
    // view attaches, onCreditPreComplianceSave runs once with this response.
    PreComplianceSaveSuccessCommand preComplianceSaveSuccessCommand = new PreComplianceSaveSuccessCommand(response);
    this.viewCommands.beforeApply(preComplianceSaveSuccessCommand);

    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceSaveView view : this.views) {
      view.onCreditPreComplianceSave(response);
    }

    // Dropping the command here keeps a re-attached view from processing the same save response
    // twice.
    this.viewCommands.afterApply(preComplianceSaveSuccessCommand);
  }

  public class PreComplianceSaveSuccessCommand extends ViewCommand<CreditPreComplianceSaveView> {
    public final ResponseCreditPreComplianceSave response;

    public PreComplianceSaveSuccessCommand(ResponseCreditPreComplianceSave response) {
      super("onPendingCreditPreComplianceSaveSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditPreComplianceSaveView mvpView) {
      mvpView.onCreditPreComplianceSave(response);
    }
  }


  @Override
  public void showLoading() {
    PreComplianceSaveShowLoadingCommand showLoadingCommand = new PreComplianceSaveShowLoadingCommand();
    // Queued even with views attached, so the strategy sees a matched add and remove pair.
    this.viewCommands.beforeApply(showLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceSaveView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  public class PreComplianceSaveShowLoadingCommand extends ViewCommand<CreditPreComplianceSaveView> {
    public PreComplianceSaveShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditPreComplianceSaveView mvpView) {
      mvpView.showLoading();
    }
  }

}
