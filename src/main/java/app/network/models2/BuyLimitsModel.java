/*
 * Fetches buy limits and reports them to a listener. fetch obtains a BankingApi from
 * NetworkService with the caller's headers and flag. requestBuyLimits then starts the
 * argument-less buyLimits call through the inherited executeTask with this model as receiver, and
 * the overrides relay failure and success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;

/**
 * Sends the BuyLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BuyLimitsModel extends BaseModel<ResponseBuyLimits> implements BaseModel.BaseModelInterface<ResponseBuyLimits> {

    /**
     * Set once and never checked for null before the callbacks use it.
     */
    public final BuyLimitsListener listener;

    public interface BuyLimitsListener {
        void onSuccess(Response<ResponseBuyLimits> response);

        void onFailure(String s, ErrorObj errorObj);
    }

    public BuyLimitsModel(BuyLimitsListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBuyLimits(taskId, api));
    }

    public final void requestBuyLimits(int taskId, BankingApi api) {
        executeTask(taskId, api.buyLimits(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBuyLimits> call, Response<ResponseBuyLimits> response) {
        // Passes the whole Retrofit Response, so the listener reads the limits from its body.
        listener.onSuccess(response);
    }
}
