/*
 * Sends a document-close request and passes the outcome to a listener. fetch obtains a BankingApi
 * from the NetworkService singleton with the headers and commonHeaders flag, and its callback
 * calls requestBankDocumentClose. That gives the Retrofit call to the inherited executeTask with
 * this object as callback, after which onTaskSuccess or onTaskFailed notify the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;

/**
 * Sends the BankDocumentClose call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BankDocumentCloseModel extends BaseModel<ResponseBankDocumentClose> implements BaseModel.BaseModelInterface<ResponseBankDocumentClose> {

    /**
     * Set only in the constructor; a null listener throws a NullPointerException on delivery.
     */
    public final BankDocumentCloseListener listener;

    public interface BankDocumentCloseListener {
        void onFailure(String reason, ErrorObj errorCause);

        void onSuccess(Response<ResponseBankDocumentClose> response);
    }

    public BankDocumentCloseModel(BankDocumentCloseListener listener) {
        this.listener = listener;
    }

    /**
     * The request is captured by reference in the lambda, and taskId is forwarded to executeTask
     * unchanged.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBankDocumentClose request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBankDocumentClose(request, taskId, api));
    }

    public final void requestBankDocumentClose(RequestBankDocumentClose request, int taskId, BankingApi api) {
        executeTask(taskId, api.bankDocumentClose(request), this);
    }

    /**
     * Forwards the message and ErrorObj untouched.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBankDocumentClose> call, Response<ResponseBankDocumentClose> response) {
        listener.onSuccess(response);
    }
}
