/*
 * Asks the web service for an authentication challenge and reports the result through a
 * ChallengeListener. requestChallenge builds a RequestChallenge whose authentication data holds
 * the input's credential type, the device id from ConfigData and an encrypted interaction id taken
 * from the challenge state type. It then sends the request through NetworkService with the input's
 * extra headers. ChallengeCallback checks the response body and decides which listener method
 * runs.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.generic.ChallengeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestChallenge;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This model implements the functionality to request an authentication challenge from
 * the WebService.
 */

public final class ChallengeModel extends BaseModel {

    /**
     * Fixed at construction; ChallengeCallback reaches it through this model for both success and
     * failure.
     */
    public final ChallengeListener listener;

    public ChallengeModel(ChallengeListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a challenge request to the authentication server
     *
     * @param input input parameters defined at {@link ChallengeInput} required for making the
     *              challenge request.
     */
    public void requestChallenge(ChallengeInput input) {

        ChallengeCallback callback = new ChallengeCallback(this);

        // The state value is encrypted here, when the request is built and before any service is
        // available. The other authentication fields and the second request argument are left
        // null.
        RequestChallenge request = new RequestChallenge(input.getExtendedProperties(), null,
                new AuthenticationData(null, null, input.getCredentialType(), null, ConfigData.getDeviceId(), EncryptionHelper.encryptPasswordInteractionID(input.getChallengeStateType().getValue())));

        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // The call is created only once the service reaches this lambda, and is then queued under
        // the input's component tag.
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseChallenge> call = service.getChallenge(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public interface ChallengeListener {
        void onChallengeSuccess(Response<ResponseChallenge> response);

        void onChallengeFailed(String errorMessage, ErrorObj errorObj);
    }
}
