/*
 * Sends a RequestInvestmentSummarySave through BankingApi and reports back to a Listener.
 * fetchInvestmentSummarySave asks NetworkService for a BankingApi built with the given headers and
 * commonHeaders flag. Its callback calls requestInvestmentSummarySave, which passes the call and
 * task id to executeTask with this model as receiver. onTaskFailed and onTaskSuccess relay the
 * result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;

/**
 * Sends the InvestmentSummarySave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentSummarySaveModel extends BaseModel<ResponseInvestmentSummarySave> implements BaseModel.BaseModelInterface<ResponseInvestmentSummarySave> {

    /**
     * Set by the constructor and read by both callbacks with no null check.
     */
    public final Listener listener;

    public interface Listener {
        void onInvestmentSummarySaveFailed(String message, ErrorObj errorObj);

        void onInvestmentSummarySaveLoaded(Response<ResponseInvestmentSummarySave> response);
    }

    public InvestmentSummarySaveModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent until NetworkService calls the lambda with an api; taskId and request wait
     * in that lambda.
     */
    public void fetchInvestmentSummarySave(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentSummarySave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentSummarySave(request, taskId, api));
    }

    public final void requestInvestmentSummarySave(RequestInvestmentSummarySave request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentSummarySave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentSummarySaveFailed(message, errorObj);
    }

    /**
     * Success hands over the whole Response and drops the Call.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentSummarySave> call, Response<ResponseInvestmentSummarySave> response) {
        listener.onInvestmentSummarySaveLoaded(response);
    }
}
