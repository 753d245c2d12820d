/*
 * Passes the outcome of an insert-user-consent request to the insertUserConsentListener of the
 * OpenBankingModel passed in. Failures keep their tag and error, and successes hand over the full
 * Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public class UserConsentCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final OpenBankingModel model;

    public UserConsentCallback(OpenBankingModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        // The listener is read from the model at callback time, so it must be set before the
        // request finishes.
        model.insertUserConsentListener.onInsertUserConsentFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The Response is not checked for a body, so the listener must handle a null body.
        model.insertUserConsentListener.onInsertUserConsentSuccess(response);
    }

}
