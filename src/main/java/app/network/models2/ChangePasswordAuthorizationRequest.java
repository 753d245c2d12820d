/*
 * Requests change-password authorization: request asks the NetworkService singleton to build a
 * BankingApi using the supplied headers and commonHeaders flag, and the callback it passes runs
 * requestChangePasswordAuthorization with that api. There,
 * api.changePasswordAuthorization(request) goes to executeTask together with taskId and this
 * object as the callback argument. The overrides translate the outcome into the listener's
 * onChangePasswordAuthorizationError and onChangePasswordAuthorizationResponse methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;

/**
 * Sends the ChangePasswordAuthorization call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ChangePasswordAuthorizationRequest extends BaseModel<ResponseChangePasswordAuthorization> implements BaseModel.BaseModelInterface<ResponseChangePasswordAuthorization> {

    /**
     * Set once by the constructor; both overrides call it without a check, so it must be non-null
     * before a result arrives.
     */
    public final ChangePasswordAuthorizationListener listener;

    public interface ChangePasswordAuthorizationListener {
        void onChangePasswordAuthorizationError(String message, ErrorObj err);

        void onChangePasswordAuthorizationResponse(Response<ResponseChangePasswordAuthorization> response);
    }

    public ChangePasswordAuthorizationRequest(ChangePasswordAuthorizationListener listener) {
        this.listener = listener;
    }

    /**
     * taskId is not read here; it travels through the lambda into executeTask.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestChangePasswordAuthorization request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestChangePasswordAuthorization(request, taskId, api));
    }

    public final void requestChangePasswordAuthorization(RequestChangePasswordAuthorization request, int taskId, BankingApi api) {
        executeTask(taskId, api.changePasswordAuthorization(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onChangePasswordAuthorizationError(message, errorObj);
    }

    /**
     * The Call is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseChangePasswordAuthorization> call, Response<ResponseChangePasswordAuthorization> response) {
        listener.onChangePasswordAuthorizationResponse(response);
    }
}
