/*
 * fetch packs its eight field arguments into a RequestInsertCustomerFavoriteAB before any network
 * work, then gets a BankingApi from NetworkService. The lambda queues api.insertCustomerFavoriteAB
 * through executeTask with this model as the callback. Only a ResponseGeneric comes back, so the
 * listener sees no response type specific to favourites.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsertCustomerFavoriteAB;

/**
 * Saves an operation as a favourite, with its amount and currency, and hands the outcome to the
 * listener given at construction.
 */
public class InsertCustomerFavoriteModel extends BaseModel<ResponseGeneric> implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final InsertCustomerFavoriteCallback listener;

    public interface InsertCustomerFavoriteCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseGeneric> response);
    }

    public InsertCustomerFavoriteModel(InsertCustomerFavoriteCallback listener) {
        this.listener = listener;
    }

    /**
     * The request fields follow the argument order of RequestInsertCustomerFavoriteAB.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, String customerNumber, String operationId,
                      Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin, String amount, String currency) {
        // The request is built here, before NetworkService is called, and the lambda captures this
        // one object. The Boolean flags may be null, and amount and currency stay strings, since
        // nothing here checks or parses them.
        RequestInsertCustomerFavoriteAB request = new RequestInsertCustomerFavoriteAB(customerNumber, operationId, isNumberAccount, isOwnAccount, name, destin, amount, currency);
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInsertCustomerFavorite(request, taskId, api));
    }

    public final void requestInsertCustomerFavorite(RequestInsertCustomerFavoriteAB request, int taskId, BankingApi api) {
        // Public and final: it takes an already built request, so a caller can skip fetch's
        // argument packing.
        executeTask(taskId, api.insertCustomerFavoriteAB(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        listener.onSuccess(response);
    }
}
