/*
 * Starts a KYC initialisation through the banking API and delivers the answer to a listener. The
 * flow runs from fetch to the NetworkService callback and then to runRequest, which builds the
 * initializeKyc call from the caller's request and passes it to executeTask with this model as the
 * receiver. Success and failure arrive through the two overrides, and each is forwarded one-to-one
 * to the matching listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;

public class KycInitializeModel extends BaseModel<ResponseKycInitialize> implements BaseModel.BaseModelInterface<ResponseKycInitialize> {

  public interface KycInitializeListener {
    void onKycInitializeSuccess(Response<ResponseKycInitialize> response);

    void onKycInitializeFailure(String serviceTag, ErrorObj errorObj);
  }

  /**
   * Set once by the constructor; both callbacks dereference it, so it must not be null.
   */
  public final KycInitializeListener listener;

  public KycInitializeModel(KycInitializeListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestKycInitialize request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestKycInitialize request, int taskId, BankingApi bankingApi) {
    Call<ResponseKycInitialize> responseCall = bankingApi.initializeKyc(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onKycInitializeFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseKycInitialize> call, Response<ResponseKycInitialize> response) {
    // Only the Response reaches the listener; the Call that produced it is not passed on.
    listener.onKycInitializeSuccess(response);
  }
}
