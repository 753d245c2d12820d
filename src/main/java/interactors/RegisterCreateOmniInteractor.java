/*
 * Runs the registration create-omni call in two steps. createOmni asks NetworkService for a
 * BankingApi built with the given headers. The service callback then hands the request and task id
 * to sendRegisterCreateOmni, which starts the task with this object as its callback. The task
 * callbacks forward the result to the listener.
 */
package interactors;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;

/**
 * Sends the registration's create-omni call through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterCreateOmniInteractor extends BaseModel<ResponseRegisterCreateOmni> implements BaseModel.BaseModelInterface<ResponseRegisterCreateOmni> {

    /**
     * Fixed at construction. Every result, success or failure, goes only to this listener.
     */
    public final CreateOmniListener listener;

    /**
     * The response is passed on as is, so the listener must check its HTTP status and body itself.
     */
    public interface CreateOmniListener {
        void onCreateOmniResponse(Response<ResponseRegisterCreateOmni> response);

        void onCreateOmniError(String message, ErrorObj error);
    }

    public RegisterCreateOmniInteractor(CreateOmniListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent until NetworkService calls back with a built service. The flag chooses
     * whether the common headers are added to the given ones.
     */
    public void createOmni(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterCreateOmni request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterCreateOmni(request, taskId, api));
    }

    /**
     * Being final, subclasses cannot change how the call is built or which callback gets its
     * result.
     */
    public final void sendRegisterCreateOmni(RequestRegisterCreateOmni request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerCreateOmni(request), this);
    }

    /**
     * Forwards the failure message and error object unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreateOmniError(message, errorObj);
    }

    /**
     * The Call itself is dropped, and only the response reaches the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterCreateOmni> call, Response<ResponseRegisterCreateOmni> response) {
        listener.onCreateOmniResponse(response);
    }
}
