/*
 * Forwards the disbursement-continue response, its failure and the loading toggles from a
 * presenter to attached views using Moxy's view-state queue. Every callback builds a command and
 * queues it with viewCommands.beforeApply. It then returns early if no view is attached, or
 * otherwise invokes the same method on each attached view and calls afterApply. Because all
 * commands use OneExecutionStateStrategy, a call made while detached is held, replayed once to the
 * next attached view, and then leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentsDisbursementContinueView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;

public class InvestmentsDisbursementContinueView$$State extends MvpViewState<InvestmentsDisbursementContinueView>
  implements InvestmentsDisbursementContinueView
{
  @Override
  public void onInvestmentsDisbursementContinueFailed(String paramString, ErrorObj paramErrorObj)
  {
    // Building and queuing the command comes first so a failure reported while no view is attached
    // is kept for replay.
    DisbursementContinueFailedCommand localDisbursementContinueFailedCommand = new DisbursementContinueFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localDisbursementContinueFailedCommand);
    // afterApply is skipped on this path, which is what leaves the failure command waiting in the
    // queue.
    if (hasNotView()) {
      return;
    }
    // Views are cast from the raw iterator; each receives the identical message and ErrorObj
    // references.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsDisbursementContinueView)localIterator.next()).onInvestmentsDisbursementContinueFailed(paramString, paramErrorObj);
    }
    // Called once after all views are updated; the one-execution strategy then drops the command.
    this.viewCommands.afterApply(localDisbursementContinueFailedCommand);
  }
  
  @Override
  public void onInvestmentsDisbursementContinueReceived(ResponseInvestmentsDisbursementContinue paramResponseInvestmentsDisbursementContinue)
  {
    // The success command keeps a reference to the response, not a copy, so replay hands over the
    // same object.
    DisbursementContinueSuccessCommand localDisbursementContinueSuccessCommand = new DisbursementContinueSuccessCommand(paramResponseInvestmentsDisbursementContinue);
    this.viewCommands.beforeApply(localDisbursementContinueSuccessCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsDisbursementContinueView)localIterator.next()).onInvestmentsDisbursementContinueReceived(paramResponseInvestmentsDisbursementContinue);
    }
    this.viewCommands.afterApply(localDisbursementContinueSuccessCommand);
  }
  
  @Override
  public void hideLoading()
  {
    // Queued like the result calls, so hideLoading keeps its order relative to the success or
    // failure callback on replay.
    HideLoadingCommand localHideLoadingCommand = new HideLoadingCommand();
    this.viewCommands.beforeApply(localHideLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsDisbursementContinueView)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    // If the presenter calls showLoading while detached and never follows with hideLoading, the
    // next attached view is shown loading on replay.
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsDisbursementContinueView)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  /**
   * Failure command used only when the queue replays; apply passes the stored message and error to
   * one view.
   */
  public class DisbursementContinueFailedCommand
    extends ViewCommand<InvestmentsDisbursementContinueView>
  {
    public final ErrorObj error;
    public final String message;
    
    public DisbursementContinueFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onInvestmentsDisbursementContinueFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(InvestmentsDisbursementContinueView paramInvestmentsDisbursementContinueView)
    {
      paramInvestmentsDisbursementContinueView.onInvestmentsDisbursementContinueFailed(this.message, this.error);
    }
  }
  
  /**
   * apply targets onInvestmentsDisbursementContinueReceived, the same method the live path above
   * calls.
   */
  public class DisbursementContinueSuccessCommand
    extends ViewCommand<InvestmentsDisbursementContinueView>
  {
    public final ResponseInvestmentsDisbursementContinue response;
    
    public DisbursementContinueSuccessCommand(ResponseInvestmentsDisbursementContinue paramResponseInvestmentsDisbursementContinue) {
      super("onInvestmentsDisbursementContinueSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseInvestmentsDisbursementContinue;
    }
    
    @Override
    public void apply(InvestmentsDisbursementContinueView paramInvestmentsDisbursementContinueView)
    {
      paramInvestmentsDisbursementContinueView.onInvestmentsDisbursementContinueReceived(this.response);
    }
  }
  
  public class HideLoadingCommand
    extends ViewCommand<InvestmentsDisbursementContinueView>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsDisbursementContinueView paramInvestmentsDisbursementContinueView)
    {
      paramInvestmentsDisbursementContinueView.hideLoading();
    }
  }
  
  /**
   * Replays showLoading to an attaching view; it carries no arguments.
   */
  public class ShowLoadingCommand
    extends ViewCommand<InvestmentsDisbursementContinueView>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsDisbursementContinueView paramInvestmentsDisbursementContinueView)
    {
      paramInvestmentsDisbursementContinueView.showLoading();
    }
  }
}
