/*
 * Passes the outcome of an email-sending operation request to the operationListener of the
 * EmailModel passed in. Failures keep their tag and error, and successes hand over the full
 * Response with the body unchecked.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public class SendEmailOperationCallback implements BaseModel.BaseModelInterface<ResponseGeneric>{

    public final EmailModel model;

    public SendEmailOperationCallback(EmailModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        // The listener is looked up on the model each time, so the model's current
        // operationListener is the one called.
        model.operationListener.onSendEmailOperationFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.operationListener.onSendEmailOperationSuccess(response);
    }

}
