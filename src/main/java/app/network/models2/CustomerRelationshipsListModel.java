/*
 * sendRequest asks NetworkService for a BankingApi configured with the given headers. Inside the
 * callback, requestCustomerRelationshipsList issues the parameterless customerRelationshipsList
 * call through executeTask. The two BaseModelInterface overrides close the loop by handing either
 * the failure details or the Response to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;

/**
 * Sends the CustomerRelationshipsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CustomerRelationshipsListModel extends BaseModel<ResponseCustomerRelationshipsList> implements BaseModel.BaseModelInterface<ResponseCustomerRelationshipsList> {

    public final CustomerRelationshipsListListener listener;

    public interface CustomerRelationshipsListListener {
        void onCustomerRelationshipsListResponse(Response<ResponseCustomerRelationshipsList> response);

        void onCustomerRelationshipsListFailed(String message, ErrorObj errorObj);
    }

    public CustomerRelationshipsListModel(CustomerRelationshipsListListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no request object, because customerRelationshipsList has no parameters, so only taskId
     * is captured by the lambda.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCustomerRelationshipsList(taskId, api));
    }

    public final void requestCustomerRelationshipsList(int taskId, BankingApi api) {
        // this is passed as the result interface, so the task's outcome returns to onTaskFailed or
        // onTaskSuccess in this class.
        executeTask(taskId, api.customerRelationshipsList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj are relayed unchanged.
        listener.onCustomerRelationshipsListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerRelationshipsList> call, Response<ResponseCustomerRelationshipsList> response) {
        // Success delivers the Response itself, not just its body.
        listener.onCustomerRelationshipsListResponse(response);
    }
}
