/*
 * Relays recovery question group results to the owning RecoverQuestionsModel's
 * recoverQuestionsGroupListener. The listener is looked up on the owner at each outcome and must
 * be non-null by then.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverQuestionsGroupCallback implements BaseModel.BaseModelInterface<ResponseRecoverQuestionGroup> {
    public final RecoverQuestionsModel owner;

    public RecoverQuestionsGroupCallback(RecoverQuestionsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.recoverQuestionsGroupListener.onGetRecoverQuestionsGroupFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecoverQuestionGroup> call, Response<ResponseRecoverQuestionGroup> response) {
        // Only the Response is handed on; the Call argument is dropped.
        owner.recoverQuestionsGroupListener.onGetRecoverQuestionsGroupSuccess(response);
    }
}
