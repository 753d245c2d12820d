/*
 * fetch passes the headers and commonHeaders flag to NetworkService, which builds a BankingApi and
 * invokes a lambda that calls requestCreditFinancialDetailsSave with the captured request and
 * taskId. That method wraps the request in api.creditFinancialDetailsSave and runs it through
 * executeTask, passing this object as the interface that receives the result. The overrides
 * forward failure or success to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;

/**
 * Sends the CreditFinancialDetailsSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditFinancialDetailsSaveModel extends BaseModel<ResponseCreditFinancialDetailsSave> implements BaseModel.BaseModelInterface<ResponseCreditFinancialDetailsSave> {

    public final CreditFinancialDetailsSaveListener listener;

    public interface CreditFinancialDetailsSaveListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCreditFinancialDetailsSave> response);
    }

    public CreditFinancialDetailsSaveModel(CreditFinancialDetailsSaveListener listener) {
        this.listener = listener;
    }

    /**
     * This sends a save body rather than performing a read, and the lambda captures the request by
     * reference.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditFinancialDetailsSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditFinancialDetailsSave(request, taskId, api));
    }

    /**
     * Can be used directly with an existing BankingApi, which skips NetworkService and its
     * headers.
     */
    public final void requestCreditFinancialDetailsSave(RequestCreditFinancialDetailsSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditFinancialDetailsSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditFinancialDetailsSave> call, Response<ResponseCreditFinancialDetailsSave> response) {
        listener.onSuccess(response);
    }
}
