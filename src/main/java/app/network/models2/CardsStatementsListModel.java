/*
 * Fetches a card statements list for a caller-built RequestCardsStatementsList: send asks the
 * NetworkService singleton for a BankingApi configured with the given headers and commonHeaders
 * flag, and the supplied callback passes the request and taskId on to requestCardsStatementsList.
 * That method hands api.cardsStatementsList(request) to executeTask with this object as the
 * callback argument, and onTaskFailed or onTaskSuccess relays the result to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;

/**
 * Sends the CardsStatementsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardsStatementsListModel extends BaseModel<ResponseCardsStatementsList> implements BaseModel.BaseModelInterface<ResponseCardsStatementsList> {

    /**
     * Final and set once by the constructor, so each model instance reports to a single listener.
     */
    public final CardsStatementsListCallback listener;

    public interface CardsStatementsListCallback {
        void onSuccess(Response<ResponseCardsStatementsList> responseCardsStatementsListResponse);

        void onFailure(String s, ErrorObj errorObj);
    }

    public CardsStatementsListModel(CardsStatementsListCallback listener) {
        this.listener = listener;
    }

    /**
     * The request and taskId are captured by the lambda and are used only once the api reaches the
     * callback.
     */
    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCardsStatementsList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardsStatementsList(request, taskId, api));
    }

    public final void requestCardsStatementsList(RequestCardsStatementsList request, int taskId, BankingApi api) {
        executeTask(taskId, api.cardsStatementsList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardsStatementsList> call, Response<ResponseCardsStatementsList> response) {
        listener.onSuccess(response);
    }
}
