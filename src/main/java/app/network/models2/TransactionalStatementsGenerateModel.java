/*
 * Asks the server to generate transactional statements and reports the result to a listener. The
 * work has two stages. First, fetchTransactionalStatementsGenerate gets a BankingApi from the
 * NetworkService singleton using the caller's headers and loader flag. Second, the service
 * callback calls requestTransactionalStatementsGenerate, which builds the generate call from the
 * request and passes it to the inherited executeTask with this model as the callback. The outcome
 * arrives through onTaskFailed or onTaskSuccess, and each forwards it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;

public class TransactionalStatementsGenerateModel extends BaseModel<ResponseTransactionalStatementsGenerate> implements BaseModel.BaseModelInterface<ResponseTransactionalStatementsGenerate> {

    /**
     * Set once in the constructor with no null check, so a null listener only throws when a result
     * is delivered.
     */
    public final TransactionalStatementsGenerateListener listener;

    public interface TransactionalStatementsGenerateListener {
        void onError(String message, ErrorObj error);

        void onTransactionalStatementsGenerateLoaded(Response<ResponseTransactionalStatementsGenerate> response);
    }

    public TransactionalStatementsGenerateModel(TransactionalStatementsGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId, and both are passed on unchanged; this method
     * neither reads nor validates them.
     */
    public void fetchTransactionalStatementsGenerate(int taskId, boolean showLoader, HashMap<String, String> headers, RequestTransactionalStatementsGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestTransactionalStatementsGenerate(request, taskId, api));
    }

    /**
     * Public, so a caller that already has a BankingApi can issue the call directly without going
     * through NetworkService.
     */
    public final void requestTransactionalStatementsGenerate(RequestTransactionalStatementsGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.generateTransactionalStatements(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionalStatementsGenerate> call, Response<ResponseTransactionalStatementsGenerate> response) {
        // The raw Response is handed over as received; on a non-2xx status Retrofit leaves body()
        // null, so the listener must check isSuccessful() first.
        listener.onTransactionalStatementsGenerateLoaded(response);
    }
}
