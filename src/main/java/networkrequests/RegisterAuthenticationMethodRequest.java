/*
 * execute asks NetworkService for a BankingApi service built from the given headers and
 * common-headers flag. The lambda it registers captures request and taskId, so
 * sendRegisterAuthenticationMethod can post the request once the service exists. executeTask then
 * runs api.registerAuthenticationMethod(request) with this object as its handler, and
 * onTaskSuccess and onTaskFailed hand the outcome to the single Callback in listener.
 */
package networkrequests;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;

/**
 * Sends the authentication method a registering client chose through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterAuthenticationMethodRequest extends BaseModel<ResponseRegisterAuthenticationMethod> implements BaseModel.BaseModelInterface<ResponseRegisterAuthenticationMethod> {

    /**
     * Final and set only in the constructor; both result methods call it without a null check, so
     * a null listener throws on the first result.
     */
    public final Callback listener;

    public interface Callback {
        void onRegisterAuthenticationMethodSuccess(Response<ResponseRegisterAuthenticationMethod> response);

        void onRegisterAuthenticationMethodError(String message, ErrorObj error);
    }

    public RegisterAuthenticationMethodRequest(Callback listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterAuthenticationMethod request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterAuthenticationMethod(request, taskId, api));
    }

    /**
     * Public, so a caller that already holds a BankingApi can send directly and skip the service
     * setup in execute.
     */
    public final void sendRegisterAuthenticationMethod(RequestRegisterAuthenticationMethod request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerAuthenticationMethod(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRegisterAuthenticationMethodError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterAuthenticationMethod> call, Response<ResponseRegisterAuthenticationMethod> response) {
        // The listener gets the whole Retrofit Response, not its body, and must read the status
        // and body itself.
        listener.onRegisterAuthenticationMethodSuccess(response);
    }
}
