/*
 * Routes a favorites-list presenter's calls to every attached FavoritesView through queued
 * commands. Each method queues its command with beforeApply, returns early if no view is attached
 * so the command waits for one, otherwise delivers to all views and clears it with afterApply
 * under OneExecutionStateStrategy.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls this object as if it were the favorites screen itself.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {

  
  
  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    // Queued first so a hideLoading sent while detached is not lost.
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (FavoritesView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }
    
  @Override
  public void onFavoritesFailed(String errorMessage,ErrorObj error) {
    OnFavoritesFailedCommand onFavoritesFailedCommand = new OnFavoritesFailedCommand(errorMessage,error);
    // Stores the message and ErrorObj so a detached screen still gets the failure once it
    // attaches.
    viewCommands.beforeApply(onFavoritesFailedCommand);

    if (hasNotView()) return;

    for (FavoritesView view : views) {
      view.onFavoritesFailed(errorMessage,error);
    }

    // Runs only after delivery, so the one-shot command is dropped and not repeated.
    viewCommands.afterApply(onFavoritesFailedCommand);
  }
    
  @Override
  public void onFavoritesSuccess(ResponseCustomerFavorites responseCustomerFavorites) {
    OnFavoritesSuccessCommand onFavoritesSuccessCommand = new OnFavoritesSuccessCommand(responseCustomerFavorites);
    // The favorites response is queued by reference before any view is checked.
    viewCommands.beforeApply(onFavoritesSuccessCommand);

    if (hasNotView()) return;

    for (FavoritesView view : views) {
      view.onFavoritesSuccess(responseCustomerFavorites);
    }

    viewCommands.afterApply(onFavoritesSuccessCommand);
  }
    
  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    // A loading request made while detached runs when a view attaches, before any later queued
    // commands.
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (FavoritesView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }
    

  /**
   * Holds ResponseCustomerFavorites until apply hands it to a view.
   */
  public class OnFavoritesSuccessCommand extends ViewCommand<FavoritesView> {
    public final ResponseCustomerFavorites response;
        
    public OnFavoritesSuccessCommand(ResponseCustomerFavorites response) {
      super("onFavoritesSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FavoritesView view) {
      view.onFavoritesSuccess(response);
    }
  }
    

  /**
   * Error command that replays the same message and ErrorObj pair.
   */
  public class OnFavoritesFailedCommand extends ViewCommand<FavoritesView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnFavoritesFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onFavoritesFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(FavoritesView view) {
      view.onFavoritesFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Argument-free; its effect depends only on when it runs in the queue.
   */
  public class ShowLoadingCommand extends ViewCommand<FavoritesView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FavoritesView view) {
      view.showLoading();
    }
  }
    

  /**
   * Argument-free counterpart that turns the loading state off on replay.
   */
  public class HideLoadingCommand extends ViewCommand<FavoritesView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FavoritesView view) {
      view.hideLoading();
    }
  }
    
}
