/*
 * Passes the contracting load result, its failure and the loading-indicator calls from a presenter
 * to attached views via Moxy's command queue. Each callback first queues a command through
 * viewCommands.beforeApply, then forwards the call to all attached views if any exist, then calls
 * afterApply. Every command here is created with OneExecutionStateStrategy, which keeps an
 * undelivered command until a view attaches and removes it once it has run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentsContractingCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;

public class InvestmentsContractingView$$State extends MvpViewState<InvestmentsContractingCallback> implements InvestmentsContractingCallback
{
  @Override
  public void onInvestmentsContractingLoaded(ResponseInvestmentsContracting paramResponseInvestmentsContracting)
  {
    // Queuing happens before the attachment check so the loaded response is not lost while no view
    // is attached.
    ContractingSuccessCommand localContractingSuccessCommand = new ContractingSuccessCommand(paramResponseInvestmentsContracting);
    this.viewCommands.beforeApply(localContractingSuccessCommand);
    // With no view attached, the method stops after queuing; the next attached view receives the
    // response on replay.
    if (hasNotView()) {
      return;
    }
    // Delivery goes straight to each view rather than through ContractingSuccessCommand.apply;
    // both paths end in onInvestmentsContractingLoaded.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsContractingCallback)localIterator.next()).onInvestmentsContractingLoaded(paramResponseInvestmentsContracting);
    }
    // Removing the command only after the loop means a view attaching later does not get a second
    // copy of this result.
    this.viewCommands.afterApply(localContractingSuccessCommand);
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
      ((InvestmentsContractingCallback)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    // Each showLoading call queues its own command, so two calls while detached replay as two
    // showLoading calls in order.
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsContractingCallback)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  @Override
  public void onInvestmentsContractingFailed(String paramString, ErrorObj paramErrorObj)
  {
    // The failure text and ErrorObj are forwarded unchanged; null values pass straight through to
    // the views.
    ContractingFailedCommand localContractingFailedCommand = new ContractingFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localContractingFailedCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsContractingCallback)localIterator.next()).onInvestmentsContractingFailed(paramString, paramErrorObj);
    }
    this.viewCommands.afterApply(localContractingFailedCommand);
  }
  
  /**
   * Carries the failure pair for replay to a view that attaches after the failure was reported.
   */
  public class ContractingFailedCommand
    extends ViewCommand<InvestmentsContractingCallback>
  {
    public final ErrorObj error;
    public final String message;
    
    public ContractingFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onInestmentsContractingFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(InvestmentsContractingCallback paramInvestmentsContractingCallback)
    {
      paramInvestmentsContractingCallback.onInvestmentsContractingFailed(this.message, this.error);
    }
  }
  
  /**
   * Holds the loaded response so a view attaching later can still be shown it; apply calls
   * onInvestmentsContractingLoaded.
   */
  public class ContractingSuccessCommand
    extends ViewCommand<InvestmentsContractingCallback>
  {
    public final ResponseInvestmentsContracting response;
    
    public ContractingSuccessCommand(ResponseInvestmentsContracting paramResponseInvestmentsContracting) {
      super("onInestmentsContractingSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseInvestmentsContracting;
    }
    
    @Override
    public void apply(InvestmentsContractingCallback paramInvestmentsContractingCallback)
    {
      paramInvestmentsContractingCallback.onInvestmentsContractingLoaded(this.response);
    }
  }
  
  /**
   * Stores nothing; on replay it calls hideLoading on the attaching view in its queued position.
   */
  public class HideLoadingCommand
    extends ViewCommand<InvestmentsContractingCallback>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsContractingCallback paramInvestmentsContractingCallback)
    {
      paramInvestmentsContractingCallback.hideLoading();
    }
  }
  
  public class ShowLoadingCommand
    extends ViewCommand<InvestmentsContractingCallback>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsContractingCallback paramInvestmentsContractingCallback)
    {
      paramInvestmentsContractingCallback.showLoading();
    }
  }
}
