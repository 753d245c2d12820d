/*
 * The caller calls execute. NetworkService builds a BankingApi service from the given headers,
 * adding the common ones when the flag asks for them, and passes it to the lambda, which calls
 * sendFirstLoginChangeCredentials. That method hands the Retrofit call to BaseModel.executeTask
 * with this object as the handler. The outcome then comes back through onTaskSuccess or
 * onTaskFailed and is passed to the listener unchanged.
 */
package xn;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;

/**
 * Sends the credentials chosen at a first login through BankingApi and hands the outcome to the listener given at construction.
 */
public class FirstLoginChangeCredentialsRequest extends BaseModel<ResponseFirstLoginChangeCredentials> implements BaseModel.BaseModelInterface<ResponseFirstLoginChangeCredentials> {

    /**
     * Set once at construction; every outcome the base model reports here is forwarded to it.
     */
    public final Callback listener;

    public interface Callback {
        void onSuccess(Response<ResponseFirstLoginChangeCredentials> response);

        void onFailure(String message, ErrorObj error);
    }

    public FirstLoginChangeCredentialsRequest(Callback listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFirstLoginChangeCredentials request) {
        // The request is not sent by this line itself: sendFirstLoginChangeCredentials runs from
        // the callback with the api it receives.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendFirstLoginChangeCredentials(request, taskId, api));
    }

    public final void sendFirstLoginChangeCredentials(RequestFirstLoginChangeCredentials request, int taskId, BankingApi api) {
        executeTask(taskId, api.firstLoginChangeCredentials(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFirstLoginChangeCredentials> call, Response<ResponseFirstLoginChangeCredentials> response) {
        // The whole Retrofit response goes to the listener, so the listener reads the status and
        // the body.
        listener.onSuccess(response);
    }
}
