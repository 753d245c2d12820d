/*
 * Lets a presenter drive a favorite-details screen through command objects that are queued in
 * viewCommands before being sent to each attached view in views. A call made while no view is
 * attached stays in the queue and, under OneExecutionStateStrategy, runs once when a view
 * attaches; afterApply removes it after direct delivery.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for FavoriteDetailsView, so the presenter never needs to know whether a screen is
 * currently attached.
 */
public class FavoriteDetailsView$$State extends MvpViewState<FavoriteDetailsView> implements FavoriteDetailsView {

  
  
  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    // Queuing before the view check is what keeps this call for a later attach.
    viewCommands.beforeApply(hideLoadingCommand);

    // Returning early skips afterApply, leaving the command pending for replay.
    if (hasNotView()) return;

    for (FavoriteDetailsView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }
    
  @Override
  public void onGetFavoriteDetailsFailed(String errorMessage,ErrorObj error) {
    OnGetFavoriteDetailsFailedCommand onGetFavoriteDetailsFailedCommand = new OnGetFavoriteDetailsFailedCommand(errorMessage,error);
    // The error message and ErrorObj are stored together so a replay shows the same failure.
    viewCommands.beforeApply(onGetFavoriteDetailsFailedCommand);

    if (hasNotView()) return;

    for (FavoriteDetailsView view : views) {
      view.onGetFavoriteDetailsFailed(errorMessage,error);
    }

    // Removes the command once every attached view has handled it, so the error is not shown again
    // on reattach.
    viewCommands.afterApply(onGetFavoriteDetailsFailedCommand);
  }
    
  @Override
  public void onGetFavoriteDetailsSuccess(ResponseFavoriteDetail responseFavoriteDetail) {
    OnGetFavoriteDetailsSuccessCommand onGetFavoriteDetailsSuccessCommand = new OnGetFavoriteDetailsSuccessCommand(responseFavoriteDetail);
    // Example: a details response that arrives while no view is attached waits here and is
    // delivered to the next view that attaches.
    viewCommands.beforeApply(onGetFavoriteDetailsSuccessCommand);

    if (hasNotView()) return;

    for (FavoriteDetailsView view : views) {
      view.onGetFavoriteDetailsSuccess(responseFavoriteDetail);
    }

    viewCommands.afterApply(onGetFavoriteDetailsSuccessCommand);
  }
    
  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (FavoriteDetailsView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }
    

  /**
   * Keeps the ResponseFavoriteDetail reference for replay through apply.
   */
  public class OnGetFavoriteDetailsSuccessCommand extends ViewCommand<FavoriteDetailsView> {
    public final ResponseFavoriteDetail response;
        
    public OnGetFavoriteDetailsSuccessCommand(ResponseFavoriteDetail response) {
      super("onGetFavoriteDetailsSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(FavoriteDetailsView view) {
      view.onGetFavoriteDetailsSuccess(response);
    }
  }
    

  /**
   * Error command whose apply passes its fields in the same order as the view method's parameters.
   */
  public class OnGetFavoriteDetailsFailedCommand extends ViewCommand<FavoriteDetailsView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnGetFavoriteDetailsFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onGetFavoriteDetailsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(FavoriteDetailsView view) {
      view.onGetFavoriteDetailsFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Argument-free; replaying it only switches the loading state on.
   */
  public class ShowLoadingCommand extends ViewCommand<FavoriteDetailsView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FavoriteDetailsView view) {
      view.showLoading();
    }
  }
    

  /**
   * Counterpart of ShowLoadingCommand, replayed in queue order after it.
   */
  public class HideLoadingCommand extends ViewCommand<FavoriteDetailsView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FavoriteDetailsView view) {
      view.hideLoading();
    }
  }
    
}
