/*
 * Fetches registration details over BankingApi. fetchRegisterDetails gets an api from
 * NetworkService built with the given headers. requestRegisterDetails sends a
 * RequestRegisterGetDetails through api.registerDetails under executeTask, and the reply comes
 * back typed as ResponseRegisterGetDetails. Both overrides forward it to RegisterDetailsCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;

/**
 * Sends the RegisterDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterDetailsModel extends BaseModel<ResponseRegisterGetDetails> implements BaseModel.BaseModelInterface<ResponseRegisterGetDetails> {

    /**
     * Not null-checked, and both result paths call it.
     */
    public final RegisterDetailsCallback listener;

    public interface RegisterDetailsCallback {
        void onSuccess(Response<ResponseRegisterGetDetails> response);

        void onFailure(String message, ErrorObj error);
    }

    public RegisterDetailsModel(RegisterDetailsCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId and runs requestRegisterDetails once an api is
     * supplied.
     */
    public void fetchRegisterDetails(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterGetDetails request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterDetails(request, taskId, api));
    }

    /**
     * Final, and it depends on the api already carrying the caller's headers.
     */
    public final void requestRegisterDetails(RequestRegisterGetDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerDetails(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Passes message and errorObj through unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterGetDetails> call, Response<ResponseRegisterGetDetails> response) {
        // The Call is dropped, and the Response goes to onSuccess for the callback to inspect.
        listener.onSuccess(response);
    }
}
