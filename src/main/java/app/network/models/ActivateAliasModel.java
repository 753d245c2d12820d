/*
 * Sends a request that activates and customizes an alias and reports the outcome to an
 * ActivateAliasListener. activateAndCustomizeAlias builds the request from the caller's input
 * together with the credential type and alias type read from the SessionInformation singleton. It
 * then asks NetworkService for a client and runs the call through executeTask with an
 * ActivateAliasCallback built around this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.registration.ActivateAndCustomizeAliasInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.registration.RequestActivateAndCustomizeAlias;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ActivateAliasModel extends BaseModel {

  public final ActivateAliasListener listener;
  /**
   * Replaced with a new instance on every activateAndCustomizeAlias call, and read by the lambda
   * below when it runs rather than when it is created, so the callback in use is whichever this
   * field holds at that moment.
   */
  public ActivateAliasCallback activateAliasCallback;

  public ActivateAliasModel(ActivateAliasListener listener) {
    this.listener = listener;
  }

  public void activateAndCustomizeAlias(String reason, ActivateAndCustomizeAliasInput input) {
    activateAliasCallback = new ActivateAliasCallback(this);

    RequestActivateAndCustomizeAlias requestAlias = new RequestActivateAndCustomizeAlias(
        input.getExtendedProperties(),
        input.getAlias(), reason,
        SessionInformation.getSingleton().getAuthCredentialType(), input.getSecurityAnswers(),
        input.getSecurityImage(), SessionInformation.getSingleton().getAliasType());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    NetworkService.getInstance().createWithCallback(headerMap, false, retrofit -> {
      Call<ResponseGenericConfirmation> call = retrofit.activateAlias(requestAlias);
      executeTask(input.getComponentTag(), call, activateAliasCallback);
    });
  }

  public interface ActivateAliasListener {
    void onActivateAndCustomizeAliasSuccess(
        Response<ResponseGenericConfirmation> response);

    void onActivateAndCustomizeAliasFailed(String message, ErrorObj error);
  }
}
