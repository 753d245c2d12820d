/*
 * Sends the RegisterSecurityOTP request. sendRequest passes the headers and the commonHeaders flag
 * to NetworkService, together with a lambda that receives a BankingApi and calls
 * requestRegisterSecurityOTP. That method builds the Call and runs it via executeTask with this
 * object as the handler. The two overrides at the end relay the failure details or the Response to
 * the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;

/**
 * Sends the RegisterSecurityOTP call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterSecurityOTPModel extends BaseModel<ResponseRegisterSecurityOTP> implements BaseModel.BaseModelInterface<ResponseRegisterSecurityOTP> {

    /**
     * Set once by the constructor and final. It must be non-null, since both handlers call it
     * without a check.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseRegisterSecurityOTP> response);
    }

    public RegisterSecurityOTPModel(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId, so they must be ready before this call and are used
     * when NetworkService supplies the api.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterSecurityOTP request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterSecurityOTP(request, taskId, api));
    }

    public final void requestRegisterSecurityOTP(RequestRegisterSecurityOTP request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerSecurityOTP(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSecurityOTP> call, Response<ResponseRegisterSecurityOTP> response) {
        // The Call is discarded here; the listener receives the full Response object.
        listener.onSuccess(response);
    }
}
