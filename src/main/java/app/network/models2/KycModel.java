/*
 * Fetches the KYC record with no request body. fetchKyc builds a ServiceApi via NetworkService,
 * requestKyc runs getKyc through executeTask, and the outcome reaches KycCallback through
 * onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;

public class KycModel extends BaseModel<ResponseKyc> implements BaseModel.BaseModelInterface<ResponseKyc> {

  public final KycCallback callback;

  public KycModel(final KycCallback callback) {
    this.callback = callback;
  }

  /**
   * The lambda carries only taskCode, since no request data is needed.
   */
  public void fetchKyc(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, service -> requestKyc(taskCode, service));
  }

  public final void requestKyc(final int taskCode, final ServiceApi service) {
    // Passing this registers the model as the listener whose overrides below receive the result.
    executeTask(taskCode, service.getKyc(), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    callback.onKycFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseKyc> call, Response<ResponseKyc> response) {
    // Forwards the Response without inspecting its status or body.
    callback.onKycSuccess(response);
  }

  public interface KycCallback {
    void onKycSuccess(final Response<ResponseKyc> responseKyc);
    void onKycFailure(String msg, ErrorObj error);
  }
}
