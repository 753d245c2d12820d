/*
 * Wraps the loansStatements BankingApi call in the BaseModel task flow. send asks NetworkService
 * for a service, and the lambda hands it to requestLoansStatements. That method runs the Call
 * under the caller's task id, and the two overrides relay the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;

/**
 * Sends the LoansStatements call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LoansStatementsModel extends BaseModel<ResponseLoansStatementsList> implements BaseModel.BaseModelInterface<ResponseLoansStatementsList> {

    /**
     * Assigned once by the constructor, with no null check; a null listener fails only when a
     * result is relayed.
     */
    public final LoansStatementsCallback listener;

    public interface LoansStatementsCallback {
        void onSuccess(Response<ResponseLoansStatementsList> response);

        void onFailure(String message, ErrorObj errObj);
    }

    public LoansStatementsModel(LoansStatementsCallback listener) {
        this.listener = listener;
    }

    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestLoansStatementsList request) {
        // The request and task id wait in the lambda until NetworkService invokes it with a
        // BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLoansStatements(request, taskId, api));
    }

    public final void requestLoansStatements(RequestLoansStatementsList request, int taskId, BankingApi api) {
        // Giving this as the interface routes the outcome into the overrides below.
        executeTask(taskId, api.loansStatements(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoansStatementsList> call, Response<ResponseLoansStatementsList> response) {
        // Forwards the full Response, not its body; the Call is dropped.
        listener.onSuccess(response);
    }
}
