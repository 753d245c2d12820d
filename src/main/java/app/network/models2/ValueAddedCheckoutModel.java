/*
 * Sends the valueAddedCheckout call and relays its outcome to one listener. fetch asks
 * NetworkService for a BankingApi. Inside that callback it calls requestValueAddedCheckout, which
 * gives the call to executeTask with this model as the outcome receiver. onTaskFailed and
 * onTaskSuccess forward the result unchanged to the listener set at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;

/**
 * Sends the ValueAddedCheckout call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ValueAddedCheckoutModel extends BaseModel<ResponseValueAddedCheckout> implements BaseModel.BaseModelInterface<ResponseValueAddedCheckout> {

    /**
     * Final and set only by the constructor. The outcome methods call it without a null check.
     */
    public final ValueAddedCheckoutListener listener;

    public interface ValueAddedCheckoutListener {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseValueAddedCheckout> value);
    }

    public ValueAddedCheckoutModel(ValueAddedCheckoutListener listener) {
        this.listener = listener;
    }

    /**
     * The headers HashMap is handed on as given, with no copy and null allowed through. The
     * request is sent only once the service callback supplies a BankingApi.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestValueAddedCheckout request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestValueAddedCheckout(request, taskId, api));
    }

    /**
     * Can also be called with any BankingApi. taskId is passed unchanged to executeTask.
     */
    public final void requestValueAddedCheckout(RequestValueAddedCheckout request, int taskId, BankingApi api) {
        executeTask(taskId, api.valueAddedCheckout(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object are forwarded in the same order.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValueAddedCheckout> call, Response<ResponseValueAddedCheckout> response) {
        listener.onSuccess(response);
    }
}
