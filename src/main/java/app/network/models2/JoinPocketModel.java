/*
 * Sends a join-pocket request over BankingApi and passes the result to a Callback2 listener. load
 * asks NetworkService for a BankingApi, callService turns the request into a Call with joinPocket
 * and runs it through executeTask, and the overrides forward each outcome unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;

public class JoinPocketModel extends BaseModel<ResponseJoinPocket>implements BaseModel.BaseModelInterface<ResponseJoinPocket> {
    public final Callback2 callback;

    /**
     * The constructor stores the listener and starts nothing; no request is sent until load is
     * called.
     */
    public JoinPocketModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestJoinPocket request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestJoinPocket request,int taskID, BankingApi api) {
        // The lambda in load captures the request reference, not a copy, so this is the same
        // object the caller passed in.
        executeTask(taskID, api.joinPocket(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseJoinPocket> call, Response<ResponseJoinPocket> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseJoinPocket> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
