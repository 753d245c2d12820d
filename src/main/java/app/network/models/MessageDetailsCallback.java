/*
 * Passes the result of a message details request to the detailsListener of a MessageModel.
 * Failures pass on their response id and error, and successes pass on the full response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;

import retrofit2.Call;
import retrofit2.Response;

public final class MessageDetailsCallback implements BaseModel.BaseModelInterface<ResponseMessage> {

    public final MessageModel messageModel;

    public MessageDetailsCallback(MessageModel messageModel) {
        this.messageModel = messageModel;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        // The listener is read from the model on each result rather than stored in this callback.
        messageModel.detailsListener.onMessageDetailsFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessage> call, Response<ResponseMessage> response) {
        messageModel.detailsListener.onMessageDetailsSuccess(response);
    }
}
