/*
 * Fetches the buy menu options. request obtains a BankingApi from NetworkService with the caller's
 * headers and flag, and the lambda hands it to requestBuyMenuOptions. That method starts the
 * argument-less buyMenuOptions call via the inherited executeTask with this object as receiver.
 * Failures go to onBuyMenuOptionsError and successes to onBuyMenuOptionsResponse.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

/**
 * Sends the BuyMenuOptions call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BuyMenuOptionsRequest extends BaseModel<ResponseBuyMenuOptions> implements BaseModel.BaseModelInterface<ResponseBuyMenuOptions> {

    public final BuyMenuOptionsListener listener;

    public interface BuyMenuOptionsListener {
        /**
         * Gets the failure message and ErrorObj exactly as onTaskFailed received them.
         */
        void onBuyMenuOptionsError(String violation, ErrorObj error);

        void onBuyMenuOptionsResponse(Response<ResponseBuyMenuOptions> response);
    }

    public BuyMenuOptionsRequest(BuyMenuOptionsListener listener) {
        this.listener = listener;
    }

    /**
     * No request object is taken; the headers and the flag are the only inputs.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBuyMenuOptions(taskId, api));
    }

    public final void requestBuyMenuOptions(int taskId, BankingApi api) {
        // Public and final, so it can be started directly with a ready BankingApi.
        executeTask(taskId, api.buyMenuOptions(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBuyMenuOptionsError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBuyMenuOptions> call, Response<ResponseBuyMenuOptions> response) {
        listener.onBuyMenuOptionsResponse(response);
    }
}
