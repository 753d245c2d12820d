/*
 * Sends a register cancel request over BankingApi. fetch builds the service through NetworkService
 * with the caller's headers. requestRegisterCancel then issues api.registerCancel under
 * executeTask with this model as handler. The two overrides forward each result to
 * RegisterCancelListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;

/**
 * Sends the RegisterCancel call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterCancelModel extends BaseModel<ResponseRegisterCancel> implements BaseModel.BaseModelInterface<ResponseRegisterCancel> {

    /**
     * Not null-checked, and both callbacks rely on it.
     */
    public final RegisterCancelListener listener;

    public interface RegisterCancelListener {
        void onSuccess(Response<ResponseRegisterCancel> responseRegisterCancel);

        void onFailure(String message, ErrorObj error);
    }

    public RegisterCancelModel(RegisterCancelListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda defers the call until NetworkService supplies an api, carrying request and taskId
     * with it.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCancel request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterCancel(request, taskId, api));
    }

    /**
     * Final, and it uses whatever headers the given api already has.
     */
    public final void requestRegisterCancel(RequestRegisterCancel request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerCancel(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj are forwarded as is.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCancel> call, Response<ResponseRegisterCancel> response) {
        // The full Response is handed on, and the listener checks its body and status.
        listener.onSuccess(response);
    }
}
