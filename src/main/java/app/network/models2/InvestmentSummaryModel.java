/*
 * Runs the investmentSummary endpoint with a RequestInvestmentGetSummary and reports to a
 * Listener. fetchInvestmentSummary has NetworkService build a BankingApi from the headers.
 * requestInvestmentSummary then passes the resulting call, the task id and this model to
 * executeTask, so the overrides receive the outcome and forward it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;

/**
 * Sends the InvestmentSummary call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentSummaryModel extends BaseModel<ResponseInvestmentGetSummary> implements BaseModel.BaseModelInterface<ResponseInvestmentGetSummary> {

    /**
     * Both overrides dereference this field directly, so the listener must not be null.
     */
    public final Listener listener;

    public interface Listener {
        void onInvestmentSummaryLoaded(Response<ResponseInvestmentGetSummary> response);

        void onInvestmentSummaryFailed(String message, ErrorObj errorObj);
    }

    public InvestmentSummaryModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchInvestmentSummary(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentGetSummary request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentSummary(request, taskId, api));
    }

    /**
     * Public and final, letting a holder of a BankingApi send the request without creating a new
     * service.
     */
    public final void requestInvestmentSummary(RequestInvestmentGetSummary request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentSummary(request), this);
    }

    /**
     * The message and ErrorObj are forwarded unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentSummaryFailed(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentGetSummary> call, Response<ResponseInvestmentGetSummary> response) {
        listener.onInvestmentSummaryLoaded(response);
    }
}
