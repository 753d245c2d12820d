/*
 * Runs the insurance policy-token call with a RequestInsuranceManagePolicyToken body. startRequest
 * gets a BankingApi from NetworkService, and the lambda calls requestInsurancePolicyToken. That
 * method queues api.insurancePolicyToken(request) via executeTask with this model as the callback.
 * onTaskFailed relays to the listener's onError, and onTaskSuccess relays to its onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceManagePolicyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceManagePolicyToken;

/**
 * Sends the InsurancePolicyToken call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InsurancePolicyTokenModel extends BaseModel<ResponseInsuranceManagePolicyToken> implements BaseModel.BaseModelInterface<ResponseInsuranceManagePolicyToken> {

    /**
     * Assigned once; both overrides call it without a null check.
     */
    public final InsurancePolicyTokenListener listener;

    public interface InsurancePolicyTokenListener {
        void onError(String message, ErrorObj error);

        void onSuccess(Response<ResponseInsuranceManagePolicyToken> response);
    }

    public InsurancePolicyTokenModel(InsurancePolicyTokenListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInsuranceManagePolicyToken request) {
        // The lambda captures request and taskId and uses them only once NetworkService hands over
        // a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInsurancePolicyToken(request, taskId, api));
    }

    /**
     * Public and final, letting a caller with its own BankingApi queue the request directly.
     */
    public final void requestInsurancePolicyToken(RequestInsuranceManagePolicyToken request, int taskId, BankingApi api) {
        executeTask(taskId, api.insurancePolicyToken(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInsuranceManagePolicyToken> call, Response<ResponseInsuranceManagePolicyToken> response) {
        // Only the Response reaches the listener; the Call is dropped.
        listener.onSuccess(response);
    }
}
