/*
 * Sends a caller-built account mandates request and reports the outcome to a listener.
 * fetchAccountMandates gets a BankingApi from the NetworkService singleton using the given headers
 * and loader flag. Its callback runs requestAccountMandates, which hands the resulting call to the
 * inherited executeTask with this model as the callback target. The two task overrides then pass
 * failure or success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;

public class AccountMandatesModel extends BaseModel<ResponseAccountMandates> implements BaseModel.BaseModelInterface<ResponseAccountMandates> {

    /**
     * Assigned once in the constructor and never null-checked, so a null listener only fails, with
     * a NullPointerException, when a result is delivered.
     */
    public final AccountMandatesListener listener;

    public interface AccountMandatesListener {
        void onError(String message, ErrorObj error);

        void onAccountMandatesLoaded(Response<ResponseAccountMandates> response);
    }

    public AccountMandatesModel(AccountMandatesListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId and passes them on unchanged; taskId is not read
     * here, only forwarded to executeTask.
     */
    public void fetchAccountMandates(int taskId, boolean showLoader, HashMap<String, String> headers, RequestAccountMandates request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestAccountMandates(request, taskId, api));
    }

    public final void requestAccountMandates(RequestAccountMandates request, int taskId, BankingApi api) {
        executeTask(taskId, api.getAccountMandates(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountMandates> call, Response<ResponseAccountMandates> response) {
        // The Retrofit Response is forwarded whole, so the listener must check isSuccessful()
        // itself; Retrofit leaves body() null on non-2xx responses.
        listener.onAccountMandatesLoaded(response);
    }
}
