/*
 * Sends apply-invest terms for a RequestApplyInvestTerms and reports the outcome to a listener.
 * sendRequest asks the NetworkService singleton for a BankingApi built from the headers and
 * commonHeaders flag, and the callback calls requestApplyInvestTerms. That passes the Retrofit
 * call to the inherited executeTask with this object as callback, and the overrides forward the
 * result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestTerms;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;

/**
 * Sends the ApplyInvestTerms call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyInvestTermsModel extends BaseModel<ResponseApplyInvestTerms> implements BaseModel.BaseModelInterface<ResponseApplyInvestTerms> {

    /**
     * Assigned once; public and final, never null-checked.
     */
    public final ApplyInvestTermsListener listener;

    public interface ApplyInvestTermsListener {
        void onApplyInvestTermsResponse(Response<ResponseApplyInvestTerms> response);

        void onApplyInvestTermsFailed(String reason, ErrorObj errorCause);
    }

    public ApplyInvestTermsModel(ApplyInvestTermsListener listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are captured by the lambda; the request is held by reference, not copied.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyInvestTerms request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyInvestTerms(request, taskId, api));
    }

    public final void requestApplyInvestTerms(RequestApplyInvestTerms request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyInvestTerms(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyInvestTermsFailed(message, errorObj);
    }

    /**
     * Passes the Response on unchanged; the Call is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyInvestTerms> call, Response<ResponseApplyInvestTerms> response) {
        listener.onApplyInvestTermsResponse(response);
    }
}
