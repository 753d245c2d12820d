/*
 * Forwards the result of sending data to a workflow to the workflowListener of an
 * AuditDataExportModel. It reuses the generic transfer response type, which is also the result
 * type of the other-bank transfer, and passes failures and responses through unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import retrofit2.Call;
import retrofit2.Response;

public final class SendDataToWorkflowCallback implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    /**
     * workflowListener is read from this model each time, so it must be non-null when a result
     * arrives.
     */
    public final AuditDataExportModel model;

    public SendDataToWorkflowCallback(AuditDataExportModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.workflowListener.onSendDataToWorkflowFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        this.model.workflowListener.onSendDataToWorkflowSuccess(response);
    }
}
