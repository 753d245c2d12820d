/*
 * Submits a new payment card through the banking API and relays the server's reply to a listener.
 * fetch obtains a BankingApi from the shared NetworkService with the given headers and loading-bar
 * flag, and its lambda calls runRequest with the captured request and task id. runRequest creates
 * the createPaymentsCard call and hands it to executeTask, so the outcome returns through
 * onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;

public class PaymentsCardNewModel extends BaseModel<ResponsePaymentsCardNew> implements BaseModel.BaseModelInterface<ResponsePaymentsCardNew> {

  public interface PaymentsCardNewListener {
    void onPaymentsCardNewSuccess(Response<ResponsePaymentsCardNew> response);

    void onPaymentsCardNewFailure(String serviceTag, ErrorObj errorObj);
  }

  public final PaymentsCardNewListener listener;

  public PaymentsCardNewModel(PaymentsCardNewListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestPaymentsCardNew request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  /**
   * Final, so a subclass cannot change which API method is called or how the call is executed.
   */
  public final void runRequest(RequestPaymentsCardNew request, int taskId, BankingApi bankingApi) {
    Call<ResponsePaymentsCardNew> responseCall = bankingApi.createPaymentsCard(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onPaymentsCardNewFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePaymentsCardNew> call, Response<ResponsePaymentsCardNew> response) {
    listener.onPaymentsCardNewSuccess(response);
  }
}
