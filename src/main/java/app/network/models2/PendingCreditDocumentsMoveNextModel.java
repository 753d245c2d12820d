/*
 * submitPendingCreditDocumentsMoveNext gets a BankingApi through NetworkService's callback,
 * execute creates the pendingCreditDocumentsMoveNext call and passes it to executeTask with this
 * model as handler, and the two handler overrides forward the result to the listener's Received
 * and Failed methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;

/**
 * Sends the pending credit documents move next request and relays the outcome to one listener.
 */
public class PendingCreditDocumentsMoveNextModel extends BaseModel<ResponsePendingCreditDocumentsMoveNext> implements BaseModel.BaseModelInterface<ResponsePendingCreditDocumentsMoveNext> {

    /**
     * Set only by the constructor; a null here surfaces as NullPointerException when a result is
     * relayed, not at construction.
     */
    public final PendingCreditDocumentsMoveNextListener listener;

    public PendingCreditDocumentsMoveNextModel(PendingCreditDocumentsMoveNextListener listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are declared final and captured by the lambda; the boolean is passed as
     * NetworkService's second argument without being read here.
     */
    public void submitPendingCreditDocumentsMoveNext(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestPendingCreditDocumentsMoveNext request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    /**
     * Because it is public, a caller with its own BankingApi can skip NetworkService; taskId goes
     * to executeTask as given.
     */
    public final void execute(RequestPendingCreditDocumentsMoveNext request, final int taskId, BankingApi bankingApi) {
        Call<ResponsePendingCreditDocumentsMoveNext> call = bankingApi.pendingCreditDocumentsMoveNext(request);
        executeTask(taskId, call, this);
    }

    /**
     * The string and the error object are relayed untouched.
     */
    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onPendingCreditDocumentsMoveNextFailed(taskId, errorObj);
    }

    /**
     * The listener receives the full Response but not the Call.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditDocumentsMoveNext> call, Response<ResponsePendingCreditDocumentsMoveNext> response) {
        listener.onPendingCreditDocumentsMoveNextReceived(response);
    }

    /**
     * onPendingCreditDocumentsMoveNextFailed is reached only through onTaskFailed, and
     * onPendingCreditDocumentsMoveNextReceived only through onTaskSuccess.
     */
    public interface PendingCreditDocumentsMoveNextListener {
        void onPendingCreditDocumentsMoveNextReceived(Response<ResponsePendingCreditDocumentsMoveNext> response);

        void onPendingCreditDocumentsMoveNextFailed(String message, ErrorObj error);
    }
}
