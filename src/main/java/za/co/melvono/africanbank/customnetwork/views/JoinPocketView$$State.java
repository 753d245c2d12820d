/*
 * Routes the pocket-join result, its failure and the loading calls from a presenter to attached
 * views by way of Moxy's command queue. Each method queues a command via viewCommands.beforeApply
 * and returns when no view is attached. Otherwise it calls every attached view before afterApply.
 * With OneExecutionStateStrategy on every command, a call made while detached waits in the queue,
 * runs once on the next attach and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.JoinPocketView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;

public class JoinPocketView$$State extends MvpViewState<JoinPocketView> implements JoinPocketView
{
  @Override
  public void onJoinPocketFailed(String paramString, ErrorObj paramErrorObj)
  {
    // Queue first, deliver second: the failure must be recorded before the attachment check or it
    // would be lost while detached.
    JoinPocketFailedCommand localJoinPocketFailedCommand = new JoinPocketFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localJoinPocketFailedCommand);
    // No view means no afterApply, so the failure remains queued.
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinPocketView)localIterator.next()).onJoinPocketFailed(paramString, paramErrorObj);
    }
    // Runs only after the loop, removing the failure so a later attach does not show it again.
    this.viewCommands.afterApply(localJoinPocketFailedCommand);
  }
  
  @Override
  public void onJoinPocketReceived(ResponseJoinPocket paramResponseJoinPocket)
  {
    // The response reference goes into the command so replay can deliver the same object.
    JoinPocketSuccessCommand localJoinPocketSuccessCommand = new JoinPocketSuccessCommand(paramResponseJoinPocket);
    this.viewCommands.beforeApply(localJoinPocketSuccessCommand);
    if (hasNotView()) {
      return;
    }
    // Direct delivery bypasses JoinPocketSuccessCommand.apply but ends in the same
    // onJoinPocketReceived call.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinPocketView)localIterator.next()).onJoinPocketReceived(paramResponseJoinPocket);
    }
    this.viewCommands.afterApply(localJoinPocketSuccessCommand);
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
      ((JoinPocketView)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    // Queued in call order with the other commands, so a detached showLoading followed by a result
    // replays as loading first, then the result.
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinPocketView)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  public class HideLoadingCommand
    extends ViewCommand<JoinPocketView>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(JoinPocketView paramJoinPocketView)
    {
      paramJoinPocketView.hideLoading();
    }
  }
  
  /**
   * Replay carrier for a failure; apply sends the stored message and error to one view.
   */
  public class JoinPocketFailedCommand
    extends ViewCommand<JoinPocketView>
  {
    public final ErrorObj error;
    public final String message;
    
    public JoinPocketFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onJoinPocketFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(JoinPocketView paramJoinPocketView)
    {
      paramJoinPocketView.onJoinPocketFailed(this.message, this.error);
    }
  }
  
  /**
   * Replay carrier for a success; apply calls onJoinPocketReceived with the stored response.
   */
  public class JoinPocketSuccessCommand
    extends ViewCommand<JoinPocketView>
  {
    public final ResponseJoinPocket response;
    
    public JoinPocketSuccessCommand(ResponseJoinPocket paramResponseJoinPocket) {
      super("onJoinPocketSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseJoinPocket;
    }
    
    @Override
    public void apply(JoinPocketView paramJoinPocketView)
    {
      paramJoinPocketView.onJoinPocketReceived(this.response);
    }
  }
  
  /**
   * Replays showLoading with no stored arguments.
   */
  public class ShowLoadingCommand
    extends ViewCommand<JoinPocketView>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(JoinPocketView paramJoinPocketView)
    {
      paramJoinPocketView.showLoading();
    }
  }
}
