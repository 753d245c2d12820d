/*
 * Fetches the contact providers from the banking API and reports the result to a listener. fetch
 * requests a BankingApi from the shared NetworkService with the caller's headers and loading-bar
 * flag, and the supplied lambda passes it to runRequest together with the task id. runRequest
 * takes no caller payload: it sends a freshly built RequestEmpty to getContactProviders and runs
 * the call through executeTask, which reports back through the two overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactProviders;

public class ContactProvidersModel extends BaseModel<ResponseContactProviders> implements BaseModel.BaseModelInterface<ResponseContactProviders> {

  public interface ContactProvidersListener {
    void onContactProvidersSuccess(Response<ResponseContactProviders> response);

    void onContactProvidersFailure(String serviceTag, ErrorObj errorObj);
  }

  public final ContactProvidersListener listener;

  public ContactProvidersModel(ContactProvidersListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(taskId, api));
  }

  public final void runRequest(int taskId, BankingApi bankingApi) {
    Call<ResponseContactProviders> responseCall = bankingApi.getContactProviders(new RequestEmpty());
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    // The service tag and the error object are passed on as received; nothing here retries the
    // call or maps the error.
    listener.onContactProvidersFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseContactProviders> call, Response<ResponseContactProviders> response) {
    listener.onContactProvidersSuccess(response);
  }
}
