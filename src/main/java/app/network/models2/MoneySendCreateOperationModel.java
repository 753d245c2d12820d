/*
 * Submits a RequestMoneySendCreateOperation through BankingApi's moneySendCreateOperation method
 * and reports to the listener; the reply is typed as ResponseMoneySendDebitAccounts. startRequest
 * obtains the service from NetworkService, and requestMoneySendCreateOperation runs the Call under
 * the task id. onTaskFailed and onTaskSuccess map onto onFailed and onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateOperation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Sends the MoneySendCreateOperation call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class MoneySendCreateOperationModel extends BaseModel<ResponseMoneySendDebitAccounts> implements BaseModel.BaseModelInterface<ResponseMoneySendDebitAccounts> {

    public final MoneySendCreateOperationListener listener;

    /**
     * Success is typed with the debit-accounts response, matching the generic parameter this model
     * gives BaseModel.
     */
    public interface MoneySendCreateOperationListener {
        void onSuccess(Response<ResponseMoneySendDebitAccounts> responseMoneySendDebitAccounts);

        void onFailed(String message, ErrorObj errorObj);
    }

    public MoneySendCreateOperationModel(MoneySendCreateOperationListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestMoneySendCreateOperation request) {
        // The request and task id sit in the lambda until NetworkService invokes it with a
        // BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestMoneySendCreateOperation(request, taskId, api));
    }

    public final void requestMoneySendCreateOperation(RequestMoneySendCreateOperation request, int taskId, BankingApi api) {
        // Giving this as the interface routes the Call's outcome into the overrides below.
        executeTask(taskId, api.moneySendCreateOperation(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendDebitAccounts> call, Response<ResponseMoneySendDebitAccounts> response) {
        // The full Response is forwarded, so status and body checks belong to the listener.
        listener.onSuccess(response);
    }
}
