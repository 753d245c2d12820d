/*
 * Bridges BaseModel's task result for a consent deletion to the owning DeleteConsentsModel.
 * Failures forward the message and error object, and successes forward the ResponseGeneric
 * response, to the owner's listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteConsentsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    /**
     * The owner's listener is read when each result arrives, not stored here.
     */
    public final DeleteConsentsModel owner;

    public DeleteConsentsCallback(DeleteConsentsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.listener.onDeleteConsentsFailed(errorMessage, errorMessageObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // Only the response is forwarded; the call argument is unused.
        this.owner.listener.onDeleteConsentsSuccess(response);
    }
}
