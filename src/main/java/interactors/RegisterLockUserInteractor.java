/*
 * Sends the registration's lock-user call. lockUser asks NetworkService to build a BankingApi
 * service from the given headers. When the service is ready, its callback calls
 * sendRegisterLockUser with the request and task id, which starts the task with this object as
 * callback. Success and failure are then forwarded to the listener.
 */
package interactors;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

/**
 * Sends the registration's lock-user call through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterLockUserInteractor extends BaseModel<ResponseRegisterLockUser> implements BaseModel.BaseModelInterface<ResponseRegisterLockUser> {

    /**
     * Final and set at construction. All results go to it.
     */
    public final LockUserListener listener;

    /**
     * Gets the raw response on success, so it must check the HTTP status and body itself.
     */
    public interface LockUserListener {
        void onLockUserResponse(Response<ResponseRegisterLockUser> response);

        void onLockUserError(String message, ErrorObj error);
    }

    public RegisterLockUserInteractor(LockUserListener listener) {
        this.listener = listener;
    }

    /**
     * Only queues the work. The request is sent when NetworkService calls back with the service,
     * and the flag adds or omits the common headers.
     */
    public void lockUser(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterLockUser request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterLockUser(request, taskId, api));
    }

    /**
     * Final, so subclasses cannot change the endpoint or the callback.
     */
    public final void sendRegisterLockUser(RequestRegisterLockUser request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerLockUser(request), this);
    }

    /**
     * Forwards the message and error object as received.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLockUserError(message, errorObj);
    }

    /**
     * Drops the Call and forwards only the response.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterLockUser> call, Response<ResponseRegisterLockUser> response) {
        listener.onLockUserResponse(response);
    }
}
