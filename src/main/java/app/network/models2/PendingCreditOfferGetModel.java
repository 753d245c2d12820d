/*
 * fetch gets a BankingApi through NetworkService's callback, requestPendingCreditOfferGet turns
 * the request into the pendingCreditOfferGet call and starts it with executeTask, and onTaskFailed
 * and onTaskSuccess pass the result on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

/**
 * Sends the PendingCreditOfferGet call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditOfferGetModel extends BaseModel<ResponsePendingCreditOfferGet> implements BaseModel.BaseModelInterface<ResponsePendingCreditOfferGet> {

    /**
     * Final and set only by the constructor, so every result of this instance goes to the same
     * callback object.
     */
    public final PendingCreditOfferGetCallback listener;

    /**
     * onPendingCreditOfferGetFailed is reached only from onTaskFailed, and onSuccess only from
     * onTaskSuccess.
     */
    public interface PendingCreditOfferGetCallback {
        void onSuccess(Response<ResponsePendingCreditOfferGet> response);

        void onPendingCreditOfferGetFailed(String errorMessage, ErrorObj error);
    }

    public PendingCreditOfferGetModel(PendingCreditOfferGetCallback listener) {
        this.listener = listener;
    }

    /**
     * Headers and the boolean go to NetworkService unchanged, while request and taskId wait in the
     * lambda until a BankingApi is provided.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditOfferGet request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditOfferGet(request, taskId, api));
    }

    /**
     * Public final: it works with a BankingApi made elsewhere and cannot be overridden.
     */
    public final void requestPendingCreditOfferGet(RequestPendingCreditOfferGet request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditOfferGet(request), this);
    }

    /**
     * Both values are handed over in the order received.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingCreditOfferGetFailed(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditOfferGet> call, Response<ResponsePendingCreditOfferGet> response) {
        listener.onSuccess(response);
    }
}
