/*
 * fetch passes the headers and commonHeaders flag to NetworkService, whose lambda receives a
 * BankingApi and calls requestCreditIndicativeMoveNext with the request and taskId. That method
 * builds api.creditIndicativeMoveNext(request) and starts it through executeTask, naming this
 * object as the result interface. The overrides pass either the failure message and ErrorObj or
 * the Response to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;

/**
 * Sends the CreditIndicativeMoveNext call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditIndicativeMoveNextModel extends BaseModel<ResponseCreditIndicativeMoveNext> implements BaseModel.BaseModelInterface<ResponseCreditIndicativeMoveNext> {

    /**
     * Set once at construction, and both overrides dereference it without a null check.
     */
    public final CreditIndicativeMoveNextListener listener;

    public interface CreditIndicativeMoveNextListener {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseCreditIndicativeMoveNext> response);
    }

    public CreditIndicativeMoveNextModel(CreditIndicativeMoveNextListener listener) {
        this.listener = listener;
    }

    /**
     * The request is captured by reference and not copied, and it is sent as the call body.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditsIndicativeOfferMoveNext request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditIndicativeMoveNext(request, taskId, api));
    }

    /**
     * taskId reaches executeTask unchanged.
     */
    public final void requestCreditIndicativeMoveNext(RequestCreditsIndicativeOfferMoveNext request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditIndicativeMoveNext(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call argument is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditIndicativeMoveNext> call, Response<ResponseCreditIndicativeMoveNext> response) {
        listener.onSuccess(response);
    }
}
