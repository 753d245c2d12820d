/*
 * fetch relies on NetworkService for a BankingApi, requestPendingCreditWrapupContracts builds the
 * pendingCreditWrapupContracts call in that callback and runs it through executeTask, and
 * onTaskFailed or onTaskSuccess forwards the result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;

/**
 * Sends the PendingCreditWrapupContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditWrapupContractsModel extends BaseModel<ResponsePendingCreditWrapupContracts> implements BaseModel.BaseModelInterface<ResponsePendingCreditWrapupContracts> {

    /**
     * Final, so there is one listener for the instance's whole lifetime; it is not checked for
     * null.
     */
    public final PendingCreditWrapupContractsListener listener;

    /**
     * onFailure is called only from onTaskFailed, and onSuccess only from onTaskSuccess.
     */
    public interface PendingCreditWrapupContractsListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponsePendingCreditWrapupContracts> response);
    }

    public PendingCreditWrapupContractsModel(PendingCreditWrapupContractsListener listener) {
        this.listener = listener;
    }

    /**
     * This method sends nothing itself; the lambda captures request and taskId and builds the call
     * once a BankingApi arrives.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditWrapupContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditWrapupContracts(request, taskId, api));
    }

    /**
     * this is passed as executeTask's handler, which ties the call to the overrides below.
     */
    public final void requestPendingCreditWrapupContracts(RequestPendingCreditWrapupContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditWrapupContracts(request), this);
    }

    /**
     * Arguments pass through in the same order.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Forwards the Response; the Call is ignored.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditWrapupContracts> call, Response<ResponsePendingCreditWrapupContracts> response) {
        listener.onSuccess(response);
    }
}
