/*
 * Asks the banking API for investment payout frequencies and returns the reply to a listener.
 * fetch builds a BankingApi through the shared NetworkService from the headers and the loading-bar
 * flag. The lambda it passes captures the caller's request and task id and calls runRequest with
 * the API it receives. runRequest wraps getInvestPayoutFrequencies into a Call and hands it to
 * executeTask, with this model registered to receive the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;

public class InvestPayoutFrequencyModel extends BaseModel<ResponseInvestPayoutFrequency> implements BaseModel.BaseModelInterface<ResponseInvestPayoutFrequency> {

  public interface InvestPayoutFrequencyListener {
    void onPayoutFrequencySuccess(Response<ResponseInvestPayoutFrequency> response);

    void onPayoutFrequencyFailure(String serviceTag, ErrorObj errorObj);
  }

  public final InvestPayoutFrequencyListener listener;

  public InvestPayoutFrequencyModel(InvestPayoutFrequencyListener listener) {
    this.listener = listener;
  }

  /**
   * The lambda captures a reference to the request, so any change made to that object before
   * runRequest runs is what gets sent.
   */
  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestInvestPayoutFrequency request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestInvestPayoutFrequency request, int taskId, BankingApi bankingApi) {
    Call<ResponseInvestPayoutFrequency> responseCall = bankingApi.getInvestPayoutFrequencies(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onPayoutFrequencyFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseInvestPayoutFrequency> call, Response<ResponseInvestPayoutFrequency> response) {
    listener.onPayoutFrequencySuccess(response);
  }
}
