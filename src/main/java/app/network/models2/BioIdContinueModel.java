/*
 * Sends a biometric-continue request for credits through the banking API and relays the reply to a
 * listener. fetch gets a BankingApi from the shared NetworkService using only the headers and the
 * loading-bar flag. The lambda captures the request and task id and calls runRequest when the
 * service invokes it with the API. runRequest builds the continueCreditsBiometrics call and gives
 * it to executeTask, naming this model as the BaseModelInterface whose two overrides forward the
 * outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;

public class BioIdContinueModel extends BaseModel<ResponseBioIdContinue> implements BaseModel.BaseModelInterface<ResponseBioIdContinue> {

  public interface BioIdContinueListener {
    void onBioIdContinueSuccess(Response<ResponseBioIdContinue> response);

    void onBioIdContinueFailure(String serviceTag, ErrorObj errorObj);
  }

  /**
   * Final and set only by the constructor; a null value would make both callbacks throw
   * NullPointerException.
   */
  public final BioIdContinueListener listener;

  public BioIdContinueModel(BioIdContinueListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestBioIdContinue request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestBioIdContinue request, int taskId, BankingApi bankingApi) {
    Call<ResponseBioIdContinue> responseCall = bankingApi.continueCreditsBiometrics(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onBioIdContinueFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseBioIdContinue> call, Response<ResponseBioIdContinue> response) {
    listener.onBioIdContinueSuccess(response);
  }
}
