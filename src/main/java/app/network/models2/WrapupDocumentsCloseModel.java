/*
 * Sends a RequestWrapupDocumentsClose to BankingApi.closeWrapupDocuments and relays the outcome to
 * a Listener. loadWrapupDocumentsClose passes the headers and cancel flag to NetworkService along
 * with a lambda. Given the built API, the lambda calls executeWrapupDocumentsClose, which hands
 * the call and requestId to the inherited executeTask with this as the BaseModelInterface.
 * onTaskSuccess and onTaskFailed forward their arguments to the listener untouched.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;

public class WrapupDocumentsCloseModel extends BaseModel<ResponseWrapupDocumentsClose> implements BaseModel.BaseModelInterface<ResponseWrapupDocumentsClose> {
    /**
     * Assigned once in the constructor; a null listener fails only when one of the overrides runs.
     */
    public final Listener listener;

    public WrapupDocumentsCloseModel(Listener listener) {
        this.listener = listener;
    }

    public void loadWrapupDocumentsClose(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestWrapupDocumentsClose requestWrapupDocumentsClose) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeWrapupDocumentsClose(requestWrapupDocumentsClose, requestId, bankingApi));
    }

    public final void executeWrapupDocumentsClose(RequestWrapupDocumentsClose requestWrapupDocumentsClose, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.closeWrapupDocuments(requestWrapupDocumentsClose), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onWrapupDocumentsCloseFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWrapupDocumentsClose> call, Response<ResponseWrapupDocumentsClose> response) {
        // The call argument is unused; only the Response is handed on.
        listener.onWrapupDocumentsCloseSuccess(response);
    }

    public interface Listener {
        void onWrapupDocumentsCloseSuccess(Response<ResponseWrapupDocumentsClose> response);

        void onWrapupDocumentsCloseFailed(String message, ErrorObj error);
    }
}
