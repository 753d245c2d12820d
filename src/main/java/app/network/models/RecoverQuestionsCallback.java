/*
 * Delivers the result of a request that defines recovery questions to the defineListener of the
 * RecoverQuestionsModel it holds, passing failures and the generic response on unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverQuestionsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * defineListener is looked up on this model at delivery time, so it must be set on the model
     * beforehand.
     */
    public final RecoverQuestionsModel recoverQuestionsModel;

    public RecoverQuestionsCallback(RecoverQuestionsModel recoverQuestionsModel) {
        this.recoverQuestionsModel = recoverQuestionsModel;
    }


    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        recoverQuestionsModel.defineListener.onDefineRecoverQuestionsFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        recoverQuestionsModel.defineListener.onDefineRecoverQuestionsSuccess(response);
    }
}
