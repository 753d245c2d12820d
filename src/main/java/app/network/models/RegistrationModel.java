/*
 * Sends a customer registration request and reports the result to a RegistrationListener.
 * registerUser combines the caller's reason, access code and signature with the username from
 * ConfigData and the credential type from the SessionInformation singleton. It then runs the call
 * through executeTask with a RegistrationCallback built around this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.registration.RegistrationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.registration.RequestRegistration;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class RegistrationModel extends BaseModel {

  public final RegistrationListener listener;
  /**
   * Recreated on each registerUser call and read by the lambda when it runs.
   */
  public RegistrationCallback registrationCallback;

  public RegistrationModel(RegistrationListener listener) {
    this.listener = listener;
  }

  public void registerUser(String reason, String accessCode, String signature,
      RegistrationInput input) {
    registrationCallback = new RegistrationCallback(this);

    // The username is not taken from the input but from ConfigData, so whatever value ConfigData
    // holds at call time is the one sent.
    RequestRegistration requestRegistration = new RequestRegistration(input.getExtendedProperties(),
        ConfigData.getConfigUsername(), reason, accessCode, signature,
        SessionInformation.getSingleton().getAuthCredentialType());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseGeneric> call = retrofit.registerCustomer(requestRegistration);
      executeTask(input.getComponentTag(), call, registrationCallback);
    });
  }

  public interface RegistrationListener {
    void onRegistrationSuccess(Response<ResponseGeneric> response);

    void onRegistrationFailed(String message, ErrorObj error);
  }
}
