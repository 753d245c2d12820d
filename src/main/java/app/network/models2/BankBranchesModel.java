/*
 * Loads the bank branch list, a call with no request body, and reports it to a listener.
 * fetchBankBranches gets a BankingApi from the NetworkService singleton, and its callback runs
 * requestBankBranches. That hands the Retrofit call to the inherited executeTask with this object
 * as callback, and the overrides forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;

/**
 * Sends the BankBranches call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BankBranchesModel extends BaseModel<ResponseBankBranches> implements BaseModel.BaseModelInterface<ResponseBankBranches> {

    /**
     * Assigned once and never null-checked.
     */
    public final Listener listener;

    public interface Listener {
        void onBankBranchesLoaded(Response<ResponseBankBranches> response);

        void onBankBranchesFailed(String reason, ErrorObj errorCause);
    }

    public BankBranchesModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchBankBranches(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBankBranches(taskId, api));
    }

    /**
     * Public and final; usable directly with an existing BankingApi, bypassing NetworkService.
     */
    public final void requestBankBranches(int taskId, BankingApi api) {
        executeTask(taskId, api.bankBranches(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBankBranchesFailed(message, errorObj);
    }

    /**
     * The Call is dropped; only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBankBranches> call, Response<ResponseBankBranches> response) {
        listener.onBankBranchesLoaded(response);
    }
}
