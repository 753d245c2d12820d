/*
 * Sends a RequestLoansStatementsGenerate through BankingApi and reports to a
 * LoansStatementsGenerateListener. generateLoansStatements has NetworkService build a BankingApi
 * from the headers and commonHeaders flag. Its callback runs requestLoansStatementsGenerate, which
 * gives the call, task id and this model to executeTask. Failures reach onLoansStatementsFailed
 * and successes reach onLoansStatementsGenerated, each forwarded without inspection.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;

/**
 * Sends the LoansStatementsGenerate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LoansStatementsGenerateModel extends BaseModel<ResponseLoansStatementsGenerate> implements BaseModel.BaseModelInterface<ResponseLoansStatementsGenerate> {

    /**
     * Assigned once in the constructor and read by both callbacks with no null check.
     */
    public final LoansStatementsGenerateListener listener;

    public interface LoansStatementsGenerateListener {
        void onLoansStatementsGenerated(Response<ResponseLoansStatementsGenerate> response);

        void onLoansStatementsFailed(String message, ErrorObj errObj);
    }

    public LoansStatementsGenerateModel(LoansStatementsGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * taskId and request wait in the lambda until NetworkService supplies the api.
     */
    public void generateLoansStatements(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestLoansStatementsGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLoansStatementsGenerate(request, taskId, api));
    }

    /**
     * Public and final, so it can be called directly with an existing BankingApi.
     */
    public final void requestLoansStatementsGenerate(RequestLoansStatementsGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.loansStatementsGenerate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLoansStatementsFailed(message, errorObj);
    }

    /**
     * The Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseLoansStatementsGenerate> call, Response<ResponseLoansStatementsGenerate> response) {
        listener.onLoansStatementsGenerated(response);
    }
}
