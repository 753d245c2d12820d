/*
 * Fetches the available buy history transaction types. send obtains a BankingApi from
 * NetworkService with the caller's headers and flag. The lambda passes it to
 * requestBuyHistoryTransactionTypes, which starts the call via the inherited executeTask with this
 * model as receiver. The overrides forward failure and success to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;

/**
 * Sends the BuyHistoryTransactionTypes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BuyHistoryTransactionTypesModel extends BaseModel<ResponseBuyHistoryTransactionTypes> implements BaseModel.BaseModelInterface<ResponseBuyHistoryTransactionTypes> {

    public final BuyHistoryTransactionTypesCallback listener;

    public interface BuyHistoryTransactionTypesCallback {
        void onFailure(String s, ErrorObj errorObj);

        void onSuccess(Response<ResponseBuyHistoryTransactionTypes> response);
    }

    public BuyHistoryTransactionTypesModel(BuyHistoryTransactionTypesCallback listener) {
        this.listener = listener;
    }

    /**
     * Only the headers and the flag shape the call, since buyHistoryTransactionTypes takes no
     * arguments.
     */
    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBuyHistoryTransactionTypes(taskId, api));
    }

    public final void requestBuyHistoryTransactionTypes(int taskId, BankingApi api) {
        // Public and final: it can be called with a ready BankingApi, bypassing NetworkService,
        // but cannot be overridden.
        executeTask(taskId, api.buyHistoryTransactionTypes(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBuyHistoryTransactionTypes> call, Response<ResponseBuyHistoryTransactionTypes> response) {
        // The full Retrofit Response is handed on untouched.
        listener.onSuccess(response);
    }
}
