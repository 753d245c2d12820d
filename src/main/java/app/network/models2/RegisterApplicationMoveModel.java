/*
 * Sends a register application move request through BankingApi. send gets a configured api from
 * the NetworkService singleton, and requestRegisterApplicationMove runs the call through
 * executeTask with this as handler. The outcome reaches RegisterApplicationMoveCallback via
 * onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;

/**
 * Sends the RegisterApplicationMove call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterApplicationMoveModel extends BaseModel<ResponseRegisterApplicationMove> implements BaseModel.BaseModelInterface<ResponseRegisterApplicationMove> {

    /**
     * Dereferenced with no null check whenever a result arrives.
     */
    public final RegisterApplicationMoveCallback listener;

    public interface RegisterApplicationMoveCallback {
        /**
         * Receives a ResponseRegisterApplicationMove response, whatever its parameter name here.
         */
        void onSuccess(Response<ResponseRegisterApplicationMove> responseGetSessionInfo);

        void onFailure(String message, ErrorObj errorObj);
    }

    public RegisterApplicationMoveModel(RegisterApplicationMoveCallback listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda and read when the service callback runs.
     */
    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterApplicationMove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterApplicationMove(request, taskId, api));
    }

    /**
     * Final, and it applies no headers itself.
     */
    public final void requestRegisterApplicationMove(RequestRegisterApplicationMove request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerApplicationMove(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Passes both failure arguments straight through.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterApplicationMove> call, Response<ResponseRegisterApplicationMove> response) {
        // The Call is dropped, and the raw Response is forwarded for the callback to read.
        listener.onSuccess(response);
    }
}
