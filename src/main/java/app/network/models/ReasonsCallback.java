/*
 * Relays the reasons lookup of a WorkflowModel to that model's listener: the full response on
 * success, the message with its ErrorObj on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;

import retrofit2.Call;
import retrofit2.Response;

public final class ReasonsCallback
        implements BaseModel.BaseModelInterface<ResponseReasons> {
    public final WorkflowModel parent;

    public ReasonsCallback(WorkflowModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.listener.onGetReasonsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseReasons> call, Response<ResponseReasons> response) {
        // No body check is made, so an empty response still arrives as a success.
        parent.listener.onGetReasonsSuccess(response);
    }
}
