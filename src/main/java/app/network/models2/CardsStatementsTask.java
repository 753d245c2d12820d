/*
 * Requests generation of card statements through BankingApi.generateCardsStatements and reports
 * the result to a Listener. execute asks the NetworkService singleton for a BankingApi configured
 * with the caller's headers and encrypt flag. The supplied callback then runs callService, which
 * builds the Retrofit Call and hands it to the inherited executeTask. This object serves as the
 * result callback, so the outcome flows through onTaskSuccess or onTaskFailed to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;

public class CardsStatementsTask extends BaseModel<ResponseCardsStatementsGenerate> implements BaseModel.BaseModelInterface<ResponseCardsStatementsGenerate> {

    public final Listener listener;

    public CardsStatementsTask(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request is captured by the lambda and only used once the service callback runs
     * callService. Changing it after execute returns may therefore affect what is sent.
     */
    public void execute(int taskId, boolean encrypt, HashMap<String, String> mHeaders, RequestCardsStatementsGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt,
            BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
    }

    public final void callService(RequestCardsStatementsGenerate request, int taskId, BankingApi bankingApi) {
        Call<ResponseCardsStatementsGenerate> mCall = bankingApi.generateCardsStatements(request);
        executeTask(taskId, mCall, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        // The error object and task id are passed through untouched; no retry or mapping happens
        // in this class.
        listener.onCardsStatementsFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardsStatementsGenerate> call, Response<ResponseCardsStatementsGenerate> response) {
        // The Call argument is ignored, and only the Response reaches the listener.
        listener.onCardsStatementsSuccess(response);
    }

    public interface Listener {
        void onCardsStatementsSuccess(Response<ResponseCardsStatementsGenerate> response);
        void onCardsStatementsFailed(String taskId, ErrorObj error);
    }

}
