/*
 * Sends the valueAddSelectedProducts call and hands its result to one listener. fetch gets a
 * BankingApi from NetworkService. Inside that callback, requestValueAddSelectedProducts builds the
 * call and passes it to executeTask with this model as the outcome receiver. onTaskFailed and
 * onTaskSuccess then relay the outcome unchanged to the listener set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;

/**
 * Sends the ValueAddSelectedProducts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ValueAddSelectedProductsModel extends BaseModel<ResponseValueAddSelectedProducts> implements BaseModel.BaseModelInterface<ResponseValueAddSelectedProducts> {

    /**
     * Final and set only by the constructor. Both outcome methods call it without checking for
     * null.
     */
    public final ValueAddSelectedProductsListener listener;

    public interface ValueAddSelectedProductsListener {
        void onSuccess(Response<ResponseValueAddSelectedProducts> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public ValueAddSelectedProductsModel(ValueAddSelectedProductsListener listener) {
        this.listener = listener;
    }

    /**
     * The headers HashMap is passed as given, with no copy, and may be null. The request is
     * captured by the lambda and only sent once a BankingApi is provided.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestValueAddSelectedProducts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestValueAddSelectedProducts(request, taskId, api));
    }

    /**
     * Can also be called directly with any BankingApi. taskId reaches executeTask unchanged, so
     * the caller can match the result to this request.
     */
    public final void requestValueAddSelectedProducts(RequestValueAddSelectedProducts request, int taskId, BankingApi api) {
        executeTask(taskId, api.valueAddSelectedProducts(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object reach the listener exactly as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValueAddSelectedProducts> call, Response<ResponseValueAddSelectedProducts> response) {
        listener.onSuccess(response);
    }
}
