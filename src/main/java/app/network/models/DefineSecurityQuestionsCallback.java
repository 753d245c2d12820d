/*
 * Forwards the result of a define-security-questions request to the
 * defineSecurityQuestionsListener of a SecurityQuestionsNoCredentialsModel. Failures pass on their
 * response id and error, and successes pass on the raw response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class DefineSecurityQuestionsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * Owner whose listener field is read again on every result, not copied when this callback is
     * built.
     */
    public final SecurityQuestionsNoCredentialsModel model;

    public DefineSecurityQuestionsCallback(SecurityQuestionsNoCredentialsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        model.defineSecurityQuestionsListener.onDefineSecurityQuestionsFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.defineSecurityQuestionsListener.onDefineSecurityQuestionsSuccess(response);
    }
}
