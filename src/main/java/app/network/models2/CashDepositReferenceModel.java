/*
 * Asks BankingApi to generate a cash deposit reference and reports back through a Listener. The
 * caller's request object is captured by the lambda given to NetworkService, which calls
 * executeCashDepositReference once a BankingApi with the supplied headers exists. That method
 * passes the generateCashDepositReference call and requestId to the inherited executeTask, with
 * this as the BaseModelInterface. Success delivers the full Retrofit Response and failure a
 * message plus ErrorObj, and both are relayed as received.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;

public class CashDepositReferenceModel extends BaseModel<ResponseGenerateCashDepositReference> implements BaseModel.BaseModelInterface<ResponseGenerateCashDepositReference> {
    public final Listener listener;

    public CashDepositReferenceModel(Listener listener) {
        this.listener = listener;
    }

    public void loadCashDepositReference(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestGenerateCashDepositReference requestGenerateCashDepositReference) {
        // This method does not call BankingApi itself; the request is issued from the callback,
        // and the result comes back through the listener, not a return value.
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeCashDepositReference(requestGenerateCashDepositReference, requestId, bankingApi));
    }

    public final void executeCashDepositReference(RequestGenerateCashDepositReference requestGenerateCashDepositReference, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.generateCashDepositReference(requestGenerateCashDepositReference), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onCashDepositReferenceFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenerateCashDepositReference> call, Response<ResponseGenerateCashDepositReference> response) {
        listener.onCashDepositReferenceSuccess(response);
    }

    public interface Listener {
        void onCashDepositReferenceSuccess(Response<ResponseGenerateCashDepositReference> response);

        void onCashDepositReferenceFailed(String message, ErrorObj error);
    }
}
