/*
 * Sends the RollOverValidate request. fetch passes the headers and the commonHeaders flag to
 * NetworkService together with a lambda. When the lambda receives a BankingApi, it calls
 * requestRollOverValidate, which builds the Call from the request object and hands it to
 * executeTask with this model as the result handler. The two overrides forward the failure details
 * or the Response to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;

/**
 * Sends the RollOverValidate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverValidateModel extends BaseModel<ResponseRollOverValidate> implements BaseModel.BaseModelInterface<ResponseRollOverValidate> {

    /**
     * Set once in the constructor and final. Both handlers dereference it, so a non-null listener
     * is required.
     */
    public final RollOverValidateCallback listener;

    public interface RollOverValidateCallback {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseRollOverValidate> response);
    }

    public RollOverValidateModel(RollOverValidateCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId and uses them only when NetworkService invokes it
     * with a BankingApi.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRollOverValidate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverValidate(request, taskId, api));
    }

    /**
     * This method is public, so a caller that already holds a BankingApi can call it directly.
     */
    public final void requestRollOverValidate(RequestRollOverValidate request, int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverValidate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverValidate> call, Response<ResponseRollOverValidate> response) {
        // Only the Response is forwarded; the Call is dropped.
        listener.onSuccess(response);
    }
}
