/*
 * Relays the outcome of sending an email with an attachment to the attachmentListener of the
 * EmailModel it holds. It passes the error message and object on failure and the Response alone on
 * success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class EmailAttachmentTaskCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final EmailModel model;

    public EmailAttachmentTaskCallback(EmailModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The listener is read at callback time, so it must be set on the model by then.
        model.attachmentListener.onSendEmailWithAttachmentFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.attachmentListener.onSendEmailWithAttachmentSuccess(response);
    }
}
