/*
 * Retrieves the buy providers from the banking API and reports the result to a listener. fetch
 * takes no request body: it asks the shared NetworkService for a BankingApi with the headers and
 * loading-bar flag, and the lambda calls runRequest with the task id. runRequest sends a new
 * RequestEmpty to getBuyProviders and passes the call to executeTask, and the outcome arrives
 * through the two overrides.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;

public class ProvidersModel extends BaseModel<ResponseProviders> implements BaseModel.BaseModelInterface<ResponseProviders> {

  public interface ProvidersListener {
    void onProvidersSuccess(Response<ResponseProviders> response);

    void onProvidersFailure(String serviceTag, ErrorObj errorObj);
  }

  public final ProvidersListener listener;

  public ProvidersModel(ProvidersListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers) {
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        api -> runRequest(taskId, api));
  }

  public final void runRequest(int taskId, BankingApi bankingApi) {
    Call<ResponseProviders> responseCall = bankingApi.getBuyProviders(new RequestEmpty());
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onProvidersFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseProviders> call, Response<ResponseProviders> response) {
    // The Call argument is ignored, and only the Response goes on to the listener.
    listener.onProvidersSuccess(response);
  }
}
