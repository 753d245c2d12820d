/*
 * Saves additional details for a pending credit through the banking API and passes the result to a
 * listener. fetch asks the shared NetworkService for a BankingApi using the headers and the
 * loading-bar flag. The lambda it supplies calls runRequest with the captured request and task id.
 * runRequest builds the savePendingAdditionalDetails call and gives it to executeTask with this
 * model as the receiver, and its overrides forward each outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;

public class PendingCreditAdditionalDetailsSaveModel extends BaseModel<ResponsePendingAdditionalDetailsSave> implements BaseModel.BaseModelInterface<ResponsePendingAdditionalDetailsSave> {

  public interface PendingCreditAdditionalDetailsSaveListener {
    void onPendingAdditionalDetailsSaveSuccess(Response<ResponsePendingAdditionalDetailsSave> response);

    void onPendingAdditionalDetailsSaveFailure(String serviceTag, ErrorObj errorObj);
  }

  /**
   * Set once in the constructor; a null listener would make either override throw
   * NullPointerException.
   */
  public final PendingCreditAdditionalDetailsSaveListener listener;

  public PendingCreditAdditionalDetailsSaveModel(PendingCreditAdditionalDetailsSaveListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestPendingCreditAdditionalDetailsSave request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestPendingCreditAdditionalDetailsSave request, int taskId, BankingApi bankingApi) {
    Call<ResponsePendingAdditionalDetailsSave> responseCall = bankingApi.savePendingAdditionalDetails(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    // The failure is forwarded with its tag and error object unchanged, and no fallback is tried
    // here.
    listener.onPendingAdditionalDetailsSaveFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponsePendingAdditionalDetailsSave> call, Response<ResponsePendingAdditionalDetailsSave> response) {
    listener.onPendingAdditionalDetailsSaveSuccess(response);
  }
}
