/*
 * Forwards the result of validating recovery question answers to the validateQuestionsListener of
 * a PasswordRecoveryModel, passing the response or error on unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class ValidateRecoverQuestionsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final PasswordRecoveryModel model;

    public ValidateRecoverQuestionsCallback(PasswordRecoveryModel model) {
        this.model = model;
    }

    /**
     * Reads model.validateQuestionsListener at delivery time; the Call argument is dropped.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.validateQuestionsListener.onValidateRecoverQuestionsSuccess(response);
    }

    /**
     * The message and error object reach the listener as received.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.validateQuestionsListener.onValidateRecoverQuestionsFailed(s, error);
    }
}
