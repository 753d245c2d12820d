/*
 * Fetches a wealth assistant token from the banking API and delivers the reply to a listener.
 * fetch asks the shared NetworkService for a BankingApi using the headers and the loading-bar
 * flag, and the lambda then calls runRequest with the task id. runRequest calls
 * getWealthAssistantToken with no arguments and passes the resulting call to executeTask, so the
 * outcome comes back through onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;

public class WealthAssistantTokenModel extends BaseModel<ResponseWealthAssistantToken> implements BaseModel.BaseModelInterface<ResponseWealthAssistantToken> {

  public interface WealthAssistantTokenListener {
    void onWealthAssistantTokenSuccess(Response<ResponseWealthAssistantToken> response);

    void onWealthAssistantTokenFailure(String serviceTag, ErrorObj errorObj);
  }

  public final WealthAssistantTokenListener listener;

  public WealthAssistantTokenModel(WealthAssistantTokenListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(taskId, api));
  }

  public final void runRequest(int taskId, BankingApi bankingApi) {
    Call<ResponseWealthAssistantToken> responseCall = bankingApi.getWealthAssistantToken();
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onWealthAssistantTokenFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseWealthAssistantToken> call, Response<ResponseWealthAssistantToken> response) {
    // The Response is forwarded as is, and the listener must read its status and body itself.
    listener.onWealthAssistantTokenSuccess(response);
  }
}
