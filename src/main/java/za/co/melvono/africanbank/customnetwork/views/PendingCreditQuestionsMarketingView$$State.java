/*
 * Queues and dispatches the callbacks of a Moxy view that loads marketing questions: the loaded
 * response, a failure through onFailure, and loading-indicator toggles. The command classes are
 * declared before the methods that create them, but every method follows the same steps. It builds
 * the command, adds it to viewCommands, delivers it to attached views, then removes it. With no
 * view attached, the command is left queued and is replayed once to the next view that attaches.
 * OneExecutionStateStrategy on every command makes that replay the final delivery.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditQuestionsMarketingView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;

public class PendingCreditQuestionsMarketingView$$State extends MvpViewState<PendingCreditQuestionsMarketingView> implements PendingCreditQuestionsMarketingView {

  /**
   * Success command built by onPendingCreditQuestionsMarketing below; apply replays the stored
   * response.
   */
  public class QuestionsMarketingSuccessCommand extends ViewCommand<PendingCreditQuestionsMarketingView> {
    public final ResponsePendingCreditQuestionsMarketing response;

    public QuestionsMarketingSuccessCommand(ResponsePendingCreditQuestionsMarketing response) {
      // The strategy tracks this command by object identity, so the tag text has no bearing on
      // when it is replayed.
      super("onPendingCreditQuestionsMarketingSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(PendingCreditQuestionsMarketingView mvpView) {
      mvpView.onPendingCreditQuestionsMarketing(response);
    }
  }


  /**
   * Built by onFailure below; apply calls onFailure, so live and replayed failures reach the same
   * view method.
   */
  public class QuestionsMarketingFailedCommand extends ViewCommand<PendingCreditQuestionsMarketingView> {
    public final ErrorObj error;

    public final String errorMessage;

    public QuestionsMarketingFailedCommand(String errorMessage, ErrorObj error) {
      super("onPendingCreditQuestionsMarketingFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.error = error;
    }

    @Override
    public void apply(PendingCreditQuestionsMarketingView mvpView) {
      mvpView.onFailure(errorMessage, error);
    }
  }


  @Override
  public void hideLoading() {
    QuestionsMarketingHideLoadingCommand hideLoadingCommand = new QuestionsMarketingHideLoadingCommand();
    // hideLoading is queued even when views are attached, because afterApply removes it only after
    // the loop.
    this.viewCommands.beforeApply(hideLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    // Views are called directly; the command's apply is used only for replay to a view that
    // attaches later.
    for (PendingCreditQuestionsMarketingView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  public class QuestionsMarketingHideLoadingCommand extends ViewCommand<PendingCreditQuestionsMarketingView> {
    public QuestionsMarketingHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PendingCreditQuestionsMarketingView mvpView) {
      mvpView.hideLoading();
    }
  }


  @Override
  public void onFailure(String errorMessage, ErrorObj error) {
    // Capturing the message and ErrorObj lets a view that is not yet attached still receive the
    // failure details.
    QuestionsMarketingFailedCommand questionsMarketingFailedCommand = new QuestionsMarketingFailedCommand(errorMessage, error);
    this.viewCommands.beforeApply(questionsMarketingFailedCommand);

    // A failure reported while detached stops here and stays queued until the next attach.
    if (this.hasNotView()) {
      return;
    }

    for (PendingCreditQuestionsMarketingView view : this.views) {
      view.onFailure(errorMessage, error);
    }

    // Once removed, the failure is not shown again if the view detaches and returns.
    this.viewCommands.afterApply(questionsMarketingFailedCommand);
  }


  @Override
  public void showLoading() {
    QuestionsMarketingShowLoadingCommand showLoadingCommand = new QuestionsMarketingShowLoadingCommand();
    // Example: showLoading with no view, then onFailure with no view, queues two commands. The
    // attaching view shows the indicator and then receives onFailure, and the indicator stays on
    // unless hideLoading is also called.
    this.viewCommands.beforeApply(showLoadingCommand);

    if (this.hasNotView()) {
      return;
    }

    for (PendingCreditQuestionsMarketingView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  public class QuestionsMarketingShowLoadingCommand extends ViewCommand<PendingCreditQuestionsMarketingView> {
    public QuestionsMarketingShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PendingCreditQuestionsMarketingView mvpView) {
      mvpView.showLoading();
    }
  }


  @Override
  public void onPendingCreditQuestionsMarketing(ResponsePendingCreditQuestionsMarketing response) {
    // The response is held in the command, so a view attaching later gets the same response
    // object.
    QuestionsMarketingSuccessCommand questionsMarketingSuccessCommand = new QuestionsMarketingSuccessCommand(response);
    this.viewCommands.beforeApply(questionsMarketingSuccessCommand);

    if (this.hasNotView()) {
      return;
    }

    for (PendingCreditQuestionsMarketingView view : this.views) {
      view.onPendingCreditQuestionsMarketing(response);
    }

    // Without this step, every re-attach would redeliver the marketing questions response.
    this.viewCommands.afterApply(questionsMarketingSuccessCommand);
  }

}
