/*
 * Requests PIN-change authorization: sendRequest asks the NetworkService singleton to build a
 * BankingApi using the supplied headers and commonHeaders flag, and the callback runs
 * requestChangePinAuthorization with that api, the request and taskId. executeTask then receives
 * api.changePinAuthorization(request) with this object as the callback argument, and the overrides
 * relay the result to listener's onChangePinAuthorizationFailed or
 * onChangePinAuthorizationResponse.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;

/**
 * Sends the ChangePinAuthorization call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ChangePinAuthorizationModel extends BaseModel<ResponseChangePinAuthorization> implements BaseModel.BaseModelInterface<ResponseChangePinAuthorization> {

    /**
     * Set only by the constructor; neither override checks it, so a null listener throws a
     * NullPointerException when an outcome arrives.
     */
    public final ChangePinAuthorizationListener listener;

    public interface ChangePinAuthorizationListener {
        void onChangePinAuthorizationResponse(Response<ResponseChangePinAuthorization> response);

        void onChangePinAuthorizationFailed(String message, ErrorObj err);
    }

    public ChangePinAuthorizationModel(ChangePinAuthorizationListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestChangePinAuthorization request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestChangePinAuthorization(request, taskId, api));
    }

    /**
     * Public and final, so it can be called directly with an existing BankingApi, skipping service
     * creation.
     */
    public final void requestChangePinAuthorization(RequestChangePinAuthorization request, int taskId, BankingApi api) {
        executeTask(taskId, api.changePinAuthorization(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onChangePinAuthorizationFailed(message, errorObj);
    }

    /**
     * The Call is dropped; only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseChangePinAuthorization> call, Response<ResponseChangePinAuthorization> response) {
        listener.onChangePinAuthorizationResponse(response);
    }
}
