/*
 * Starts an applications selfie initialize call and relays the result. fetch has NetworkService
 * build a BankingApi with the supplied headers and flag. The callback then runs
 * requestSelfieInitialize, which passes api.selfieInitialize's Call to executeTask with this model
 * as the receiver. Success and failure arrive through the two overrides, which forward them
 * unchanged to the SelfieInitializeCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;

/**
 * Sends the SelfieInitialize call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SelfieInitializeModel extends BaseModel<ResponseApplicationsSelfieInitialize> implements BaseModel.BaseModelInterface<ResponseApplicationsSelfieInitialize> {

    /**
     * Fixed at construction, so one model serves one callback; a null callback is not rejected
     * here.
     */
    public final SelfieInitializeCallback listener;

    public interface SelfieInitializeCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseApplicationsSelfieInitialize> response);
    }

    public SelfieInitializeModel(SelfieInitializeCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplicationsSelfieInitialize request) {
        // The flag and headers go to the service in swapped order relative to this signature;
        // taskId travels unchanged to executeTask.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSelfieInitialize(request, taskId, api));
    }

    public final void requestSelfieInitialize(RequestApplicationsSelfieInitialize request, int taskId, BankingApi api) {
        executeTask(taskId, api.selfieInitialize(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplicationsSelfieInitialize> call, Response<ResponseApplicationsSelfieInitialize> response) {
        listener.onSuccess(response);
    }
}
