/*
 * Handles two steps of setting up password-recovery questions: fetching the question group and
 * submitting the chosen questions. Each method builds its request body and headers from the input
 * and gets an API client from NetworkService. It then runs the call through executeTask with a new
 * callback that holds this model. Results reach whichever of the two listener fields matches the
 * request, so the constructor used decides which listeners are present.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions.RequestDefineRecoverQuestions;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverQuestionsModel extends BaseModel {

    public RecoverQuestionsGroupListener recoverQuestionsGroupListener;
    public DefineRecoverQuestionsListener defineListener;

    /**
     * Sets only the group listener; defineListener stays null.
     */
    public RecoverQuestionsModel(RecoverQuestionsGroupListener recoverQuestionsGroupListener) {
        this.recoverQuestionsGroupListener = recoverQuestionsGroupListener;
    }

    /**
     * Sets both listeners so that one model can serve both requests.
     */
    public RecoverQuestionsModel(RecoverQuestionsGroupListener recoverQuestionsGroupListener, DefineRecoverQuestionsListener defineListener) {
        this.recoverQuestionsGroupListener = recoverQuestionsGroupListener;
        this.defineListener = defineListener;
    }

    /**
     * Sets only defineListener; recoverQuestionsGroupListener stays null.
     */
    public RecoverQuestionsModel(DefineRecoverQuestionsListener defineListener) {
        this.defineListener = defineListener;
    }

    public interface RecoverQuestionsGroupListener {
        void onGetRecoverQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response);

        void onGetRecoverQuestionsGroupFailed(String s, ErrorObj error);
    }

    public interface DefineRecoverQuestionsListener {
        void onDefineRecoverQuestionsSuccess(Response<ResponseGeneric> response);

        void onDefineRecoverQuestionsFailed(String s, ErrorObj error);
    }

    public final void getRecoverQuestionsGroup(BaseInput input) {
        final RecoverQuestionsGroupCallback callback = new RecoverQuestionsGroupCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        // With a null base map, only the input's custom extra headers are merged.
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, false, api -> {
            final Call<ResponseRecoverQuestionGroup> call = api.getRecoverQuestionGroup(requestEmpty);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * paramsMap is the base map for the merge, so its entries travel along with the input's custom
     * headers; getRecoverQuestionsGroup has no such parameter.
     */
    public final void defineRecoverQuestions(HashMap<String, String> paramsMap, DefineRecoverQuestionsInput input) {
        final RecoverQuestionsCallback callback = new RecoverQuestionsCallback(this);
        final RequestDefineRecoverQuestions request = new RequestDefineRecoverQuestions(input.getExtendedProperties(), input.getQuestionsList());
        final HashMap result = BaseModel.mergeMaps(paramsMap, input.getCustomExtraHeaders());

        // Both requests in this class pass false as the second argument.
        NetworkService.getInstance().createWithCallback(result, false, api -> {
            final Call<ResponseGeneric> call = api.defineRecoverQuestions(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
