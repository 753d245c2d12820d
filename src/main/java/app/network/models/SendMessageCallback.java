/*
 * Passes the result of sending a message to the sendListener of a MessageModel: the error message
 * and error object on failure, and the full Retrofit Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;

import retrofit2.Call;
import retrofit2.Response;

public final class SendMessageCallback implements BaseModel.BaseModelInterface<ResponseMessageSend> {

    public final MessageModel model;

    public SendMessageCallback(MessageModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.sendListener.onSendMessageFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessageSend> call, Response<ResponseMessageSend> responseValue) {
        // The Call is dropped, and the listener is read from the model when the result arrives.
        model.sendListener.onSendMessageSuccess(responseValue);
    }
}
