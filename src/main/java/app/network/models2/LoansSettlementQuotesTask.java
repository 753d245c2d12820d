/*
 * Calls the argument-free loansSettlementQuotes endpoint and reports to a
 * LoansSettlementQuotesListener. callService takes only a task id and headers and has
 * NetworkService build a BankingApi with them. requestLoansSettlementQuotes then hands
 * api.loansSettlementQuotes() and the task id to executeTask with this model as receiver, whose
 * overrides forward the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;

/**
 * Sends the LoansSettlementQuotes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LoansSettlementQuotesTask extends BaseModel<ResponseLoansSettlementQuotesList> implements BaseModel.BaseModelInterface<ResponseLoansSettlementQuotesList> {

    /**
     * Used by both callbacks without a null check, so it must be non-null.
     */
    public final LoansSettlementQuotesListener listener;

    public interface LoansSettlementQuotesListener {
        void onFailure(String message, ErrorObj errObj);

        void onSuccess(Response<ResponseLoansSettlementQuotesList> response);
    }

    public LoansSettlementQuotesTask(LoansSettlementQuotesListener listener) {
        this.listener = listener;
    }

    /**
     * No request body is taken, since the endpoint method has no parameters.
     */
    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLoansSettlementQuotes(taskId, api));
    }

    public final void requestLoansSettlementQuotes(int taskId, BankingApi api) {
        executeTask(taskId, api.loansSettlementQuotes(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseLoansSettlementQuotesList> call, Response<ResponseLoansSettlementQuotesList> response) {
        listener.onSuccess(response);
    }
}
