/*
 * Sends a compliance-details save request through BankingApi and reports the outcome to one
 * listener supplied by the caller. Construct the model with that listener, then call fetch. fetch
 * asks the NetworkService singleton to build a BankingApi, and the lambda it hands over runs
 * perform on that service. The model registers itself with executeTask, and its two task overrides
 * relay each result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;

public class AccountsComplianceSaveModel extends BaseModel<ResponseAccountsDetailsComplianceSave> implements BaseModel.BaseModelInterface<ResponseAccountsDetailsComplianceSave> {
    /**
     * Set once in the constructor. Both overrides dereference it without a null check, so a null
     * value throws NullPointerException when either result arrives.
     */
    public final AccountsComplianceSaveCallback callback;

    public AccountsComplianceSaveModel(AccountsComplianceSaveModel.AccountsComplianceSaveCallback callback) {
        this.callback = callback;
    }

    public interface AccountsComplianceSaveCallback {
        void onAccountsComplianceSaveFailed(String type, ErrorObj error);

        void onAccountsComplianceSaveSuccess(Response<ResponseAccountsDetailsComplianceSave> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestAccountsDetailsComplianceSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestAccountsDetailsComplianceSave request, int apiId, BankingApi bankingApi) {
        // apiId reaches executeTask unchanged, together with the Call built from the request.
        executeTask(apiId, bankingApi.saveAccountsDetailsCompliance(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onAccountsComplianceSaveFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsDetailsComplianceSave> call, Response<ResponseAccountsDetailsComplianceSave> response) {
        callback.onAccountsComplianceSaveSuccess(response);
    }
}
