/*
 * Fetches the bank branch list for credit pre-compliance and reports it to a listener.
 * fetchBranches asks the NetworkService singleton for a BankingApi built with the caller's headers
 * and loader flag, and passes no endpoint. The callback runs requestBranches, which sends an
 * argument-free getCreditBankBranches call through the inherited executeTask with this model as
 * the callback. Failure and success come back through the overrides, which relay them to the
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceBranchesList;

public class CreditPreComplianceBranchesModel extends BaseModel<ResponseCreditPreComplianceBranchesList> implements BaseModel.BaseModelInterface<ResponseCreditPreComplianceBranchesList> {

    /**
     * Assigned only in the constructor and not null-checked; a null listener throws only when a
     * result is delivered.
     */
    public final CreditPreComplianceBranchesListener listener;

    public interface CreditPreComplianceBranchesListener {
        void onBranchesLoaded(Response<ResponseCreditPreComplianceBranchesList> response);
        void onError(String message, ErrorObj error);
    }

    public CreditPreComplianceBranchesModel(CreditPreComplianceBranchesListener listener) {
        this.listener = listener;
    }

    public void fetchBranches(int taskId, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestBranches(taskId, api));
    }

    /**
     * Public, so it can be driven with an existing BankingApi; taskId is passed through untouched.
     */
    public final void requestBranches(int taskId, BankingApi api) {
        executeTask(taskId, api.getCreditBankBranches(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditPreComplianceBranchesList> call, Response<ResponseCreditPreComplianceBranchesList> response) {
        // Forwards the Response without checking it, so the listener must handle error statuses
        // and a null body().
        listener.onBranchesLoaded(response);
    }
}
