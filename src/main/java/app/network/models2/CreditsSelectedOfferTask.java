/*
 * callService passes the headers and commonHeaders flag to NetworkService, which creates a
 * BankingApi and runs a lambda that calls requestCreditsSelectedOffer with the captured request
 * and taskId. That method sends the request through api.creditsSelectedOffer and executeTask,
 * naming this object as the result interface. Failure and success come back through the overrides
 * and are forwarded to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;

/**
 * Sends the CreditsSelectedOffer call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditsSelectedOfferTask extends BaseModel<ResponseCreditsSelectedOffer> implements BaseModel.BaseModelInterface<ResponseCreditsSelectedOffer> {

    /**
     * Set once at construction, and both overrides call it without a null check.
     */
    public final CreditsSelectedOfferListener listener;

    public interface CreditsSelectedOfferListener {
        void onSuccess(Response<ResponseCreditsSelectedOffer> response);

        void onFailure(String s, ErrorObj errorObj);
    }

    public CreditsSelectedOfferTask(CreditsSelectedOfferListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request by reference and does not copy it.
     */
    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditsSelectedOffer request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditsSelectedOffer(request, taskId, api));
    }

    /**
     * Can be used directly with an existing BankingApi, which bypasses NetworkService.
     */
    public final void requestCreditsSelectedOffer(RequestCreditsSelectedOffer request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditsSelectedOffer(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditsSelectedOffer> call, Response<ResponseCreditsSelectedOffer> response) {
        listener.onSuccess(response);
    }
}
