/*
 * Sends the register check call over BankingApi, the same endpoint that RegisterCheckModel uses.
 * request obtains an api from NetworkService with the caller's headers, and requestRegisterCheck
 * runs api.registerCheck through executeTask. The outcome goes to this class's own
 * RegisterCheckListener via onRegisterCheckResponse or onRegisterCheckError.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

/**
 * Sends the RegisterCheck call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterCheckRequest extends BaseModel<ResponseRegisterCheck> implements BaseModel.BaseModelInterface<ResponseRegisterCheck> {

    /**
     * Typed as the nested listener of this class. It is used without a null check in both
     * callbacks.
     */
    public final RegisterCheckListener listener;

    public interface RegisterCheckListener {
        void onRegisterCheckResponse(Response<ResponseRegisterCheck> responseRegisterCheck);

        void onRegisterCheckError(String message, ErrorObj error);
    }

    public RegisterCheckRequest(RegisterCheckListener listener) {
        this.listener = listener;
    }

    /**
     * The request parameter shares its name with this method, and it is captured by the lambda for
     * the deferred call.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCheck request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterCheck(request, taskId, api));
    }

    /**
     * Final, and it relies on headers already applied to the api.
     */
    public final void requestRegisterCheck(RequestRegisterCheck request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerCheck(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Both failure arguments pass through unchanged.
        listener.onRegisterCheckError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCheck> call, Response<ResponseRegisterCheck> response) {
        // The listener receives the whole Response and reads its body itself.
        listener.onRegisterCheckResponse(response);
    }
}
