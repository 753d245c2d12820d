/*
 * fetchCreditLoanFilter hands the headers and commonHeaders flag to NetworkService, which builds a
 * BankingApi and runs a lambda that calls requestCreditLoanFilter. That method sends the captured
 * RequestCreditLoansFilter through api.creditLoanFilter and executeTask, passing this object as
 * the interface that gets the result. The overrides then relay the result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditLoansFilter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;

/**
 * Sends the CreditLoanFilter call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditLoanFilterModel extends BaseModel<ResponseCreditLoanFilter> implements BaseModel.BaseModelInterface<ResponseCreditLoanFilter> {

    public final CreditLoanFilterCallback listener;

    public interface CreditLoanFilterCallback {
        void onFailure(String error, ErrorObj parsedError);

        void onSuccess(Response<ResponseCreditLoanFilter> response);
    }

    public CreditLoanFilterModel(CreditLoanFilterCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request by reference and does not copy it.
     */
    public void fetchCreditLoanFilter(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditLoansFilter request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditLoanFilter(request, taskId, api));
    }

    /**
     * Can be used directly with an existing BankingApi, which skips header setup.
     */
    public final void requestCreditLoanFilter(RequestCreditLoansFilter request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditLoanFilter(request), this);
    }

    /**
     * The message and ErrorObj reach onFailure unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditLoanFilter> call, Response<ResponseCreditLoanFilter> response) {
        listener.onSuccess(response);
    }
}
