/*
 * Covers the RegisterOtp endpoint. fetch gives NetworkService the headers, the commonHeaders flag
 * and a lambda. Once that lambda is handed a BankingApi, it calls requestRegisterOtp, which builds
 * the Call and runs it through executeTask with this model as the result handler. The failure and
 * success overrides pass the outcome straight to the listener and do nothing else.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Sends the RegisterOtp call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterOtpModel extends BaseModel<ResponseGetConsentPoll> implements BaseModel.BaseModelInterface<ResponseGetConsentPoll> {

    /**
     * The field is assigned only in the constructor. Both result paths dereference it, so a
     * non-null listener is required.
     */
    public final RegisterOtpListener listener;

    public interface RegisterOtpListener {
        void onSuccess(Response<ResponseGetConsentPoll> response);

        void onFailure(String message, ErrorObj error);
    }

    public RegisterOtpModel(RegisterOtpListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterOTP request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterOtp(request, taskId, api));
    }

    /**
     * This method is public, so a caller that already holds a BankingApi can call it directly and
     * skip NetworkService.
     */
    public final void requestRegisterOtp(RequestRegisterOTP request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerOtp(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentPoll> call, Response<ResponseGetConsentPoll> response) {
        // Only the Response reaches the listener; the Call argument is ignored.
        listener.onSuccess(response);
    }
}
