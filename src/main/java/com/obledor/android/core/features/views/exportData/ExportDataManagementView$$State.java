/*
 * Sits between a presenter and any number of attached export-data screens, turning each view call
 * into a command object so that a call made while no screen is attached is not lost. Each
 * interface method builds its command, hands it to the shared viewCommands queue through
 * beforeApply, forwards the call to every view in views, then reports it done through afterApply.
 * Every command uses OneExecutionStateStrategy, so a command issued with no view attached waits in
 * the queue until a view attaches and runs it, after which it is dropped. The nested command
 * classes hold a call's arguments and replay them on a view through apply.
 */
package com.obledor.android.core.features.views.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.exportData.AuditDataFilesOutput;
import com.obledor.android.core.model.output.exportData.AuditDataTypesOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits the viewCommands queue and the views set from MvpViewState; implementing
 * ExportDataManagementView lets a presenter call this object wherever it would call a real view.
 */
public class ExportDataManagementView$$State extends MvpViewState<ExportDataManagementView> implements ExportDataManagementView {

  
  
  @Override
  public void hideLoading() {
    // The command is built even when no view is attached, because this object is what gets queued
    // for later replay.
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    // Queuing has to come before the hasNotView check: moved below it, a call made while the
    // screen is detached would be lost instead of replayed when a view reattaches.
    viewCommands.beforeApply(hideLoadingCommand);

    // With no attached view the method stops here and skips afterApply, so the command stays
    // pending in the queue.
    if (hasNotView()) return;

    // Every attached view gets the same call; with a single screen attached the loop body runs
    // once.
    for (ExportDataManagementView view : views) {
      view.hideLoading();
    }

    // Runs only after all views got the call, so the one-shot strategy can drop the command and a
    // later reattach does not show the same state again.
    viewCommands.afterApply(hideLoadingCommand);
  }
    
  @Override
  public void onGetAllAuditDataFilesFailed(String strErrorMessage,ErrorObj error) {
    // The message and the ErrorObj are both stored in the command, so a replay passes the same two
    // references the presenter passed here.
    OnGetAllAuditDataFilesFailedCommand onGetAllAuditDataFilesFailedCommand = new OnGetAllAuditDataFilesFailedCommand(strErrorMessage,error);
    viewCommands.beforeApply(onGetAllAuditDataFilesFailedCommand);

    // Example: if the request fails while no view is attached, the command waits in the queue and
    // the failure reaches the next view that attaches, once.
    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onGetAllAuditDataFilesFailed(strErrorMessage,error);
    }

