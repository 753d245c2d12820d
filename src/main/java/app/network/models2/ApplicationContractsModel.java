/*
 * Requests application contracts for a given RequestGetApplicationContracts and passes the outcome
 * to a listener. submitApplicationContracts asks the NetworkService singleton for a BankingApi
 * built from the headers and the commonHeaders flag. The callback runs
 * requestApplicationContracts, which gives the Retrofit call to the inherited executeTask with
 * this model as callback. The result then comes back through onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;

/**
 * Sends the ApplicationContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplicationContractsModel extends BaseModel<ResponseGetApplicationContracts> implements BaseModel.BaseModelInterface<ResponseGetApplicationContracts> {

    public final ApplicationContractsListener listener;

    public interface ApplicationContractsListener {
        /**
         * The first argument is the message text that onTaskFailed received.
         */
        void onApplicationContractsFailed(String requestId, ErrorObj error);

        void onApplicationContractsReceived(Response<ResponseGetApplicationContracts> response);
    }

    public ApplicationContractsModel(ApplicationContractsListener listener) {
        this.listener = listener;
    }

    public void submitApplicationContracts(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestGetApplicationContracts request) {
        // The request object is captured by reference in the lambda, so changes made to it before
        // the callback runs are what get sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplicationContracts(request, taskId, api));
    }

    public final void requestApplicationContracts(RequestGetApplicationContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.applicationContracts(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplicationContractsFailed(message, errorObj);
    }

    /**
     * Forwards the Response unchanged; the Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseGetApplicationContracts> call, Response<ResponseGetApplicationContracts> response) {
        listener.onApplicationContractsReceived(response);
    }
}
