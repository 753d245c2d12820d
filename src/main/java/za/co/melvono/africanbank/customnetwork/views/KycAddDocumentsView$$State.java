/*
 * Forwards the add-documents result, its failure and the loading calls from a presenter to
 * attached views through Moxy's view-state queue. Each callback creates a command and queues it
 * with viewCommands.beforeApply. If no view is attached it stops there; otherwise it calls every
 * attached view and finishes with afterApply. Every command uses OneExecutionStateStrategy, so
 * calls made while detached are replayed in order to the next attached view and then cleared.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycAddDocumentsView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;

public class KycAddDocumentsView$$State extends MvpViewState<KycAddDocumentsView> implements KycAddDocumentsView
{
  @Override
  public void onKycAddDocumentsFailed(String paramString, ErrorObj paramErrorObj)
  {
    // The failure command is queued before the attachment check so a failure reported while
    // detached reaches the next view.
    KycAddDocumentsFailedCommand localKycAddDocumentsFailedCommand = new KycAddDocumentsFailedCommand(paramString, paramErrorObj);
    this.viewCommands.beforeApply(localKycAddDocumentsFailedCommand);
    // Stopping before afterApply is what keeps the failure in the queue.
    if (hasNotView()) {
      return;
    }
    // Each attached view receives the message and ErrorObj exactly as passed, including null
    // values.
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((KycAddDocumentsView)localIterator.next()).onKycAddDocumentsFailed(paramString, paramErrorObj);
    }
    this.viewCommands.afterApply(localKycAddDocumentsFailedCommand);
  }
  
  @Override
  public void onKycAddDocumentsReceived(ResponseKycAddDocuments paramResponseKycAddDocuments)
  {
    // Same order as the failure path: queue, check for views, deliver, then afterApply.
    KycAddDocumentsSuccessCommand localKycAddDocumentsSuccessCommand = new KycAddDocumentsSuccessCommand(paramResponseKycAddDocuments);
    this.viewCommands.beforeApply(localKycAddDocumentsSuccessCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((KycAddDocumentsView)localIterator.next()).onKycAddDocumentsReceived(paramResponseKycAddDocuments);
    }
    // Without this call the one-execution command would stay queued and be replayed on the next
    // attach, showing the result twice.
    this.viewCommands.afterApply(localKycAddDocumentsSuccessCommand);
  }
  
  @Override
  public void hideLoading()
  {
    // hideLoading is queued rather than dropped when detached, so a view attaching later still
    // receives it after the earlier queued calls.
    HideLoadingCommand localHideLoadingCommand = new HideLoadingCommand();
    this.viewCommands.beforeApply(localHideLoadingCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = this.views.iterator();
    while (localIterator.hasNext()) {
      ((KycAddDocumentsView)localIterator.next()).hideLoading();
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
      ((KycAddDocumentsView)localIterator.next()).showLoading();
    }
    this.viewCommands.afterApply(localShowLoadingCommand);
  }
  
  /**
   * Stores nothing; apply replays hideLoading to one view.
   */
  public class HideLoadingCommand
    extends ViewCommand<KycAddDocumentsView>
  {
    public HideLoadingCommand()
    {
      super("hideLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(KycAddDocumentsView paramKycAddDocumentsView)
    {
      paramKycAddDocumentsView.hideLoading();
    }
  }
  
  /**
   * Keeps the failure message and error as final fields for replay.
   */
  public class KycAddDocumentsFailedCommand
    extends ViewCommand<KycAddDocumentsView>
  {
    public final ErrorObj error;
    public final String message;
    
    public KycAddDocumentsFailedCommand(String paramString, ErrorObj paramErrorObj) {
      super("onKycAddDocumentsFailed", OneExecutionStateStrategy.class);
      this.message = paramString;
      this.error = paramErrorObj;
    }
    
    @Override
    public void apply(KycAddDocumentsView paramKycAddDocumentsView)
    {
      paramKycAddDocumentsView.onKycAddDocumentsFailed(this.message, this.error);
    }
  }
  
  /**
   * Keeps the response for replay; apply calls onKycAddDocumentsReceived on the attaching view.
   */
  public class KycAddDocumentsSuccessCommand
    extends ViewCommand<KycAddDocumentsView>
  {
    public final ResponseKycAddDocuments response;
    
    public KycAddDocumentsSuccessCommand(ResponseKycAddDocuments paramResponseKycAddDocuments) {
      super("onKycAddDocumentsSuccess", OneExecutionStateStrategy.class);
      this.response = paramResponseKycAddDocuments;
    }
    
    @Override
    public void apply(KycAddDocumentsView paramKycAddDocumentsView)
    {
      paramKycAddDocumentsView.onKycAddDocumentsReceived(this.response);
    }
  }
  
  /**
   * Replays showLoading to an attaching view.
   */
  public class ShowLoadingCommand
    extends ViewCommand<KycAddDocumentsView>
  {
    public ShowLoadingCommand()
    {
      super("showLoading", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(KycAddDocumentsView paramKycAddDocumentsView)
    {
      paramKycAddDocumentsView.showLoading();
    }
  }
}
