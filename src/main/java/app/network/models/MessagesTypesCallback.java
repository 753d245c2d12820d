/*
 * Relays the message-types lookup of a MessageModel to its typesListener: success with the full
 * response, failure with the message and ErrorObj.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;

import retrofit2.Call;
import retrofit2.Response;

public final class MessagesTypesCallback
        implements BaseModel.BaseModelInterface<ResponseMessagesTypes> {
    /**
     * Shares its parent type with DeletedMessagesListener but reports to typesListener instead of
     * listListener, so the two results go to different listeners.
     */
    public final MessageModel parent;

    public MessagesTypesCallback(MessageModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.typesListener.onGetMessagesTypesFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessagesTypes> call, Response<ResponseMessagesTypes> response) {
        parent.typesListener.onGetMessagesTypesSuccess(response);
    }
}
