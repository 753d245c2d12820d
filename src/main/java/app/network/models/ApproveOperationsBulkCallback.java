/*
 * Adapts the base model's task callback interface to the owner's bulk-approval listener methods,
 * with one method for each outcome. The owner reference is fixed at construction, but
 * approveBulkListener is looked up on it at each outcome.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards bulk approval results unchanged to the owning OperationsModel's
 * approveBulkListener, which must be non-null when the reply comes back.
 */
public final class ApproveOperationsBulkCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final OperationsModel owner;

    public ApproveOperationsBulkCallback(OperationsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.approveBulkListener.onApproveOperationsBulkFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The Call argument is dropped; the listener gets only the Response, with its body and
        // status.
        owner.approveBulkListener.onApproveOperationsBulkSuccess(response);
    }
}
