/*
 * Sends a RegisterCreateOmniV2 request through BankingApi. fetch asks the NetworkService singleton
 * for an api configured with the caller's headers. requestRegisterCreateOmniV2 then sends the call
 * through executeTask with this as handler. onTaskSuccess and onTaskFailed relay the outcome to
 * RegisterCreateOmniV2Callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;

/**
 * Sends the RegisterCreateOmniV2 call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterCreateOmniV2Model extends BaseModel<ResponseRegisterCreateOmniV2> implements BaseModel.BaseModelInterface<ResponseRegisterCreateOmniV2> {

    /**
     * Set in the constructor and dereferenced without a null check.
     */
    public final RegisterCreateOmniV2Callback listener;

    public interface RegisterCreateOmniV2Callback {
        void onSuccess(Response<ResponseRegisterCreateOmniV2> responseRegisterCreateOmniV2);

        void onFailure(String message, ErrorObj errorObj);
    }

    public RegisterCreateOmniV2Model(RegisterCreateOmniV2Callback listener) {
        this.listener = listener;
    }

    /**
     * request and taskId ride in the lambda until the service callback provides an api.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCreateOmniV2 request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterCreateOmniV2(request, taskId, api));
    }

    /**
     * Final, so the endpoint cannot be swapped by a subclass. It sets no headers itself.
     */
    public final void requestRegisterCreateOmniV2(RequestRegisterCreateOmniV2 request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerCreateOmniV2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj reach onFailure unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCreateOmniV2> call, Response<ResponseRegisterCreateOmniV2> response) {
        // Forwards the full retrofit Response, leaving status and body checks to the callback.
        listener.onSuccess(response);
    }
}
