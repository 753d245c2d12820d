/*
 * Sends four password-recovery requests: identity keys, user validation, security-answer
 * validation and sending a recovery token. Each method builds its own callback object from this
 * model, builds the request body from the input's extended properties, merges headers, and runs
 * the call through BaseModel.executeTask once NetworkService supplies a service. The four
 * listeners are fixed in the constructor and exposed as fields on the model that each callback
 * receives. getIdentityKeys and sendRecoverToken merge only the input's custom headers, while the
 * two validation methods also take base headers from the caller.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverQuestionsInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverUserInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverData;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverUser;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public final class PasswordRecoveryModel extends BaseModel {

    /**
     * One listener per request kind, fixed for the model's lifetime and public so that code
     * holding the model can reach them.
     */
    public final IdentityKeysListener identityKeysListener;
    public final ValidateRecoverUserListener validateUserListener;
    public final ValidateRecoverQuestionsListener validateQuestionsListener;
    public final SendRecoverTokenListener sendTokenListener;

    public PasswordRecoveryModel(IdentityKeysListener getIdentityKeysListener,
                                 ValidateRecoverUserListener validateUserListener,
                                 ValidateRecoverQuestionsListener validateQuestionsListener,
                                 SendRecoverTokenListener sendTokenListener) {
        this.identityKeysListener = getIdentityKeysListener;
        this.validateUserListener = validateUserListener;
        this.validateQuestionsListener = validateQuestionsListener;
        this.sendTokenListener = sendTokenListener;
    }

    public void getIdentityKeys(final BaseInput baseInput) {
        // The callback and request body are built before the service exists; the lambda runs the
        // call only once createWithCallback provides the service.
        final BaseModelInterface<ResponseIdentityKeys> bmi = new PasswordRecoveryIdentityKeysCallback(this);
        final RequestEmpty emp = new RequestEmpty(baseInput.getExtendedProperties());
        final HashMap headers = mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            executeTask(baseInput.getComponentTag(), service.getIdentityKeys(emp), bmi);
        });
    }

    public void validateRecoverUser(final HashMap baseHeaders, final PasswordRecoveryValidateRecoverUserInput input) {
        final BaseModelInterface<ResponseValidateRecoverUser> bmi = new ValidateRecoverUserCallback(this);
        // The recovery data starts with an empty item list and gets exactly one item, the input's
        // recover data item, next to the username.
        final RecoverData recoverData = new RecoverData(input.getUsername(), new ArrayList<>());
        recoverData.getItems().add(input.getRecoverDataItem());
        final RequestValidateRecoverUser req = new RequestValidateRecoverUser(input.getExtendedProperties(), recoverData);
        // The caller's base headers are combined with the input's custom extra headers before the
        // request is sent.
        final HashMap headers = BaseModel.mergeMaps(baseHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            executeTask(input.getComponentTag(), service.validateRecoverUser(req), bmi);
        });
    }

    public void validateRecoverQuestions(HashMap baseHeaders, final PasswordRecoveryValidateRecoverQuestionsInput input) {
        final BaseModelInterface<ResponseGeneric> bmi = new ValidateRecoverQuestionsCallback(this);
        final RequestValidateRecoverQuestions requestValidateRecoverQuestions =
                new RequestValidateRecoverQuestions(input.getExtendedProperties(), input.getSecurityAnswers());
        final HashMap headers = BaseModel.mergeMaps(baseHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            executeTask(input.getComponentTag(), service.validateRecoverQuestions(requestValidateRecoverQuestions), bmi);
        });
    }

    public void sendRecoverToken(final BaseInput input) {
        final BaseModelInterface<ResponseOtpTokenPasswordRecovery> bmi = new SendRecoverTokenCallback(this);

        // The body carries only the input's extended properties; the token is sent through the
        // service's sendOtp call.
        final RequestEmpty emp = new RequestEmpty(input.getExtendedProperties());
        final HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            executeTask(input.getComponentTag(), service.sendOtp(emp), bmi);
        });
    }

    /**
     * Success passes the raw Retrofit response; failure passes a message and an ErrorObj.
     */
    public interface IdentityKeysListener {
        void onGetIdentityKeysSuccess(Response<ResponseIdentityKeys> response);

        void onGetIdentityKeysFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface ValidateRecoverUserListener {
        void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> response);

        void onValidateRecoverUserFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface ValidateRecoverQuestionsListener {
        void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> response);

        void onValidateRecoverQuestionsFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface SendRecoverTokenListener {
        void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> response);

        void onGetSendRecoverTokenFailed(String errorMessage, ErrorObj errorObj);
    }
}
