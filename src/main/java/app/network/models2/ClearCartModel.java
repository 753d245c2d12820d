/*
 * Clears the cart: load has the NetworkService singleton build a BankingApi from the given headers
 * and commonHeaders flag, and its callback runs requestClearCart with that api. The method submits
 * api.clearCart(request) via executeTask with taskId and this object as the callback argument, and
 * the overrides call listener's onClearCartFailure or onClearCartSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;

/**
 * Sends the ClearCart call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ClearCartModel extends BaseModel<ResponseClearCart> implements BaseModel.BaseModelInterface<ResponseClearCart> {

    /**
     * Assigned only in the constructor; both overrides call it without a null check.
     */
    public final ClearCartCallback listener;

    public interface ClearCartCallback {
        void onClearCartSuccess(Response<ResponseClearCart> response);

        void onClearCartFailure(String message, ErrorObj err);
    }

    public ClearCartModel(ClearCartCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestClearCart request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestClearCart(request, taskId, api));
    }

    /**
     * Public and final, usable with an existing BankingApi to skip service creation.
     */
    public final void requestClearCart(RequestClearCart request, int taskId, BankingApi api) {
        executeTask(taskId, api.clearCart(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onClearCartFailure(message, errorObj);
    }

    /**
     * Only the Response is handed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseClearCart> call, Response<ResponseClearCart> response) {
        listener.onClearCartSuccess(response);
    }
}
