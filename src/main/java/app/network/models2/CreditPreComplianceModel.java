/*
 * fetch gives NetworkService the headers and commonHeaders flag, and the lambda it supplies calls
 * requestCreditPreCompliance with the captured request once a BankingApi is ready. That method
 * sends the request through api.creditPreCompliance and executeTask, registering this object as
 * the result interface. The outcome returns through onTaskFailed or onTaskSuccess and is relayed
 * to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceACIndicator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceACIndicator;

/**
 * Sends the CreditPreCompliance call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditPreComplianceModel extends BaseModel<ResponseCreditPreComplianceACIndicator> implements BaseModel.BaseModelInterface<ResponseCreditPreComplianceACIndicator> {

    /**
     * Set once, and both overrides use it with no null check.
     */
    public final CreditPreComplianceListener listener;

    public interface CreditPreComplianceListener {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseCreditPreComplianceACIndicator> response);
    }

    public CreditPreComplianceModel(CreditPreComplianceListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request by reference rather than copying it.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditPreComplianceACIndicator request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditPreCompliance(request, taskId, api));
    }

    /**
     * taskId goes to executeTask unchanged.
     */
    public final void requestCreditPreCompliance(RequestCreditPreComplianceACIndicator request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditPreCompliance(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditPreComplianceACIndicator> call, Response<ResponseCreditPreComplianceACIndicator> response) {
        listener.onSuccess(response);
    }
}