    viewCommands.afterApply(onGetAllAuditDataFilesFailedCommand);
  }
    
  @Override
  public void onGetAllAuditDataFilesSuccess(AuditDataFilesOutput auditDataFilesOutput) {
    // The output object is stored by reference, not copied, so the replay hands over the same
    // instance.
    OnGetAllAuditDataFilesSuccessCommand onGetAllAuditDataFilesSuccessCommand = new OnGetAllAuditDataFilesSuccessCommand(auditDataFilesOutput);
    viewCommands.beforeApply(onGetAllAuditDataFilesSuccessCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      // Each attached view receives the same instance, so a change one view makes to it is visible
      // to the others.
      view.onGetAllAuditDataFilesSuccess(auditDataFilesOutput);
    }

    viewCommands.afterApply(onGetAllAuditDataFilesSuccessCommand);
  }
    
  @Override
  public void onGetAuditDataFileFailed(String strErrorMessage,ErrorObj error) {
    // Same queue-then-deliver order as the other methods; keeping beforeApply first is what lets
    // the failure survive a detached view.
    OnGetAuditDataFileFailedCommand onGetAuditDataFileFailedCommand = new OnGetAuditDataFileFailedCommand(strErrorMessage,error);
    viewCommands.beforeApply(onGetAuditDataFileFailedCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onGetAuditDataFileFailed(strErrorMessage,error);
    }

    viewCommands.afterApply(onGetAuditDataFileFailedCommand);
  }
    
  @Override
  public void onGetAuditDataFileSuccess(AuditDataFile auditDataFile) {
    // The single AuditDataFile travels through the command unchanged to whichever view finally
    // runs it.
    OnGetAuditDataFileSuccessCommand onGetAuditDataFileSuccessCommand = new OnGetAuditDataFileSuccessCommand(auditDataFile);
    viewCommands.beforeApply(onGetAuditDataFileSuccessCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onGetAuditDataFileSuccess(auditDataFile);
    }

    viewCommands.afterApply(onGetAuditDataFileSuccessCommand);
  }
    
  @Override
  public void onGetAuditTypesFailed(String strErrorMessage,ErrorObj error) {
    // Audit type failures follow the same one-shot path, so an error is shown once and not
    // repeated after the view is recreated.
    OnGetAuditTypesFailedCommand onGetAuditTypesFailedCommand = new OnGetAuditTypesFailedCommand(strErrorMessage,error);
    viewCommands.beforeApply(onGetAuditTypesFailedCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onGetAuditTypesFailed(strErrorMessage,error);
    }

    viewCommands.afterApply(onGetAuditTypesFailedCommand);
  }
    
  @Override
  public void onGetAuditTypesSuccess(AuditDataTypesOutput auditDataTypesOutput) {
    // Queued first so the loaded audit types still reach a view that attaches after the response
    // arrives.
    OnGetAuditTypesSuccessCommand onGetAuditTypesSuccessCommand = new OnGetAuditTypesSuccessCommand(auditDataTypesOutput);
    viewCommands.beforeApply(onGetAuditTypesSuccessCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onGetAuditTypesSuccess(auditDataTypesOutput);
    }

    viewCommands.afterApply(onGetAuditTypesSuccessCommand);
  }
    
  @Override
  public void onSendDataToWorkflowFailed(String strErrorMessage,ErrorObj error) {
    // Workflow send failures are queued before delivery like the other errors, keeping the pair of
    // arguments together.
    OnSendDataToWorkflowFailedCommand onSendDataToWorkflowFailedCommand = new OnSendDataToWorkflowFailedCommand(strErrorMessage,error);
    viewCommands.beforeApply(onSendDataToWorkflowFailedCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onSendDataToWorkflowFailed(strErrorMessage,error);
    }

    viewCommands.afterApply(onSendDataToWorkflowFailedCommand);
  }
    
  @Override
  public void onSendDataToWorkflowSuccess(BaseTransactionOutput baseOutput) {
    // The transaction result is wrapped in its command before any view is checked, so a detached
    // screen still receives it later.
    OnSendDataToWorkflowSuccessCommand onSendDataToWorkflowSuccessCommand = new OnSendDataToWorkflowSuccessCommand(baseOutput);
    viewCommands.beforeApply(onSendDataToWorkflowSuccessCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.onSendDataToWorkflowSuccess(baseOutput);
    }

    viewCommands.afterApply(onSendDataToWorkflowSuccessCommand);
  }
    
  @Override
  public void showLoading() {
    // A showLoading issued while no view is attached is replayed when one attaches, even if
    // hideLoading was also queued afterwards; both run in queue order.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (ExportDataManagementView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }
    

  /**
   * Replays onGetAuditTypesSuccess; the tag string and OneExecutionStateStrategy passed to super
   * decide how the queue keeps and removes this command.
   */
  public class OnGetAuditTypesSuccessCommand extends ViewCommand<ExportDataManagementView> {
    /**
     * Final, so the argument recorded at call time is exactly the one replayed.
     */
    public final AuditDataTypesOutput auditDataTypesOutput;
        
    public OnGetAuditTypesSuccessCommand(AuditDataTypesOutput auditDataTypesOutput) {
      super("onGetAuditTypesSuccess", OneExecutionStateStrategy.class);
      this.auditDataTypesOutput = auditDataTypesOutput;
    }

    /**
     * The queue calls apply when replaying to an attached view; it must call the same view method
     * as the direct path so both routes behave alike.
     */
    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAuditTypesSuccess(auditDataTypesOutput);
    }
  }
    

  /**
   * Carries both error arguments for onGetAuditTypesFailed; its fields are read back by apply.
   */
  public class OnGetAuditTypesFailedCommand extends ViewCommand<ExportDataManagementView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnGetAuditTypesFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onGetAuditTypesFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAuditTypesFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Holds the workflow transaction result until a view is available to receive it.
   */
  public class OnSendDataToWorkflowSuccessCommand extends ViewCommand<ExportDataManagementView> {
    public final BaseTransactionOutput baseOutput;
        
    public OnSendDataToWorkflowSuccessCommand(BaseTransactionOutput baseOutput) {
      super("onSendDataToWorkflowSuccess", OneExecutionStateStrategy.class);
      this.baseOutput = baseOutput;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onSendDataToWorkflowSuccess(baseOutput);
    }
  }
    

  /**
   * Error counterpart of the workflow command, keeping message and ErrorObj paired for replay.
   */
  public class OnSendDataToWorkflowFailedCommand extends ViewCommand<ExportDataManagementView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnSendDataToWorkflowFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onSendDataToWorkflowFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onSendDataToWorkflowFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Wraps the full list output of audit data files for delivery through the queue.
   */
  public class OnGetAllAuditDataFilesSuccessCommand extends ViewCommand<ExportDataManagementView> {
    public final AuditDataFilesOutput auditDataFilesOutput;
        
    public OnGetAllAuditDataFilesSuccessCommand(AuditDataFilesOutput auditDataFilesOutput) {
      super("onGetAllAuditDataFilesSuccess", OneExecutionStateStrategy.class);
      this.auditDataFilesOutput = auditDataFilesOutput;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAllAuditDataFilesSuccess(auditDataFilesOutput);
    }
  }
    

  /**
   * Error command for the file list request; its field order matches the view method's parameter
   * order.
   */
  public class OnGetAllAuditDataFilesFailedCommand extends ViewCommand<ExportDataManagementView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnGetAllAuditDataFilesFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onGetAllAuditDataFilesFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAllAuditDataFilesFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Holds one AuditDataFile for onGetAuditDataFileSuccess.
   */
  public class OnGetAuditDataFileSuccessCommand extends ViewCommand<ExportDataManagementView> {
    public final AuditDataFile auditDataFile;
        
    public OnGetAuditDataFileSuccessCommand(AuditDataFile auditDataFile) {
      super("onGetAuditDataFileSuccess", OneExecutionStateStrategy.class);
      this.auditDataFile = auditDataFile;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAuditDataFileSuccess(auditDataFile);
    }
  }
    

  /**
   * Error command for the single file request, replayed with the same message and ErrorObj.
   */
  public class OnGetAuditDataFileFailedCommand extends ViewCommand<ExportDataManagementView> {
    public final String errorMessage;
        
    public final ErrorObj errorObj;
        
    public OnGetAuditDataFileFailedCommand(String errorMessage,ErrorObj errorObj) {
      super("onGetAuditDataFileFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.onGetAuditDataFileFailed(errorMessage,errorObj);
    }
  }
    

  /**
   * Takes no arguments, so every showLoading command replays identically; only its place in the
   * queue matters.
   */
  public class ShowLoadingCommand extends ViewCommand<ExportDataManagementView> {
    public ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.showLoading();
    }
  }
    

  /**
   * Argument-free counterpart that ends the loading state when replayed.
   */
  public class HideLoadingCommand extends ViewCommand<ExportDataManagementView> {
    public HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ExportDataManagementView view) {
      view.hideLoading();
    }
  }
    
}
