/*
 * Loads the pockets user list over BankingApi. fetchPocketsUserList gets an api from the
 * NetworkService singleton built with the caller's headers. Its lambda forwards the request and
 * taskId to requestPocketsUserList, which starts executeTask. The outcome comes back through
 * onTaskSuccess or onTaskFailed, which relay it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;

/**
 * Sends the PocketsUserList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserListModel extends BaseModel<ResponsePocketsUserList> implements BaseModel.BaseModelInterface<ResponsePocketsUserList> {

    /**
     * Both overrides dereference this without a check, so it must be non-null.
     */
    public final Listener listener;

    public interface Listener {
        void onPocketsUserListLoaded(Response<ResponsePocketsUserList> response);

        void onPocketsUserListFailed(String message, ErrorObj errorObj);
    }

    public PocketsUserListModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request is captured by the lambda and read when the service callback runs, not at this
     * call.
     */
    public void fetchPocketsUserList(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserList(request, taskId, api));
    }

    public final void requestPocketsUserList(RequestPocketsUserList request, int taskId, BankingApi api) {
        executeTask(taskId, api.pocketsUserList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj reach onPocketsUserListFailed unchanged.
        listener.onPocketsUserListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserList> call, Response<ResponsePocketsUserList> response) {
        // The Call argument is dropped, and only the Response is handed on.
        listener.onPocketsUserListLoaded(response);
    }
}
