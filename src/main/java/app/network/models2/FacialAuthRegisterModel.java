/*
 * Registers facial authentication. fetch passes the caller's headers and flag to the
 * NetworkService singleton, and the callback it supplies calls requestFacialAuthRegister with the
 * BankingApi it is given. That method builds the facialAuthRegister Call from the request and
 * hands it to BaseModel.executeTask, naming this model as the handler. The two overrides pass each
 * result on to the listener without changing it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;

/**
 * Sends the FacialAuthRegister call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FacialAuthRegisterModel extends BaseModel<ResponseRegisterFacialAuthentication> implements BaseModel.BaseModelInterface<ResponseRegisterFacialAuthentication> {

    /**
     * Final and set once by the constructor, with no null check, so a null listener throws
     * NullPointerException as soon as a result is relayed.
     */
    public final FacialAuthRegisterListener listener;

    public interface FacialAuthRegisterListener {
        void onSuccess(Response<ResponseRegisterFacialAuthentication> responseFacialAuthentication);

        void onFailure(String message, ErrorObj errorObj);
    }

    public FacialAuthRegisterModel(FacialAuthRegisterListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterFacialAuthentication request) {
        // request and taskId are captured by reference and used only once the lambda receives a
        // BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFacialAuthRegister(request, taskId, api));
    }

    public final void requestFacialAuthRegister(RequestRegisterFacialAuthentication request, int taskId, BankingApi api) {
        // Public and final, so code that already holds a BankingApi can run the registration
        // directly; this receives the result from executeTask.
        executeTask(taskId, api.facialAuthRegister(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterFacialAuthentication> call, Response<ResponseRegisterFacialAuthentication> response) {
        // Only the Response reaches the listener; the Call is discarded.
        listener.onSuccess(response);
    }
}
