/*
 * Delivers join results, failures and loading toggles from a presenter to attached views, queuing
 * each call first. Every method passes a new command to viewCommands.beforeApply and returns if
 * hasNotView reports no view. Otherwise it calls the matching method on each attached view and
 * then afterApply. The one-execution strategy on all four commands means an undelivered call is
 * replayed once to the next attached view and removed after it runs.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.JoinBravitiaView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;

/**
 * Proxy for join-bravitia results. It follows the same queue-then-forward pattern as the other view
 * states.
 */
public class JoinBravitiaView$$State extends MvpViewState<JoinBravitiaView> implements JoinBravitiaView
{
  @Override
  public void onJoinBravitiaFailed(String paramString, ErrorObj paramErrorObj)
  {
    // Creating the failure command before the attachment check lets beforeApply queue it even when
    // no view is present.
    JoinBravitiaFailedCommand localJoinBravitiaFailedCommand = new JoinBravitiaFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localJoinBravitiaFailedCommand);
    // This early return skips afterApply, so the failure stays queued for replay.
    if (hasNotView()) {
      return;
    }
    // Each attached view gets the same message and ErrorObj; no view is skipped because of null
    // arguments.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinBravitiaView)localIterator.next()).onJoinBravitiaFailed(paramString, paramErrorObj);
    }
    // afterApply after the loop removes the delivered failure so it is not replayed on the next
    // attach.
    this.viewCommands.afterApply(localJoinBravitiaFailedCommand);
  }
  
  @Override
  public void onJoinBravitiaReceived(ResponseJoinBravitia paramResponseJoinBravitia)
  {
    // The success command is queued even when a view is attached, since beforeApply runs on both
    // paths.
    JoinBravitiaSuccessCommand localJoinBravitiaSuccessCommand = new JoinBravitiaSuccessCommand(paramResponseJoinBravitia);
    this.viewCommands.beforeApply(localJoinBravitiaSuccessCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinBravitiaView)localIterator.next()).onJoinBravitiaReceived(paramResponseJoinBravitia);
    }
    this.viewCommands.afterApply(localJoinBravitiaSuccessCommand);
  }
  
  @Override
  public void hideLoading()
  {
    // A hideLoading sent while detached replays after any earlier queued result, matching the call
    // order.
    HideLoadingCommand localHideLoadingCommand = new HideLoadingCommand();
    this.viewCommands.beforeApply(localHideLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinBravitiaView)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((JoinBravitiaView)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  /**
   * Replays hideLoading to an attaching view; it stores no state.
   */
  public class HideLoadingCommand
    extends ViewCommand<JoinBravitiaView>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(JoinBravitiaView paramJoinBravitiaView)
    {
      paramJoinBravitiaView.hideLoading();
    }
  }
  
  /**
   * Holds the failure message and error for replay through apply.
   */
  public class JoinBravitiaFailedCommand
    extends ViewCommand<JoinBravitiaView>
  {
    public final ErrorObj error;
    public final String message;
    
    public JoinBravitiaFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onJoinBravitiaFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(JoinBravitiaView paramJoinBravitiaView)
    {
      paramJoinBravitiaView.onJoinBravitiaFailed(this.message, this.error);
    }
  }
  
  public class JoinBravitiaSuccessCommand
    extends ViewCommand<JoinBravitiaView>
  {
    public final ResponseJoinBravitia response;
    
    public JoinBravitiaSuccessCommand(ResponseJoinBravitia paramResponseJoinBravitia) {
      // The success tag does not match the view method onJoinBravitiaReceived. Any lookup has to
      // use this tag string.
      super("onJoinBravitiaSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseJoinBravitia;
    }
    
    /**
     * Replay delivers the stored response to onJoinBravitiaReceived on the attaching view.
     */
    @Override
    public void apply(JoinBravitiaView paramJoinBravitiaView)
    {
      paramJoinBravitiaView.onJoinBravitiaReceived(this.response);
    }
  }
  
  /**
   * Replays showLoading; like the hide command, it has no fields.
   */
  public class ShowLoadingCommand
    extends ViewCommand<JoinBravitiaView>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(JoinBravitiaView paramJoinBravitiaView)
    {
      paramJoinBravitiaView.showLoading();
    }
  }
}
