/*
 * Submits a register check through BankingApi. submitRegisterCheck gets an api from NetworkService
 * built with the given headers. requestRegisterCheck calls api.registerCheck and runs it through
 * executeTask. Results come back via onTaskSuccess or onTaskFailed to RegisterCheckListener.
 * RegisterCheckRequest sends the same registerCheck call and differs only in its listener method
 * names.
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
public class RegisterCheckModel extends BaseModel<ResponseRegisterCheck> implements BaseModel.BaseModelInterface<ResponseRegisterCheck> {

    /**
     * Holds the nested RegisterCheckListener, which differs from the one declared in
     * RegisterCheckRequest. It is not null-checked.
     */
    public final RegisterCheckListener listener;

    public interface RegisterCheckListener {
        void onRegisterCheckReceived(Response<ResponseRegisterCheck> responseRegisterCheck);

        void onRegisterCheckFailed(String message, ErrorObj error);
    }

    public RegisterCheckModel(RegisterCheckListener listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured and used when the service callback supplies an api.
     */
    public void submitRegisterCheck(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCheck request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterCheck(request, taskId, api));
    }

    /**
     * Final, and it adds no headers of its own.
     */
    public final void requestRegisterCheck(RequestRegisterCheck request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerCheck(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Forwards message and errorObj unchanged.
        listener.onRegisterCheckFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCheck> call, Response<ResponseRegisterCheck> response) {
        // Passes the full Response, and the Call is not handed on.
        listener.onRegisterCheckReceived(response);
    }
}
