/*
 * Submits the RollOverContracts request. fetch passes the headers and the commonHeaders flag to
 * NetworkService along with a lambda. When the lambda is given a BankingApi, it calls
 * requestRollOverContracts, which builds the Call from the request object and runs it through
 * executeTask with this object as the handler. onTaskFailed and onTaskSuccess forward the result
 * to the listener and do nothing more.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

/**
 * Sends the RollOverContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverContractsModel extends BaseModel<ResponseRollOverContracts> implements BaseModel.BaseModelInterface<ResponseRollOverContracts> {

    /**
     * The field is final and assigned once. A null value would fail when either handler is called.
     */
    public final RollOverContractsCallback listener;

    public interface RollOverContractsCallback {
        void onFailure(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseRollOverContracts> response);
    }

    public RollOverContractsModel(RollOverContractsCallback listener) {
        this.listener = listener;
    }

    /**
     * request and taskId stay captured in the lambda until NetworkService invokes it with a
     * BankingApi.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRollOverContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverContracts(request, taskId, api));
    }

    /**
     * This method is public, so it can be called directly when a BankingApi is already at hand.
     */
    public final void requestRollOverContracts(RequestRollOverContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverContracts(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverContracts> call, Response<ResponseRollOverContracts> response) {
        // Only the Response reaches the listener; the Call is dropped.
        listener.onSuccess(response);
    }
}
