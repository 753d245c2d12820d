/*
 * Declares the callbacks for four export-data requests: listing audit data files, fetching a
 * single file, loading audit types and sending data to a workflow. Each reports either its result
 * or a message with an ErrorObj.
 */
package com.obledor.android.core.features.views.exportData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.exportData.AuditDataFilesOutput;
import com.obledor.android.core.model.output.exportData.AuditDataTypesOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * View callbacks for export data management; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ExportDataManagementView extends BaseView {
    void onGetAllAuditDataFilesFailed(String strErrorMessage, ErrorObj error);
    void onGetAllAuditDataFilesSuccess(AuditDataFilesOutput auditDataFilesOutput);
    void onGetAuditDataFileFailed(String strErrorMessage, ErrorObj error);
    /**
     * A single-file success hands over the AuditDataFile itself rather than a wrapping output
     * object.
     */
    void onGetAuditDataFileSuccess(AuditDataFile auditDataFile);
    void onGetAuditTypesFailed(String strErrorMessage, ErrorObj error);
    void onGetAuditTypesSuccess(AuditDataTypesOutput auditDataTypesOutput);
    void onSendDataToWorkflowFailed(String strErrorMessage, ErrorObj error);
    /**
     * The workflow send answers with a BaseTransactionOutput.
     */
    void onSendDataToWorkflowSuccess(BaseTransactionOutput baseOutput);
}
