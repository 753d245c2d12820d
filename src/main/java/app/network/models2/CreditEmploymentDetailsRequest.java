/*
 * request passes the headers and commonHeaders flag to NetworkService, whose callback receives a
 * BankingApi and calls requestCreditEmploymentDetails with the captured body and taskId. That
 * method builds api.creditEmploymentDetails(request) and hands it to executeTask with this object
 * as the BaseModelInterface. Results therefore return through onTaskFailed or onTaskSuccess, which
 * relay them to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;

/**
 * Sends the CreditEmploymentDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditEmploymentDetailsRequest extends BaseModel<ResponseCreditEmploymentDetails> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetails> {

    public final CreditEmploymentDetailsListener listener;

    public interface CreditEmploymentDetailsListener {
        void onCreditEmploymentDetailsError(String s, ErrorObj errorObj);

        void onCreditEmploymentDetailsResponse(Response<ResponseCreditEmploymentDetails> response);
    }

    public CreditEmploymentDetailsRequest(CreditEmploymentDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the body by reference rather than copying it, and the body is sent
     * unchanged.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditEmploymentDetails request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditEmploymentDetails(request, taskId, api));
    }

    public final void requestCreditEmploymentDetails(RequestCreditEmploymentDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditEmploymentDetails(request), this);
    }

    /**
     * The message and ErrorObj go to onCreditEmploymentDetailsError as received, with no mapping.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditEmploymentDetailsError(message, errorObj);
    }

    /**
     * Only the Response is passed on, and the Call argument is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetails> call, Response<ResponseCreditEmploymentDetails> response) {
        listener.onCreditEmploymentDetailsResponse(response);
    }
}
