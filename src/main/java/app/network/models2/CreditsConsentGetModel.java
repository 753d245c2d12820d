/*
 * Requests the credits consent record. fetchCreditsConsent obtains a ServiceApi from
 * NetworkService, and inside the lambda it calls requestCreditsConsent, which runs
 * getCreditsConsent through executeTask with this model as the listener. Success and failure both
 * end in the CreditsConsentGetCallback held in the final callback field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;

public class CreditsConsentGetModel extends BaseModel<ResponseCreditsConsentGet> implements BaseModel.BaseModelInterface<ResponseCreditsConsentGet> {

  public final CreditsConsentGetCallback callback;

  public CreditsConsentGetModel(final CreditsConsentGetCallback callback) {
    this.callback = callback;
  }

  public void fetchCreditsConsent(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestCreditsConsent(taskCode, service));
  }

  /**
   * Public and final, so a caller that already holds a ServiceApi can start the call directly
   * without NetworkService; the same taskCode reaches executeTask either way.
   */
  public final void requestCreditsConsent(final int taskCode, final ServiceApi service) {
    executeTask(taskCode, service.getCreditsConsent(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onCreditsConsentFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseCreditsConsentGet> call, Response<ResponseCreditsConsentGet> response) {
    // No status or body check happens here; the callback receives the Response as it is.
    callback.onCreditsConsentSuccess(response);
  }

  public interface CreditsConsentGetCallback {
    void onCreditsConsentSuccess(final Response<ResponseCreditsConsentGet> responseCreditsConsentGet);
    void onCreditsConsentFailure(String msg, ErrorObj error);
  }
}
