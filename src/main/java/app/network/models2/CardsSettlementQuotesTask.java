/*
 * Fetches settlement quotes with no request body: callService has the NetworkService singleton
 * build a BankingApi from the headers and commonHeaders flag, and its callback runs
 * requestCardsSettlementQuotes with that api. The prepared call then goes to executeTask with this
 * object as the callback argument, and the two overrides relay whatever outcome arrives to
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;

/**
 * Sends the CardsSettlementQuotes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardsSettlementQuotesTask extends BaseModel<ResponseCardsSettlementQuotesList> implements BaseModel.BaseModelInterface<ResponseCardsSettlementQuotesList> {

    /**
     * Assigned once in the constructor; neither override checks it, so a null listener would throw
     * a NullPointerException when an outcome arrives.
     */
    public final CardsSettlementQuotesListener listener;

    public interface CardsSettlementQuotesListener {
        void onSuccess(Response<ResponseCardsSettlementQuotesList> settlementQuotesResponse);

        void onFailure(String s, ErrorObj errorObj);
    }

    public CardsSettlementQuotesTask(CardsSettlementQuotesListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardsSettlementQuotes(taskId, api));
    }

    /**
     * Public and final, so a caller already holding a BankingApi can start the request directly
     * and skip service creation.
     */
    public final void requestCardsSettlementQuotes(int taskId, BankingApi api) {
        executeTask(taskId, api.cardsSettlementQuotes(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardsSettlementQuotesList> call, Response<ResponseCardsSettlementQuotesList> response) {
        listener.onSuccess(response);
    }
}
