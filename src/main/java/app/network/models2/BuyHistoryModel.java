/*
 * Loads the buy transaction history for a request. fetchBuyHistory obtains a BankingApi from
 * NetworkService with the caller's headers and flag. The lambda passes it to requestBuyHistory,
 * which starts the buyHistory call through the inherited executeTask with this model as receiver.
 * The overrides then route failure to onBuyHistoryFailed and success to onBuyHistoryLoaded.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

/**
 * Sends the BuyHistory call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BuyHistoryModel extends BaseModel<ResponseBuyHistoryTransactionList> implements BaseModel.BaseModelInterface<ResponseBuyHistoryTransactionList> {

    /**
     * Fixed at construction; it receives the outcome of every request this instance starts and is
     * used without a null check.
     */
    public final Listener listener;

    public interface Listener {
        void onBuyHistoryFailed(String s, ErrorObj errorObj);

        void onBuyHistoryLoaded(Response<ResponseBuyHistoryTransactionList> response);
    }

    public BuyHistoryModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchBuyHistory(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBuyHistoryTransactionList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBuyHistory(request, taskId, api));
    }

    public final void requestBuyHistory(RequestBuyHistoryTransactionList request, int taskId, BankingApi api) {
        executeTask(taskId, api.buyHistory(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message string and ErrorObj are forwarded exactly as received.
        listener.onBuyHistoryFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBuyHistoryTransactionList> call, Response<ResponseBuyHistoryTransactionList> response) {
        listener.onBuyHistoryLoaded(response);
    }
}
