/*
 * fetchCreditPreComplianceValidate passes the headers and commonHeaders flag to NetworkService,
 * which builds a BankingApi and invokes a lambda that calls requestCreditPreComplianceValidate
 * with the captured request and taskId. That method sends the request through
 * api.creditPreComplianceValidate and executeTask, with this object as the result interface. The
 * two overrides relay the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceValidate;

/**
 * Sends the CreditPreComplianceValidate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditPreComplianceValidateModel extends BaseModel<ResponseCreditPreComplianceValidate> implements BaseModel.BaseModelInterface<ResponseCreditPreComplianceValidate> {

    /**
     * Assigned once and called by both overrides without a null check.
     */
    public final Callback2 listener;

    /**
     * Declares onSuccess before onFailure, and implementers must supply both.
     */
    public interface Callback2 {
        void onSuccess(Response<ResponseCreditPreComplianceValidate> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public CreditPreComplianceValidateModel(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request by reference and does not copy it.
     */
    public void fetchCreditPreComplianceValidate(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditPreComplianceValidate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditPreComplianceValidate(request, taskId, api));
    }

    public final void requestCreditPreComplianceValidate(RequestCreditPreComplianceValidate request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditPreComplianceValidate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded, and the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditPreComplianceValidate> call, Response<ResponseCreditPreComplianceValidate> response) {
        listener.onSuccess(response);
    }
}
