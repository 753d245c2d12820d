/*
 * Saves a user client through the banking API and passes the server's reply to a listener. fetch
 * obtains a BankingApi from the shared NetworkService with the headers and loading-bar flag, and
 * the lambda it supplies calls runRequest with the captured request and task id. runRequest builds
 * the saveUserClient call and hands it to executeTask with this model as the receiver, and the
 * overrides then forward success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;

public class SaveUserClientModel extends BaseModel<ResponseSaveUserClient> implements BaseModel.BaseModelInterface<ResponseSaveUserClient> {

  public interface SaveUserClientListener {
    void onSaveUserClientSuccess(Response<ResponseSaveUserClient> response);

    void onSaveUserClientFailure(String serviceTag, ErrorObj errorObj);
  }

  /**
   * Final and assigned only in the constructor, so one model instance always reports to the same
   * listener.
   */
  public final SaveUserClientListener listener;

  public SaveUserClientModel(SaveUserClientListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers, RequestSaveUserClient request) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(request, taskId, api));
  }

  public final void runRequest(RequestSaveUserClient request, int taskId, BankingApi bankingApi) {
    Call<ResponseSaveUserClient> responseCall = bankingApi.saveUserClient(request);
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onSaveUserClientFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseSaveUserClient> call, Response<ResponseSaveUserClient> response) {
    listener.onSaveUserClientSuccess(response);
  }
}
