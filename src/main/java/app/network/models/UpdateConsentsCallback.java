/*
 * Forwards the consents update result to ConsentsModel's updateConsentsListener field.
 * onUpdateConsentsFailed receives the message and ErrorObj as given, onUpdateConsentsSuccess
 * receives the full ResponseGeneric Response with no body check, and the Call parameter goes
 * unused.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class UpdateConsentsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final ConsentsModel model;

    public UpdateConsentsCallback(ConsentsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.updateConsentsListener.onUpdateConsentsFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        this.model.updateConsentsListener.onUpdateConsentsSuccess(response);
    }
}
