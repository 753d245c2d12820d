/*
 * Hands the registration result to RegistrationModel's listener without change. A failure becomes
 * onRegistrationFailed with the message and ErrorObj, a success becomes onRegistrationSuccess with
 * the whole ResponseGeneric Response, and the Call is never read.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class RegistrationCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final RegistrationModel model;

    public RegistrationCallback(RegistrationModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onRegistrationFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        this.model.listener.onRegistrationSuccess(response);
    }
}
