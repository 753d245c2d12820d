/*
 * Posts a RequestInvestmentTransactionList through BankingApi.investmentTransactionList and hands
 * the result to an InvestmentTransactionListCallback. load passes the headers and flag to
 * NetworkService. The lambda it registers calls requestInvestmentTransactionListRequest with the
 * supplied BankingApi, and that method builds the Retrofit call and starts it through executeTask.
 * Because this model is given as the handler, the outcome reaches onTaskSuccess or onTaskFailed,
 * and each forwards to one callback method.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

/**
 * Sends the InvestmentTransactionListRequest call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentTransactionListRequestModel extends BaseModel<ResponseInvestmentTransactionList> implements BaseModel.BaseModelInterface<ResponseInvestmentTransactionList> {

    /**
     * Must not be null, because both result handlers call it directly.
     */
    public final InvestmentTransactionListCallback listener;

    public interface InvestmentTransactionListCallback {
        void onInvestmentTransactionListFailure(String message, ErrorObj errorObj);

        void onInvestmentTransactionListSuccess(Response<ResponseInvestmentTransactionList> response);
    }

    public InvestmentTransactionListRequestModel(InvestmentTransactionListCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentTransactionList request) {
        // Nothing is sent here. The request and taskId are captured and used only when
        // NetworkService calls the lambda with a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentTransactionListRequest(request, taskId, api));
    }

    public final void requestInvestmentTransactionListRequest(RequestInvestmentTransactionList request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentTransactionList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentTransactionListFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentTransactionList> call, Response<ResponseInvestmentTransactionList> response) {
        listener.onInvestmentTransactionListSuccess(response);
    }
}
