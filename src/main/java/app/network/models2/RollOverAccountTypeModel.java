/*
 * Requests the rollover account types from an endpoint that takes no request body. sendRequest
 * gives NetworkService the headers, the commonHeaders flag and a lambda. When the lambda receives
 * a BankingApi, it calls requestRollOverAccountType, which creates the Call and hands it to
 * executeTask with this model as the result handler. The two handlers relay the outcome to the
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;

/**
 * Sends the RollOverAccountType call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverAccountTypeModel extends BaseModel<ResponseRollOverAccountType> implements BaseModel.BaseModelInterface<ResponseRollOverAccountType> {

    /**
     * Final and set only by the constructor. Both handlers dereference it, so it must not be null.
     */
    public final RollOverAccountTypeListener listener;

    public interface RollOverAccountTypeListener {
        void onRollOverAccountTypeResponse(Response<ResponseRollOverAccountType> response);

        void onRollOverAccountTypeFailed(String errorMessage, ErrorObj errorObj);
    }

    public RollOverAccountTypeModel(RollOverAccountTypeListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures only taskId, since api.rollOverAccountType() takes no arguments.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverAccountType(taskId, api));
    }

    public final void requestRollOverAccountType(int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverAccountType(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRollOverAccountTypeFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverAccountType> call, Response<ResponseRollOverAccountType> response) {
        // The listener gets the full Response; the Call is ignored.
        listener.onRollOverAccountTypeResponse(response);
    }
}
