/*
 * Sends a wrap-up contracts request through the BankingApi method getWrapupContracts2 and passes
 * the result to one listener. fetch obtains a BankingApi from NetworkService. In the callback it
 * runs requestWrapupContracts, which hands the call to executeTask with this model as the outcome
 * receiver. onTaskFailed and onTaskSuccess then forward the result unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

/**
 * Sends the WrapupContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class WrapupContractsModel extends BaseModel<ResponseWrapupContracts> implements BaseModel.BaseModelInterface<ResponseWrapupContracts> {

    /**
     * Assigned once in the constructor. Both outcome methods call it with no null check.
     */
    public final WrapupContractsListener listener;

    public interface WrapupContractsListener {
        void onFailure(String reason, ErrorObj errorCause);

        void onSuccess(Response<ResponseWrapupContracts> response);
    }

    public WrapupContractsModel(WrapupContractsListener listener) {
        this.listener = listener;
    }

    /**
     * The headers HashMap is passed on uncopied, null included. The request is only sent once the
     * service callback supplies a BankingApi.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestWrapupContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestWrapupContracts(request, taskId, api));
    }

    /**
     * This calls getWrapupContracts2, not a method named after the model. taskId reaches
     * executeTask unchanged.
     */
    public final void requestWrapupContracts(RequestWrapupContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.getWrapupContracts2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object map straight onto the listener's reason and errorCause
        // parameters.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWrapupContracts> call, Response<ResponseWrapupContracts> response) {
        listener.onSuccess(response);
    }
}
