/*
 * Relays StopDebicheckMandatesView calls to every attached view through Moxy, holding each call in
 * a queue while no view is attached. Each method builds its inner command and passes it to
 * beforeApply, which queues it. It returns if no view is present, otherwise calls the same method
 * on every view and then removes the command with afterApply. All four commands use
 * OneExecutionStateStrategy, so the queue only holds calls still waiting for their first view.
 * Replayed calls keep the order in which they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.StopDebicheckMandatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;

public class StopDebicheckMandatesView$$State extends MvpViewState<StopDebicheckMandatesView> implements StopDebicheckMandatesView {
    @Override
    public void onStopDebicheckMandatesSuccess(ResponseStopDebicheckMandates responseStopDebicheckMandates) {
        StopDebicheckMandatesSuccessCommand command = new StopDebicheckMandatesSuccessCommand(responseStopDebicheckMandates);
        // Queuing before the attach check is what lets a detached screen receive the mandates
        // result later.
        viewCommands.beforeApply(command);

        // An early return here skips delivery and removal alike. The command stays queued until
        // Moxy restores state into the next attached view.
        if (hasNotView()) return;

        for (StopDebicheckMandatesView v : views) {
            v.onStopDebicheckMandatesSuccess(responseStopDebicheckMandates);
        }

        // The command is removed after delivery, so a later attach does not repeat the success.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        StopDebicheckMandatesHideLoadingCommand command = new StopDebicheckMandatesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopDebicheckMandatesView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

  @Override
  public void showLoading() {
    // Example: showLoading, then onStopDebicheckMandatesError, then hideLoading while detached
    // leaves three commands queued. On attach they run in that order and the view ends with the
    // error shown and loading hidden.
    StopDebicheckMandatesShowLoadingCommand command = new StopDebicheckMandatesShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (StopDebicheckMandatesView v : views) {
      v.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onStopDebicheckMandatesError(String message, ErrorObj error) {
    // Both values go into the command so a replay matches the direct call exactly.
    StopDebicheckMandatesFailedCommand command = new StopDebicheckMandatesFailedCommand(message, error);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (StopDebicheckMandatesView v : views) {
      v.onStopDebicheckMandatesError(message, error);
    }

    viewCommands.afterApply(command);
  }


    /**
     * Carries the response until apply passes it to onStopDebicheckMandatesSuccess on the
     * attaching view.
     */
    public class StopDebicheckMandatesSuccessCommand extends ViewCommand<StopDebicheckMandatesView> {
        public final ResponseStopDebicheckMandates response;

        public StopDebicheckMandatesSuccessCommand(ResponseStopDebicheckMandates response) {
            super("onStopDebicheckMandatesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(StopDebicheckMandatesView view) {
            view.onStopDebicheckMandatesSuccess(response);
        }
    }

  /**
   * Holds the message and error for a later onStopDebicheckMandatesError call on a view that was
   * not attached when the failure happened.
   */
  public class StopDebicheckMandatesFailedCommand extends ViewCommand<StopDebicheckMandatesView> {
    public final String message;
    public final ErrorObj error;


    public StopDebicheckMandatesFailedCommand(String message, ErrorObj error) {
      // OneExecutionStateStrategy ignores this tag and works by instance, so repeated failures
      // each stay queued and each replay once.
      super("onStopDebicheckMandatesFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(StopDebicheckMandatesView view) {
      view.onStopDebicheckMandatesError(message, error);
    }
  }

  /**
   * Each show is a separate queued instance, replayed once and then removed.
   */
  public class StopDebicheckMandatesShowLoadingCommand extends ViewCommand<StopDebicheckMandatesView> {
    public StopDebicheckMandatesShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StopDebicheckMandatesView view) {
      view.showLoading();
    }
  }

    /**
     * Replays hideLoading in its queued position. If it came after a show, the view ends without
     * the loading indicator.
     */
    public class StopDebicheckMandatesHideLoadingCommand extends ViewCommand<StopDebicheckMandatesView> {
        public StopDebicheckMandatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopDebicheckMandatesView view) {
            view.hideLoading();
        }
    }

}
