/*
 * Recalculates a pending credit through the banking API and returns the server's reply to a
 * listener. fetch gets a BankingApi from the shared NetworkService with the caller's headers and
 * loading-bar flag, and its lambda calls runRequest with the captured request and task id.
 * runRequest builds the recalculatePendingCredit call and hands it to executeTask with this model
 * as the receiver, so the reply comes back through onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;

public class PendingCreditRecalculateModel extends BaseModel<ResponsePendingCreditRecalculate> implements BaseModel.BaseModelInterface<ResponsePendingCreditRecalculate> {

  public interface PendingCreditRecalculateListener {
    void onPendingRecalculateSuccess(Response<ResponsePendingCreditRecalculate> response);

    void onPendingRecalculateFailure(String serviceTag, ErrorObj errorObj);
  }

  public final PendingCreditRecalculateListener listener;

  public PendingCreditRecalculateModel(PendingCreditRecalculateListener listener) {
    this.listener = listener;
  }

  /**
   * fetch returns nothing; the request is built only when the service invokes the lambda, and the
   * result reaches the caller only through the listener.
   */
  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestPendingCreditRecalculate request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestPendingCreditRecalculate request, int taskId, BankingApi bankingApi) {
    Call<ResponsePendingCreditRecalculate> responseCall = bankingApi.recalculatePendingCredit(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onPendingRecalculateFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePendingCreditRecalculate> call, Response<ResponsePendingCreditRecalculate> response) {
    // The listener receives the Response unchanged and must check its status and body itself.
    listener.onPendingRecalculateSuccess(response);
  }
}
