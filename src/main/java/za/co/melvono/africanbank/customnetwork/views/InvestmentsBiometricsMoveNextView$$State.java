/*
 * Relays the biometrics move-next result, its failure and the loading toggles from a presenter to
 * attached views through Moxy's view-state command queue. Each callback wraps its arguments in a
 * matching inner command and hands it to viewCommands.beforeApply. It then stops if no view is
 * attached; otherwise it calls the same method on every attached view and ends with afterApply.
 * All four commands use OneExecutionStateStrategy, so a call made while no view is attached stays
 * queued, is replayed on the next attach and is then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentsBiometricsMoveNextCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;

public class InvestmentsBiometricsMoveNextView$$State extends MvpViewState<InvestmentsBiometricsMoveNextCallback> implements InvestmentsBiometricsMoveNextCallback
{
  @Override
  public void onInvestmentsBiometricsMovedNext(ResponseInvestmentsBiometricsMoveNext paramResponseInvestmentsBiometricsMoveNext)
  {
    // The command is built before the attachment check because beforeApply must queue it; building
    // it after hasNotView would drop a result that arrives while the screen is detached.
    MoveNextSuccessCommand localMoveNextSuccessCommand = new MoveNextSuccessCommand(paramResponseInvestmentsBiometricsMoveNext);
    this.viewCommands.beforeApply(localMoveNextSuccessCommand);
    // Returning here skips afterApply, so the queued success command survives until a view
    // attaches and receives it.
    if (hasNotView()) {
      return;
    }
    // The raw Iterator yields Object, hence the cast; with two attached views, both are handed the
    // same response instance, one after the other.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsBiometricsMoveNextCallback)localIterator.next()).onInvestmentsBiometricsMovedNext(paramResponseInvestmentsBiometricsMoveNext);
    }
    // afterApply runs only after every view was called, letting the one-execution strategy remove
    // the command so a later attach does not show the result twice.
    this.viewCommands.afterApply(localMoveNextSuccessCommand);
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
      ((InvestmentsBiometricsMoveNextCallback)localIterator.next()).hideLoading();
    }
    this.viewCommands.afterApply(localHideLoadingCommand);
  }
  
  @Override
  public void showLoading()
  {
    // If showLoading and then hideLoading are both queued while detached, replay runs them in that
    // order, so the view ends with loading hidden.
    ShowLoadingCommand localShowLoadingCommand = new ShowLoadingCommand();
    this.viewCommands.beforeApply(localShowLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsBiometricsMoveNextCallback)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  @Override
  public void onInvestmentsBiometricsMoveNextFailed(String paramString, ErrorObj paramErrorObj)
  {
    // Message and error are captured as one pair so a replay passes exactly what the presenter
    // sent; neither is checked for null here.
    MoveNextFailedCommand localMoveNextFailedCommand = new MoveNextFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localMoveNextFailedCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((InvestmentsBiometricsMoveNextCallback)localIterator.next()).onInvestmentsBiometricsMoveNextFailed(paramString, paramErrorObj);
    }
    this.viewCommands.afterApply(localMoveNextFailedCommand);
  }
  
  /**
   * apply is used only when the queue replays to a newly attached view; the live path above calls
   * the view directly instead.
   */
  public class MoveNextFailedCommand
    extends ViewCommand<InvestmentsBiometricsMoveNextCallback>
  {
    public final ErrorObj error;
    public final String message;
    
    public MoveNextFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onInvestmentsBiometricsMoveNexFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(InvestmentsBiometricsMoveNextCallback paramInvestmentsBiometricsMoveNextCallback)
    {
      paramInvestmentsBiometricsMoveNextCallback.onInvestmentsBiometricsMoveNextFailed(this.message, this.error);
    }
  }
  
  /**
   * Keeps the response for replay; apply routes it to onInvestmentsBiometricsMovedNext whatever
   * tag string the constructor passes to super.
   */
  public class MoveNextSuccessCommand
    extends ViewCommand<InvestmentsBiometricsMoveNextCallback>
  {
    public final ResponseInvestmentsBiometricsMoveNext response;
    
    public MoveNextSuccessCommand(ResponseInvestmentsBiometricsMoveNext paramResponseInvestmentsBiometricsMoveNext) {
      super("onInvestmentsBiometricsMoveNexSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseInvestmentsBiometricsMoveNext;
    }
    
    @Override
    public void apply(InvestmentsBiometricsMoveNextCallback paramInvestmentsBiometricsMoveNextCallback)
    {
      paramInvestmentsBiometricsMoveNextCallback.onInvestmentsBiometricsMovedNext(this.response);
    }
  }
  
  public class HideLoadingCommand
    extends ViewCommand<InvestmentsBiometricsMoveNextCallback>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsBiometricsMoveNextCallback paramInvestmentsBiometricsMoveNextCallback)
    {
      paramInvestmentsBiometricsMoveNextCallback.hideLoading();
    }
  }
  
  public class ShowLoadingCommand
    extends ViewCommand<InvestmentsBiometricsMoveNextCallback>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(InvestmentsBiometricsMoveNextCallback paramInvestmentsBiometricsMoveNextCallback)
    {
      paramInvestmentsBiometricsMoveNextCallback.showLoading();
    }
  }
}
