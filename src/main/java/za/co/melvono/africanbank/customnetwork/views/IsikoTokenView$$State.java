/*
 * Hands the token result, its failure and the loading calls from a presenter to attached views
 * through Moxy's command queue. Each method queues a command with viewCommands.beforeApply. It
 * then stops if no view is attached, or otherwise calls every attached view directly before
 * afterApply. All commands use OneExecutionStateStrategy, so a call made while detached is
 * replayed once when a view attaches and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.IsikoTokenView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;

public class IsikoTokenView$$State extends MvpViewState<IsikoTokenView> implements IsikoTokenView
{
  @Override
  public void onIsikoTokenReceived(ResponseIsikoToken paramResponseIsikoToken)
  {
    // The token response is held by reference in the command, ready for replay if no view is
    // present yet.
    IsikoTokenSuccessCommand localIsikoTokenSuccessCommand = new IsikoTokenSuccessCommand(paramResponseIsikoToken);
    this.viewCommands.beforeApply(localIsikoTokenSuccessCommand);
    // Leaving without afterApply keeps the token result queued for the next attached view.
    if (hasNotView()) {
      return;
    }
    // With several views attached, each one is called in iterator order with the same response.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((IsikoTokenView)localIterator.next()).onIsikoTokenReceived(paramResponseIsikoToken);
    }
    // Clears the command after live delivery so reattaching does not replay the token result.
    this.viewCommands.afterApply(localIsikoTokenSuccessCommand);
  }
  
  @Override
  public void onIsikoTokenFailed(String paramString, ErrorObj paramErrorObj)
  {
    // The failure pair is captured before the attachment check, so a failure reported while
    // detached still reaches the next view.
    IsikoTokenFailedCommand localIsikoTokenFailedCommand = new IsikoTokenFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localIsikoTokenFailedCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((IsikoTokenView)localIterator.next()).onIsikoTokenFailed(paramString, paramErrorObj);
    }
    this.viewCommands.afterApply(localIsikoTokenFailedCommand);
  }
  
  @Override
  public void hideLoading()
  {
    HideLoadingCommand localHideLoadingCommand = new HideLoadingCommand();
    this.viewCommands.beforeApply(localHideLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((IsikoTokenView)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    // Loading toggles share the same queue as the results, so replay preserves their order
    // relative to onIsikoTokenReceived or onIsikoTokenFailed.
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((IsikoTokenView)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  /**
   * Stores message and error as final fields; apply replays them to one view.
   */
  public class IsikoTokenFailedCommand
    extends ViewCommand<IsikoTokenView>
  {
    public final ErrorObj error;
    public final String message;
    
    public IsikoTokenFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onIsikoTokenFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(IsikoTokenView paramIsikoTokenView)
    {
      paramIsikoTokenView.onIsikoTokenFailed(this.message, this.error);
    }
  }
  
  /**
   * Replay path for the token result; apply calls onIsikoTokenReceived with the stored response.
   */
  public class IsikoTokenSuccessCommand
    extends ViewCommand<IsikoTokenView>
  {
    public final ResponseIsikoToken response;
    
    public IsikoTokenSuccessCommand(ResponseIsikoToken paramResponseIsikoToken) {
      super("onIsikoTokenSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseIsikoToken;
    }
    
    @Override
    public void apply(IsikoTokenView paramIsikoTokenView)
    {
      paramIsikoTokenView.onIsikoTokenReceived(this.response);
    }
  }
  
  /**
   * Argument-free command that replays hideLoading.
   */
  public class HideLoadingCommand
    extends ViewCommand<IsikoTokenView>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(IsikoTokenView paramIsikoTokenView)
    {
      paramIsikoTokenView.hideLoading();
    }
  }
  
  public class ShowLoadingCommand
    extends ViewCommand<IsikoTokenView>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(IsikoTokenView paramIsikoTokenView)
    {
      paramIsikoTokenView.showLoading();
    }
  }
}
