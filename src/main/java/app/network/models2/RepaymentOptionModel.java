/*
 * Requests repayment options from the banking API for the caller's request and hands the result to
 * a listener. fetch asks the shared NetworkService for a BankingApi built with the headers, the
 * loading-bar flag and the project endpoint held by the session. Its lambda calls runRequest with
 * the captured request and task id. runRequest builds the getRepaymentOptions call and runs it
 * through executeTask, with this model receiving and forwarding the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;

public class RepaymentOptionModel extends BaseModel<ResponseRepaymentOption> implements BaseModel.BaseModelInterface<ResponseRepaymentOption> {

  public interface RepaymentOptionListener {
    void onRepaymentOptionSuccess(Response<ResponseRepaymentOption> response);

    void onRepaymentOptionFailure(String serviceTag, ErrorObj errorObj);
  }

  public final RepaymentOptionListener listener;

  public RepaymentOptionModel(RepaymentOptionListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestRepaymentOption request) {
    // The endpoint is read from the session singleton when fetch is called, before the service
    // invokes the lambda, so a later change to the session affects only later fetches.
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        SessionInformation.getSingleton().getProjectEndpoint(),
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestRepaymentOption request, int taskId, BankingApi bankingApi) {
    Call<ResponseRepaymentOption> responseCall = bankingApi.getRepaymentOptions(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onRepaymentOptionFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseRepaymentOption> call, Response<ResponseRepaymentOption> response) {
    listener.onRepaymentOptionSuccess(response);
  }
}
