/*
 * Forwards the response of a send-to-workflow request, typed as a generic transfer response, to
 * the workflowListener of the WorkflowModel it holds. On failure it forwards the message and error
 * object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import retrofit2.Call;
import retrofit2.Response;

public final class SendToWorkflowCallback implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public final WorkflowModel model;

    public SendToWorkflowCallback(WorkflowModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // No state is kept here; each call reads the listener from the model.
        model.workflowListener.onSendToWorkflowSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.workflowListener.onSendToWorkflowFailed(error, errorObj);
    }
}
