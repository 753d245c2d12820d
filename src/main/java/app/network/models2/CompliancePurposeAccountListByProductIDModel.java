/*
 * Fetches the compliance purpose account list for a
 * RequestBankCompliancePurposeAccountListByProductID and relays the outcome to one callback. fetch
 * has NetworkService build a BankingApi with the headers and flag.
 * requestCompliancePurposeAccountList then sends the captured request through
 * compliancePurposeAccountList via executeTask, with this model as the target so completion
 * arrives in the overrides. The listener, set once at construction, is the only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;

/**
 * Sends the CompliancePurposeAccountList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CompliancePurposeAccountListByProductIDModel extends BaseModel<ResponseCompliancePurposeAccountListByProductID> implements BaseModel.BaseModelInterface<ResponseCompliancePurposeAccountListByProductID> {

    public final CompliancePurposeAccountListCallback listener;

    public interface CompliancePurposeAccountListCallback {
        void onFailure(String title, ErrorObj error);

        void onSuccess(Response<ResponseCompliancePurposeAccountListByProductID> response);
    }

    public CompliancePurposeAccountListByProductIDModel(CompliancePurposeAccountListCallback listener) {
        this.listener = listener;
    }

    /**
     * The request object is captured by the lambda and sent as given; nothing here checks it for
     * null.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBankCompliancePurposeAccountListByProductID request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCompliancePurposeAccountList(request, taskId, api));
    }

    /**
     * Public and final, so it can be called directly with an already built BankingApi.
     */
    public final void requestCompliancePurposeAccountList(RequestBankCompliancePurposeAccountListByProductID request, int taskId, BankingApi api) {
        executeTask(taskId, api.compliancePurposeAccountList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message lands in the callback parameter named title; the ErrorObj is passed
        // unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCompliancePurposeAccountListByProductID> call, Response<ResponseCompliancePurposeAccountListByProductID> response) {
        listener.onSuccess(response);
    }
}
