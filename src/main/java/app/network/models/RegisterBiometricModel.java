/*
 * Registers a new biometric access code for a device. registerBiometricAccessCode builds the
 * request from the input's extended properties, device id, security key and the type id of its
 * credential type, and merges the input's custom headers. Once NetworkService supplies the API
 * client, it runs the call through executeTask with a BiometricAccessCallback built around this
 * model. The model does not implement the task callback itself, so results go to that callback
 * object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.biometric.RegisterNewBiometricAccessCodeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.biometrics.RequestRegisterNewBiometricAccessCode;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class RegisterBiometricModel extends BaseModel {

    public final RegisterBiometricAccessListener listener;

    public interface RegisterBiometricAccessListener {
        void onRegisterNewBiometricAccessSuccess(Response<ResponseRegisterNewBiometricAccessCode> response);

        void onRegisterNewBiometricAccessFailed(String responseId, ErrorObj error);
    }

    public RegisterBiometricModel(RegisterBiometricAccessListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for registering new biometric access code
     *
     * @param input object that represents the input values for the network request
     */

    public void registerBiometricAccessCode(RegisterNewBiometricAccessCodeInput input) {

        //Callback
        BiometricAccessCallback registerBiometricCallback = new BiometricAccessCallback(RegisterBiometricModel.this);

        // getCredentialType() is dereferenced here, so an input without a credential type throws
        // before any request is made.
        RequestRegisterNewBiometricAccessCode requestRegisterNewBiometricAccessCode = new RequestRegisterNewBiometricAccessCode(input.getExtendedProperties(), input.getDeviceId(), input.getSecurityKey(), input.getCredentialType().getTypeId());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseRegisterNewBiometricAccessCode> call = retrofit.registerBiometricAccessCode(requestRegisterNewBiometricAccessCode);

            // The callback is a local captured by the lambda, so overlapping registrations each
            // keep their own.
            executeTask(input.getComponentTag(), call, registerBiometricCallback);
        });
    }
}
