/*
 * Forwards the result of an outbox messages request to the listListener of a MessageModel, using
 * the outbox success and failure methods.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;

import retrofit2.Call;
import retrofit2.Response;

public final class OutboxMessagesCallback implements BaseModel.BaseModelInterface<ResponseMessages> {

    public final MessageModel model;

    public OutboxMessagesCallback(MessageModel model) {
        this.model = model;
    }

    /**
     * Reads model.listListener at delivery time and ignores the Call argument.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseMessages> call, Response<ResponseMessages> response) {
        model.listListener.onGetOutboxMessagesSuccess(response);
    }

    /**
     * The message string and error object pass through unchanged.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.listListener.onGetOutboxMessagesFailed(s, error);
    }
}
