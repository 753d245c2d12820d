/*
 * Wraps the pockets compliance-details endpoint. send asks NetworkService to build a BankingApi
 * service from the headers and flag. The supplied lambda calls requestPocketsComplianceDetails,
 * which creates the Call from a RequestPocketsUserAddComplianceDetails and passes it to the
 * inherited executeTask with this model as the handler. Outcomes come back through onTaskFailed
 * and onTaskSuccess, which relay them unchanged to the listener given at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;

/**
 * Sends the PocketsComplianceDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsComplianceDetailsModel extends BaseModel<ResponsePocketsUserAddComplianceDetails> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddComplianceDetails> {

    /**
     * Final and not null-checked, so the constructor must receive a non-null listener for results
     * to be delivered.
     */
    public final PocketsComplianceDetailsCallback listener;

    public interface PocketsComplianceDetailsCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePocketsUserAddComplianceDetails> responsePocketsuseraddcompliancedetails);
    }

    public PocketsComplianceDetailsModel(PocketsComplianceDetailsCallback listener) {
        this.listener = listener;
    }

    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserAddComplianceDetails request) {
        // taskId and request are captured by the lambda and reach executeTask without change.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsComplianceDetails(request, taskId, api));
    }

    public final void requestPocketsComplianceDetails(RequestPocketsUserAddComplianceDetails request, int taskId, BankingApi api) {
        // Passing this as the handler connects the Call's result to the two overrides below.
        executeTask(taskId, api.pocketsComplianceDetails(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddComplianceDetails> call, Response<ResponsePocketsUserAddComplianceDetails> response) {
        // The listener receives the full Retrofit Response, including its status code, rather than
        // only the parsed body.
        listener.onSuccess(response);
    }
}
