/*
 * Relays message deletion results to the owning MessageModel's deleteListener, which is read from
 * the owner at each outcome and so must be set before the reply arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteMessageCallback implements BaseModel.BaseModelInterface<ResponseMessageDelete> {
    public final MessageModel owner;

    public DeleteMessageCallback(MessageModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.deleteListener.onDeleteMessageFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessageDelete> call, Response<ResponseMessageDelete> response) {
        // Only the Response reaches the listener; the Call is not forwarded.
        owner.deleteListener.onDeleteMessageSuccess(response);
    }
}
