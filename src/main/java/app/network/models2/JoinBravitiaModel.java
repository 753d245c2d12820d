/*
 * Sends a RequestJoinBravitia through BankingApi and reports to a JoinBravitiaListener.
 * startRequest has NetworkService build a BankingApi from the headers and commonHeaders flag. Its
 * callback runs requestJoinBravitia, which gives the call, task id and this model to executeTask.
 * Failures go to onFailed and successes to onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinBravitia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;

/**
 * Sends the JoinBravitia call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class JoinBravitiaModel extends BaseModel<ResponseJoinBravitia> implements BaseModel.BaseModelInterface<ResponseJoinBravitia> {

    /**
     * Read by both callbacks with no null check, so it must be set to a non-null listener.
     */
    public final JoinBravitiaListener listener;

    public interface JoinBravitiaListener {
        void onFailed(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseJoinBravitia> result);
    }

    public JoinBravitiaModel(JoinBravitiaListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestJoinBravitia request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestJoinBravitia(request, taskId, api));
    }

    /**
     * Can be called directly with an existing BankingApi to skip service creation.
     */
    public final void requestJoinBravitia(RequestJoinBravitia request, int taskId, BankingApi api) {
        executeTask(taskId, api.joinBravitia(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseJoinBravitia> call, Response<ResponseJoinBravitia> response) {
        listener.onSuccess(response);
    }
}
