/*
 * Drives two steps of setting up recovery questions without credentials: loading the available
 * question groups and submitting the chosen questions. Each method creates a callback that is
 * given this model, builds its request from the input, and merges only the input's extra headers.
 * It then asks the NetworkService singleton for a service. The call is created and handed to
 * executeTask inside that lambda, under the input's component tag. The listeners for the results
 * are final fields set in the constructor.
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

/**
 * Reads the security question groups and submits the chosen recovery questions; each call builds
 * its own callback, so the two operations can run independently.
 */
public final class SecurityQuestionsNoCredentialsModel extends BaseModel {

    /**
     * Receives the question group lookup result; success gets the whole Retrofit Response rather
     * than its body.
     */
    public interface GetSecurityQuestionsGroupListener {

        void onGetSecurityQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response);

        void onGetSecurityQuestionsGroupFailed(String message, ErrorObj error);
    }

    /**
     * Receives the result of the question submission, which answers with a generic response.
     */
    public interface DefineSecurityQuestionsListener {

        void onDefineSecurityQuestionsSuccess(Response<ResponseGeneric> response);

        void onDefineSecurityQuestionsFailed(String message, ErrorObj error);
    }

    /**
     * Both listeners are final and set together, so one instance serves both operations as long as
     * neither argument was null.
     */
    public final GetSecurityQuestionsGroupListener securityQuestionsGroupListener;
    public final DefineSecurityQuestionsListener defineSecurityQuestionsListener;

    public SecurityQuestionsNoCredentialsModel(
        GetSecurityQuestionsGroupListener securityQuestionsGroupListener,
        DefineSecurityQuestionsListener defineSecurityQuestionsListener
    ) {
        this.securityQuestionsGroupListener = securityQuestionsGroupListener;
        this.defineSecurityQuestionsListener = defineSecurityQuestionsListener;
    }

    public void getSecurityQuestionsGroup(final BaseInput input) {
        // Uses the raw BaseModelInterface type, so the callback's response type is not checked
        // here against the call below.
        final BaseModelInterface callback = new SecurityQuestionsGroupCallback(this);

        // The group lookup sends no data besides the input's extended properties.
        final RequestEmpty getSecurityQuestionsGroup = new RequestEmpty(input.getExtendedProperties());
        // This method takes no headers argument, so null is passed as the first map and only the
        // input's extra headers go to mergeMaps.
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseRecoverQuestionGroup> call = api.getRecoverQuestionGroup(getSecurityQuestionsGroup);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void defineSecurityQuestions(DefineRecoverQuestionsInput input) {
        // Each submission gets its own callback, so calls share no state in this class.
        final BaseModelInterface callback = new DefineSecurityQuestionsCallback(this);

        // The questions list is passed as given, without checking for empty or duplicate entries.
        final RequestDefineRecoverQuestions form = new RequestDefineRecoverQuestions(
            input.getExtendedProperties(), input.getQuestionsList()
        );
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // The form is built before the service exists; defineSecurityQuestionsNoCredentials is
        // only called once the service is handed back.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.defineSecurityQuestionsNoCredentials(form);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
