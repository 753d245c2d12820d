/*
 * Relays the inbox messages request outcome to the listListener of the MessageModel it holds,
 * passing the error message and object on failure and only the Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;

import retrofit2.Call;
import retrofit2.Response;

public final class InboxMessagesTaskCallback implements BaseModel.BaseModelInterface<ResponseMessages> {
    public final MessageModel model;

    public InboxMessagesTaskCallback(MessageModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // listListener must be set on the model before the task ends, since it is read here.
        model.listListener.onGetInboxMessagesFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseMessages> call, Response<ResponseMessages> response) {
        model.listListener.onGetInboxMessagesSuccess(response);
    }
}
