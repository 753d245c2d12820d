package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Validates recovery question answers. The caller builds the request itself instead of passing an
 * input object.
 */
public final class ValidateRecoverQuestionsModel extends BaseModel {

    public RecoverQuestionsCallback2 validationCallback;

    public interface ValidateRecoverQuestionsListener {
        void onValidateRecoverQuestionsFailed(String responseId, ErrorObj error);
        void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> response);
    }

    public final ValidateRecoverQuestionsListener listener;

    public ValidateRecoverQuestionsModel(ValidateRecoverQuestionsListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request to validate the recover questions
     * @param requestValidateRecoverQuestions object that represents the input values for the network request
     * @param componentTag tag used to identify the request
     * @param extraHeaders HashMap with extra data to send with the request in the header
     */

    public void validateRecoverQuestions(RequestValidateRecoverQuestions requestValidateRecoverQuestions, Integer componentTag, HashMap<String, String> extraHeaders) {

        //Callback
        validationCallback = new RecoverQuestionsCallback2(ValidateRecoverQuestionsModel.this);

        // Extra headers are passed through as given, without merging, so the caller supplies the
        // whole header map.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseGeneric> call = retrofit.validateRecoverQuestions(requestValidateRecoverQuestions);
            executeTask(componentTag, call, validationCallback);
        });
    }
}
