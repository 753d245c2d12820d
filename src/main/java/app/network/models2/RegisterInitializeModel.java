/*
 * Builds and runs one BankingApi request per call. fetchRegisterInitialize passes the headers map
 * and the commonHeaders flag to NetworkService along with a lambda. When that lambda is handed a
 * BankingApi, it calls requestRegisterInitialize, which creates the Call and gives it to
 * BaseModel.executeTask with this object as the result handler. The two handler overrides only
 * relay to the listener, so the caller does all handling of results.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;

/**
 * Sends the RegisterInitialize call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterInitializeModel extends BaseModel<ResponseRegisterInitialize> implements BaseModel.BaseModelInterface<ResponseRegisterInitialize> {

    /**
     * The field is final and set once in the constructor. It must not be null, because both
     * handler overrides call it directly.
     */
    public final Listener listener;

    public interface Listener {
        void onRegisterInitializeFailed(String message, ErrorObj error);

        void onRegisterInitializeLoaded(Response<ResponseRegisterInitialize> response);
    }

    public RegisterInitializeModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request and taskId are captured by the lambda and are not read until NetworkService
     * invokes it with a BankingApi.
     */
    public void fetchRegisterInitialize(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterInitialize request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterInitialize(request, taskId, api));
    }

    public final void requestRegisterInitialize(RequestRegisterInitialize request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerInitialize(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRegisterInitializeFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterInitialize> call, Response<ResponseRegisterInitialize> response) {
        // The listener gets the whole Response and the Call is dropped, so reading the status or
        // the body is up to the listener.
        listener.onRegisterInitializeLoaded(response);
    }
}
