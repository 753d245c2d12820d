/*
 * Fetches the rewards transaction history list. fetch passes the headers and the commonHeaders
 * flag to NetworkService together with a lambda. Once the lambda receives a BankingApi, it calls
 * requestRewardsTransactionHistoryList, which builds the Call from the request object and hands it
 * to executeTask with this model as the result handler. onTaskFailed and onTaskSuccess then relay
 * the outcome to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;

/**
 * Sends the RewardsTransactionHistoryList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsTransactionHistoryListModel extends BaseModel<ResponseRewardsTransactionHistoryList> implements BaseModel.BaseModelInterface<ResponseRewardsTransactionHistoryList> {

    /**
     * The field is final and is the model's only state. A null listener would throw as soon as
     * either handler runs.
     */
    public final RewardsTransactionHistoryListListener listener;

    public interface RewardsTransactionHistoryListListener {
        void onFailure(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseRewardsTransactionHistoryList> response);
    }

    public RewardsTransactionHistoryListModel(RewardsTransactionHistoryListListener listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda and read when NetworkService invokes it.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRewardsTransactionHistoryList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsTransactionHistoryList(request, taskId, api));
    }

    /**
     * This method is public, so a caller holding a BankingApi can use it directly and bypass
     * NetworkService.
     */
    public final void requestRewardsTransactionHistoryList(RequestRewardsTransactionHistoryList request, int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsTransactionHistoryList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsTransactionHistoryList> call, Response<ResponseRewardsTransactionHistoryList> response) {
        // The listener gets the entire Response, and the Call argument goes unused.
        listener.onSuccess(response);
    }
}
