/*
 * Adapts the base task interface, typed to the recover-question-group response, for
 * password-recovery question setup. A failure hands over its message and ErrorObj unchanged, and a
 * success hands over the full Retrofit response, so status, headers and body all stay available to
 * the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards question-group results to securityQuestionsGroupListener on the given
 * SecurityQuestionsNoCredentialsModel, read when the result arrives.
 */
public final class SecurityQuestionsGroupCallback implements BaseModel.BaseModelInterface<ResponseRecoverQuestionGroup> {

    /**
     * Because the listener is reached through this reference, a null
     * securityQuestionsGroupListener at result time throws a NullPointerException here rather than
     * being skipped.
     */
    public final SecurityQuestionsNoCredentialsModel model;

    public SecurityQuestionsGroupCallback(SecurityQuestionsNoCredentialsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.securityQuestionsGroupListener.onGetSecurityQuestionsGroupFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecoverQuestionGroup> call, Response<ResponseRecoverQuestionGroup> response) {
        this.model.securityQuestionsGroupListener.onGetSecurityQuestionsGroupSuccess(response);
    }
}
