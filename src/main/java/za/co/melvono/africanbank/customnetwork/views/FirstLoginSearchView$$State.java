/*
 * Queues each FirstLoginSearchView callback as a one-shot command and then forwards it to every
 * attached view. The callbacks are showLoading, hideLoading, a loaded search response and a search
 * error. The shared viewCommands queue keeps any call made while no view is attached, and the next
 * view to attach replays it once, after which OneExecutionStateStrategy removes it. Every method
 * uses the same sequence: beforeApply, an early return when detached, a loop over the views, then
 * afterApply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FirstLoginSearchView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;

/**
 * Holds no fields of its own. All delivery state lives in the queue and view set inherited from
 * MvpViewState.
 */
public class FirstLoginSearchView$$State extends MvpViewState<FirstLoginSearchView> implements FirstLoginSearchView {
  @Override
  public void hideLoading() {
    FirstLoginSearchView$$State.FirstLoginSearchHideLoadingCommand hideLoadingCommand = new FirstLoginSearchView$$State.FirstLoginSearchHideLoadingCommand();
    this.viewCommands.beforeApply(hideLoadingCommand);
    if(this.hasNotView()) return;

    for(FirstLoginSearchView view : this.views) {
      view.hideLoading();
    }

    this.viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void onFirstLoginSearchError(String error, ErrorObj errorObj) {
  // The error string and ErrorObj are stored unchanged, nulls included, so a replayed error looks
  // exactly like the original call.
  FirstLoginSearchView$$State.FirstLoginSearchFailedCommand firstLoginSearchFailedCommand = new FirstLoginSearchView$$State.FirstLoginSearchFailedCommand(error, errorObj);
  this.viewCommands.beforeApply(firstLoginSearchFailedCommand);
  // When detached, the command is left queued and afterApply is not reached, which is how the
  // error survives until a view attaches.
  if(this.hasNotView()) return;

    for(FirstLoginSearchView view : this.views) {
      view.onFirstLoginSearchError(error, errorObj);
    }

    // Removes the command once every attached view has received it, so it is not replayed to views
    // that attach afterwards.
    this.viewCommands.afterApply(firstLoginSearchFailedCommand);
  }

  /**
   * A load followed by an error while detached leaves both commands queued, and both are replayed
   * in that order. Neither replaces the other, because this strategy does not merge commands.
   */
  @Override
  public void onFirstLoginSearchLoaded(ResponseFirstLoginSearch response) {
  FirstLoginSearchView$$State.FirstLoginSearchSuccessCommand firstLoginSearchSuccessCommand = new FirstLoginSearchView$$State.FirstLoginSearchSuccessCommand(response);
  this.viewCommands.beforeApply(firstLoginSearchSuccessCommand);
  if(this.hasNotView()) return;

    for(FirstLoginSearchView view : this.views) {
      view.onFirstLoginSearchLoaded(response);
    }

    this.viewCommands.afterApply(firstLoginSearchSuccessCommand);
  }

  @Override
  public void showLoading() {
    FirstLoginSearchView$$State.FirstLoginSearchShowLoadingCommand showLoadingCommand = new FirstLoginSearchView$$State.FirstLoginSearchShowLoadingCommand();
    this.viewCommands.beforeApply(showLoadingCommand);
    if(this.hasNotView()) return;

    for(FirstLoginSearchView view : this.views) {
      view.showLoading();
    }

    this.viewCommands.afterApply(showLoadingCommand);
  }

  /**
   * The tag passed to super is not used by OneExecutionStateStrategy, which tracks the command
   * instance itself.
   */
  public class FirstLoginSearchShowLoadingCommand extends ViewCommand<FirstLoginSearchView> {
    public FirstLoginSearchShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FirstLoginSearchView mvpView) {
      mvpView.showLoading();
    }
  }

  public class FirstLoginSearchHideLoadingCommand extends ViewCommand<FirstLoginSearchView> {
    public FirstLoginSearchHideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FirstLoginSearchView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class FirstLoginSearchSuccessCommand extends ViewCommand<FirstLoginSearchView> {
    public final ResponseFirstLoginSearch response;

    public FirstLoginSearchSuccessCommand(ResponseFirstLoginSearch response) {
      super("onFirstLoginSearchSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FirstLoginSearchView mvpView) {
      mvpView.onFirstLoginSearchLoaded(response);
    }
  }

  /**
   * The message field holds the error string and the error field holds the ErrorObj. apply passes
   * them back in that order.
   */
  public class FirstLoginSearchFailedCommand extends ViewCommand<FirstLoginSearchView> {
    public final String message;

    public final ErrorObj error;

    public FirstLoginSearchFailedCommand(String message, ErrorObj error) {
      super("onFirstLoginSearchFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(FirstLoginSearchView mvpView) {
      mvpView.onFirstLoginSearchError(message, error);
    }
  }
}
