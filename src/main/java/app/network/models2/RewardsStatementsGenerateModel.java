/*
 * Asks the server to generate rewards statements. generateRewardsStatements gives NetworkService
 * the headers, the commonHeaders flag and a lambda. When the lambda is handed a BankingApi, it
 * calls requestRewardsStatementsGenerate, which builds the Call from the request object and runs
 * it through executeTask with this model as the handler. onTaskFailed and onTaskSuccess pass the
 * result straight on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;

/**
 * Sends the RewardsStatementsGenerate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsStatementsGenerateModel extends BaseModel<ResponseRewardsStatementsGenerate> implements BaseModel.BaseModelInterface<ResponseRewardsStatementsGenerate> {

    /**
     * This is the single listener fixed at construction. A null value would fail when either
     * handler fires, because neither checks for it.
     */
    public final RewardsStatementsGenerateListener listener;

    public interface RewardsStatementsGenerateListener {
        void onRewardsStatementsFailed(String error, ErrorObj errors);

        void onRewardsStatementsGenerated(Response<ResponseRewardsStatementsGenerate> response);
    }

    public RewardsStatementsGenerateModel(RewardsStatementsGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * The request and taskId are held by the lambda until NetworkService calls it with a
     * BankingApi.
     */
    public void generateRewardsStatements(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRewardsStatementsGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsStatementsGenerate(request, taskId, api));
    }

    /**
     * Public and final, so it can be called directly with an existing BankingApi; subclasses
     * cannot change how the Call is built.
     */
    public final void requestRewardsStatementsGenerate(RequestRewardsStatementsGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsStatementsGenerate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRewardsStatementsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsStatementsGenerate> call, Response<ResponseRewardsStatementsGenerate> response) {
        // The Response is forwarded whole and the Call argument is not used.
        listener.onRewardsStatementsGenerated(response);
    }
}
