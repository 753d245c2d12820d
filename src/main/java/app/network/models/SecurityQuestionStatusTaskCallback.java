/*
 * Relays the security question status check outcome to the statusListener of the AuthModel it
 * holds: the error message and object on failure, and only the Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class SecurityQuestionStatusTaskCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {
    public final AuthModel model;

    public SecurityQuestionStatusTaskCallback(AuthModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // statusListener is read from the model when the task ends, so it must be set on the model
        // by then.
        model.statusListener.onCheckUserSecurityQuestionStatusFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.statusListener.onCheckUserSecurityQuestionStatusSuccess(response);
    }
}
