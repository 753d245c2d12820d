/*
 * Loads the gender list from the banking API and reports the outcome to a single listener. fetch
 * asks the shared NetworkService for a BankingApi built from the headers, the loading-bar flag and
 * the session's project endpoint. Its callback runs runRequest, which builds the listGenders call
 * and passes it to BaseModel.executeTask with this model as the receiver. The two task overrides
 * forward each result to the listener.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;

public class ApplyBankGendersListModel extends BaseModel<ResponseApplyBankGendersList> implements BaseModel.BaseModelInterface<ResponseApplyBankGendersList> {

  public interface ApplyBankGendersListListener {
    void onBankGendersListSuccess(Response<ResponseApplyBankGendersList> response);

    void onBankGendersListFailure(String serviceTag, ErrorObj errorObj);
  }

  public final ApplyBankGendersListListener listener;

  public ApplyBankGendersListModel(ApplyBankGendersListListener listener) {
    this.listener = listener;
  }

  public void fetch(int taskId, boolean loadingBar, HashMap<String, String> headers) {
    // The endpoint is read from the session singleton on every fetch, so a changed endpoint
    // applies from the next call onward.
    NetworkService.getInstance().createCustomServiceWithCallback(headers, loadingBar, BankingApi.class,
        SessionInformation.getSingleton().getProjectEndpoint(),
        api -> runRequest(taskId, api));
  }

  public final void runRequest(int taskId, BankingApi bankingApi) {
    Call<ResponseApplyBankGendersList> responseCall = bankingApi.listGenders();
    executeTask(taskId, responseCall, this);
  }

  @Override
  public void onTaskFailed(String serviceTag, ErrorObj errorObj) {
    listener.onBankGendersListFailure(serviceTag, errorObj);
  }

  @Override
  public void onTaskSuccess(Call<ResponseApplyBankGendersList> call, Response<ResponseApplyBankGendersList> response) {
    // The Call argument is dropped and the listener gets the raw Response, so it must read the
    // status and body itself.
    listener.onBankGendersListSuccess(response);
  }
}
