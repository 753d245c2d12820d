/*
 * Looks up the document authentication method through BankingApi.getDocAuthenticationMethod and
 * reports the result to a Listener. This is the only task in the package that reads the project
 * endpoint from the SessionInformation singleton. It passes that endpoint to NetworkService along
 * with the headers and encrypt flag. The service callback then runs callService, which builds the
 * Retrofit Call and passes it to executeTask. This object handles the result and forwards it to
 * the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;

public class DocAuthenticationMethodTask extends BaseModel<ResponseDocAuthenticationMethod> implements BaseModel.BaseModelInterface<ResponseDocAuthenticationMethod> {

  public final Listener listener;

  public DocAuthenticationMethodTask(Listener listener) {
    this.listener = listener;
  }


  public void execute(int taskId, boolean encrypt,HashMap<String, String> mHeaders, RequestDocAuthenticationMethod request) {
    // The endpoint is read from the session each time execute is called, not when the task is
    // constructed, so it reflects the session state at the moment of sending.
    NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> callService(request, taskId, bankingApi));
  }

  public final void callService(RequestDocAuthenticationMethod request, int taskId, BankingApi bankingApi) {
    Call<ResponseDocAuthenticationMethod> mCall = bankingApi.getDocAuthenticationMethod(request);
    // Results return to onTaskSuccess or onTaskFailed in this class, because this object is passed
    // as the callback.
    executeTask(taskId, mCall, this);
  }

  @Override
  public void onTaskFailed(String taskId, ErrorObj error) {
    // The task id and error are forwarded unchanged to the listener.
    listener.onDocAuthenticationMethodFailed(taskId, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseDocAuthenticationMethod> call, Response<ResponseDocAuthenticationMethod> response) {
    listener.onDocAuthenticationMethodSuccess(response);
  }

  public interface Listener {
    void onDocAuthenticationMethodFailed(String taskId, ErrorObj error);
    void onDocAuthenticationMethodSuccess(Response<ResponseDocAuthenticationMethod> response);
  }
}
