/*
 * load passes the headers and commonHeaders flag to NetworkService, which builds a BankingApi and
 * runs a lambda that calls requestCreditIndicativeMoveBack with the captured request and taskId.
 * That method sends the request through api.creditIndicativeMoveBack and executeTask, with this
 * object registered as the result interface. Failure and success come back through the two
 * overrides and are relayed to the listener, the only field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;

/**
 * Sends the CreditIndicativeMoveBack call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditIndicativeMoveBackModel extends BaseModel<ResponseCreditIndicativeMoveBack> implements BaseModel.BaseModelInterface<ResponseCreditIndicativeMoveBack> {

    public final CreditIndicativeMoveBackCallback listener;

    public interface CreditIndicativeMoveBackCallback {
        void onCreditIndicativeMoveBackFailure(String error, ErrorObj errorObj);

        void onCreditIndicativeMoveBackSuccess(Response<ResponseCreditIndicativeMoveBack> response);
    }

    public CreditIndicativeMoveBackModel(CreditIndicativeMoveBackCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request by reference, so the contents it holds when the call is
     * built are what gets sent.
     */
    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditsIndicativeOfferMoveBack request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditIndicativeMoveBack(request, taskId, api));
    }

    /**
     * Can be called directly with a ready BankingApi, which bypasses header setup.
     */
    public final void requestCreditIndicativeMoveBack(RequestCreditsIndicativeOfferMoveBack request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditIndicativeMoveBack(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditIndicativeMoveBackFailure(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditIndicativeMoveBack> call, Response<ResponseCreditIndicativeMoveBack> response) {
        listener.onCreditIndicativeMoveBackSuccess(response);
    }
}
