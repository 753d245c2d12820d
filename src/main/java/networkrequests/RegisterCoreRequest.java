/*
 * execute asks NetworkService for a BankingApi service built from the given headers and
 * common-headers flag. Its callback runs sendRegisterCore with the captured request and taskId,
 * which passes api.registerCore(request) to executeTask with this object as handler. onTaskSuccess
 * and onTaskFailed forward the outcome to the Callback held in listener.
 */
package networkrequests;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;

/**
 * Sends the registration's core client details through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterCoreRequest extends BaseModel<ResponseRegisterCore> implements BaseModel.BaseModelInterface<ResponseRegisterCore> {

    /**
     * Set once in the constructor and never checked for null before either callback.
     */
    public final Callback listener;

    public interface Callback {
        void onRegisterCoreSuccess(Response<ResponseRegisterCore> response);

        void onRegisterCoreError(String message, ErrorObj error);
    }

    public RegisterCoreRequest(Callback listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCore request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterCore(request, taskId, api));
    }

    public final void sendRegisterCore(RequestRegisterCore request, int taskId, BankingApi api) {
        // Public, so it can also be called with a BankingApi the caller already has, bypassing
        // execute.
        executeTask(taskId, api.registerCore(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRegisterCoreError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCore> call, Response<ResponseRegisterCore> response) {
        // The whole Retrofit Response goes to the listener, which checks status and body itself.
        listener.onRegisterCoreSuccess(response);
    }
}
