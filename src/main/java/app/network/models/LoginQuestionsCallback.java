/*
 * Forwards the outcome of the login-questions request to the AuthModel's
 * userLoginQuestionsListener: the message and error object on failure, the raw Retrofit response
 * on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginQuestionsCallback implements BaseModel.BaseModelInterface<ResponseUserLoginQuestions> {

    /**
     * The listener is read from this model each time a result arrives, not stored here.
     */
    public final AuthModel presenter;

    public LoginQuestionsCallback(AuthModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj obj) {
        presenter.userLoginQuestionsListener.onGetUserLoginQuestionsFailed(errorMessage, obj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUserLoginQuestions> call, Response<ResponseUserLoginQuestions> response) {
        presenter.userLoginQuestionsListener.onGetUserLoginQuestionsSuccess(response);
    }
}
