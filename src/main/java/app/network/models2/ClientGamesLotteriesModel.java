/*
 * Sends the caller's RequestClientGamesLotteries: fetch asks the NetworkService singleton for a
 * BankingApi configured by the headers and commonHeaders flag, and the callback runs
 * requestClientGamesLotteries with that api, the request and taskId. executeTask then receives
 * api.clientGamesLotteries(request) with this object as the callback argument, and onTaskFailed or
 * onTaskSuccess passes the result to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientGamesLotteries;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;

/**
 * Sends the ClientGamesLotteries call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ClientGamesLotteriesModel extends BaseModel<ResponseClientGamesLotteries> implements BaseModel.BaseModelInterface<ResponseClientGamesLotteries> {

    /**
     * Final and set once in the constructor; a null listener throws a NullPointerException when
     * either override runs.
     */
    public final ClientGamesLotteriesListener listener;

    public interface ClientGamesLotteriesListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseClientGamesLotteries> response);
    }

    public ClientGamesLotteriesModel(ClientGamesLotteriesListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestClientGamesLotteries request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestClientGamesLotteries(request, taskId, api));
    }

    /**
     * Public and final, so a caller with an existing BankingApi can skip service creation.
     */
    public final void requestClientGamesLotteries(RequestClientGamesLotteries request, int taskId, BankingApi api) {
        executeTask(taskId, api.clientGamesLotteries(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseClientGamesLotteries> call, Response<ResponseClientGamesLotteries> response) {
        listener.onSuccess(response);
    }
}
