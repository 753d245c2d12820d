/*
 * Fetches client compliance details with no request body: fetch has the NetworkService singleton
 * build a BankingApi from the headers and commonHeaders flag, and its callback calls
 * requestClientComplianceDetails with that api and taskId. That method passes
 * api.clientComplianceDetails() to executeTask with this object as the callback argument, and the
 * overrides forward the failure details or the Response to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;

/**
 * Sends the ClientComplianceDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ClientComplianceDetailsModel extends BaseModel<ResponseClientComplianceDetails> implements BaseModel.BaseModelInterface<ResponseClientComplianceDetails> {

    /**
     * Assigned once in the constructor; both overrides call it unchecked.
     */
    public final ClientComplianceDetailsListener listener;

    public interface ClientComplianceDetailsListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseClientComplianceDetails> response);
    }

    public ClientComplianceDetailsModel(ClientComplianceDetailsListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestClientComplianceDetails(taskId, api));
    }

    /**
     * Public and final; with an existing BankingApi it starts the request without service
     * creation.
     */
    public final void requestClientComplianceDetails(int taskId, BankingApi api) {
        executeTask(taskId, api.clientComplianceDetails(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response reaches the listener; the Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseClientComplianceDetails> call, Response<ResponseClientComplianceDetails> response) {
        listener.onSuccess(response);
    }
}
