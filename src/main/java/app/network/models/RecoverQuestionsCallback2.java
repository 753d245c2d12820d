/*
 * Relays the outcome of validating recovery questions to the listener of the given
 * ValidateRecoverQuestionsModel. model.listener is read only when a callback fires, so it must be
 * assigned before the request completes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverQuestionsCallback2 implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final ValidateRecoverQuestionsModel model;

    public RecoverQuestionsCallback2(ValidateRecoverQuestionsModel validateRecoverQuestionsModel) {
        this.model = validateRecoverQuestionsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.listener.onValidateRecoverQuestionsFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The success result is the generic ResponseGeneric type, passed on as the full Response.
        this.model.listener.onValidateRecoverQuestionsSuccess(response);
    }
}
