/*
 * Asks the server to generate loan settlement quotes and passes the outcome to a listener. The
 * work has two stages. First, fetchLoansSettlementQuotesGenerate gets a BankingApi from the
 * NetworkService singleton using the caller's headers and loader flag. Second, the service
 * callback calls requestLoansSettlementQuotesGenerate, which builds the generate call from the
 * request and passes it to the inherited executeTask with this model as the callback. The result
 * returns through the two task overrides, which forward it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;

public class LoansSettlementQuotesGenerateModel extends BaseModel<ResponseLoansSettlementQuotesGenerate> implements BaseModel.BaseModelInterface<ResponseLoansSettlementQuotesGenerate> {

    /**
     * Final and assigned once in the constructor; because nothing null-checks it, a null listener
     * only throws when a result arrives.
     */
    public final LoansSettlementQuotesGenerateListener listener;

    public interface LoansSettlementQuotesGenerateListener {
        void onError(String message, ErrorObj error);

        void onLoansSettlementQuotesGenerateLoaded(Response<ResponseLoansSettlementQuotesGenerate> response);
    }

    public LoansSettlementQuotesGenerateModel(LoansSettlementQuotesGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId, and both are passed on unchanged; this method does
     * not read taskId.
     */
    public void fetchLoansSettlementQuotesGenerate(int taskId, boolean showLoader, HashMap<String, String> headers, RequestLoansSettlementQuotesGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestLoansSettlementQuotesGenerate(request, taskId, api));
    }

    /**
     * Public, so a caller that already has a BankingApi can issue the call without going through
     * NetworkService.
     */
    public final void requestLoansSettlementQuotesGenerate(RequestLoansSettlementQuotesGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.generateLoansSettlementQuotes(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoansSettlementQuotesGenerate> call, Response<ResponseLoansSettlementQuotesGenerate> response) {
        // The Response goes to the listener unchecked, so it may be an error response with a null
        // body().
        listener.onLoansSettlementQuotesGenerateLoaded(response);
    }
}
