/*
 * Bridges the deleted-messages request of a MessageModel to its listListener: failures pass the
 * message and ErrorObj through, and success passes the whole response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;

import retrofit2.Call;
import retrofit2.Response;

public final class DeletedMessagesListener
        implements BaseModel.BaseModelInterface<ResponseMessages> {
    /**
     * The parent's listListener is looked up on every callback, so replacing it on the model
     * redirects later results.
     */
    public final MessageModel parent;

    public DeletedMessagesListener(MessageModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.listListener.onGetDeletedMessagesFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessages> call, Response<ResponseMessages> response) {
        parent.listListener.onGetDeletedMessagesSuccess(response);
    }
}
