/*
 * Sends a pockets member request to the banking API and relays the reply to a listener. fetch
 * obtains a BankingApi from the shared NetworkService using the headers and the loading-bar flag.
 * The lambda it passes captures the caller's request and task id and calls runRequest. runRequest
 * builds the requestPocketsMember call and runs it through executeTask, with this model receiving
 * the outcome and forwarding it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRequest;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRequest;

public class PocketsMemberRequestModel extends BaseModel<ResponsePocketsMemberRequest> implements BaseModel.BaseModelInterface<ResponsePocketsMemberRequest> {

  public interface PocketsMemberRequestListener {
    void onPocketsMemberRequestSuccess(Response<ResponsePocketsMemberRequest> response);

    void onPocketsMemberRequestFailure(String serviceTag, ErrorObj errorObj);
  }

  public final PocketsMemberRequestListener listener;

  public PocketsMemberRequestModel(PocketsMemberRequestListener listener) {
    this.listener = listener;
  }

  /**
   * The headers map goes to the service as given; fetch adds no headers of its own.
   */
  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestPocketsMemberRequest request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestPocketsMemberRequest request, int taskId, BankingApi bankingApi) {
    Call<ResponsePocketsMemberRequest> responseCall = bankingApi.requestPocketsMember(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    // The tag and error object are forwarded untouched; nothing here retries or falls back.
    listener.onPocketsMemberRequestFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePocketsMemberRequest> call, Response<ResponsePocketsMemberRequest> response) {
    listener.onPocketsMemberRequestSuccess(response);
  }
}
