/*
 * Issues the investmentStatementsGenerate call and reports to an
 * InvestmentStatementsGenerateListener. sendRequest obtains a BankingApi from NetworkService,
 * configured by the headers map and the commonHeaders flag. Its callback runs
 * requestInvestmentStatementsGenerate, which hands the call and task id to the inherited
 * executeTask. With this model registered as receiver, onTaskFailed and onTaskSuccess pass the
 * outcome straight to the listener without inspecting it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;

/**
 * Sends the InvestmentStatementsGenerate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentStatementsGenerateModel extends BaseModel<ResponseInvestmentStatementsGenerate> implements BaseModel.BaseModelInterface<ResponseInvestmentStatementsGenerate> {

    /**
     * Assigned once in the constructor; it must be non-null because neither callback checks it.
     */
    public final InvestmentStatementsGenerateListener listener;

    public interface InvestmentStatementsGenerateListener {
        void onInvestmentStatementsGenerateResponse(Response<ResponseInvestmentStatementsGenerate> response);

        void onInvestmentStatementsGenerateFailed(String message, ErrorObj error);
    }

    public InvestmentStatementsGenerateModel(InvestmentStatementsGenerateListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentStatementsGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentStatementsGenerate(request, taskId, api));
    }

    /**
     * Can be called directly with an existing BankingApi, which skips service creation but still
     * reports through the same listener.
     */
    public final void requestInvestmentStatementsGenerate(RequestInvestmentStatementsGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentStatementsGenerate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentStatementsGenerateFailed(message, errorObj);
    }

    /**
     * Only the Response is handed on; the Call is not exposed to the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentStatementsGenerate> call, Response<ResponseInvestmentStatementsGenerate> response) {
        listener.onInvestmentStatementsGenerateResponse(response);
    }
}
