/*
 * Relays the result of loading pre-compliance questions to a Moxy view, along with failure and
 * loading-indicator callbacks. Each interface method wraps its arguments in a command and adds it
 * to viewCommands. It then hands the call to every attached view and removes the command once
 * delivered. With no view attached, the method returns early and the command stays queued for Moxy
 * to replay to the view that attaches next. OneExecutionStateStrategy on every command makes each
 * call reach one view lifetime only; later re-attaches see nothing.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditPreComplianceQuestionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;

public class PendingCreditPreComplianceQuestionsView$$State extends MvpViewState<CreditPreComplianceQuestionsView> implements CreditPreComplianceQuestionsView {

  @Override
  public void onCreditPreComplianceQuestions(ResponseCreditPreComplianceQuestions response) {
    // The response is captured in the command so it can be replayed if no view is present yet.
    PreComplianceQuestionsSuccessCommand preComplianceQuestionsSuccessCommand = new PreComplianceQuestionsSuccessCommand(response);
    this.viewCommands.beforeApply(preComplianceQuestionsSuccessCommand);

    // hasNotView is true when no view is attached; in that case, the queued command is left for
    // replay on attach.
    if (this.hasNotView()) {
      return;
    }

    // All attached views receive the same response object.
    for (CreditPreComplianceQuestionsView view : this.views) {
      view.onCreditPreComplianceQuestions(response);
    }

    // Removing the delivered command prevents a duplicate onCreditPreComplianceQuestions when a
    // view detaches and attaches again.
    this.viewCommands.afterApply(preComplianceQuestionsSuccessCommand);
  }

  /**
   * Queued success command; when Moxy replays it, apply passes the stored response to the view.
   */
  public class PreComplianceQuestionsSuccessCommand extends ViewCommand<CreditPreComplianceQuestionsView> {
    public final ResponseCreditPreComplianceQuestions response;

    public PreComplianceQuestionsSuccessCommand(ResponseCreditPreComplianceQuestions response) {
      super("onPendingCreditPreComplianceQuestionsSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(CreditPreComplianceQuestionsView mvpView) {
      mvpView.onCreditPreComplianceQuestions(response);
    }
  }


  @Override
  public void onCreditPreComplianceQuestionsFailed(String errorMessage, ErrorObj error) {
    // Both the message and the ErrorObj go into the command, so a replayed failure carries the
    // same details as a live one.
    PreComplianceQuestionsFailedCommand preComplianceQuestionsFailedCommand = new PreComplianceQuestionsFailedCommand(errorMessage, error);
    this.viewCommands.beforeApply(preComplianceQuestionsFailedCommand);

    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceQuestionsView view : this.views) {
      view.onCreditPreComplianceQuestionsFailed(errorMessage, error);
    }

    this.viewCommands.afterApply(preComplianceQuestionsFailedCommand);
  }

  public class PreComplianceQuestionsFailedCommand extends ViewCommand<CreditPreComplianceQuestionsView> {
    public final ErrorObj error;

    public final String errorMessage;

    /**
     * Unlike the other failure commands in this package, this constructor assigns both fields
     * through this because the parameters share the field names.
     */
    public PreComplianceQuestionsFailedCommand(String errorMessage, ErrorObj error) {
      super("onPendingCreditPreComplianceQuestionsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.error = error;
    }

    @Override
    public void apply(CreditPreComplianceQuestionsView mvpView) {
      mvpView.onCreditPreComplianceQuestionsFailed(errorMessage, error);
    }
  }


  @Override
  public void hideLoading() {
    // Example while detached: showLoading, then a response, then hideLoading queue three commands.
    // On attach, the view receives them in that order and ends with the indicator off.
    PreComplianceQuestionsHideLoadingCommand hideLoadingCommand = new PreComplianceQuestionsHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceQuestionsView view : this.views) {
      view.hideLoading();
    }

    // Afterwards the queue holds no hideLoading command, so a view attaching later starts from its
    // own default loading state.
    this.viewCommands.afterApply(hideLoadingCommand);
  }

  public class PreComplianceQuestionsHideLoadingCommand extends ViewCommand<CreditPreComplianceQuestionsView> {
    public PreComplianceQuestionsHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditPreComplianceQuestionsView mvpView) {
      mvpView.hideLoading();
    }
  }


  @Override
  public void showLoading() {
    // Without the beforeApply call, a showLoading made while detached would never reach the view.
    PreComplianceQuestionsShowLoadingCommand showLoadingCommand = new PreComplianceQuestionsShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    for (CreditPreComplianceQuestionsView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  public class PreComplianceQuestionsShowLoadingCommand extends ViewCommand<CreditPreComplianceQuestionsView> {
    public PreComplianceQuestionsShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CreditPreComplianceQuestionsView mvpView) {
      mvpView.showLoading();
    }
  }

}
