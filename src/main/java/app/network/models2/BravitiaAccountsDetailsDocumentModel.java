/*
 * Gets an account details document for a RequestBravitiaAccountDetailsDocument and reports the
 * outcome to the callback given at construction. fetchAccountsDetailsDocument asks NetworkService
 * for a BankingApi built with the given headers and flag. Its lambda then calls
 * sendAccountsDetailsDocument, which hands the Retrofit call to executeTask with this model as the
 * target. The two overrides forward success and failure to the listener, which is the only state
 * the model holds.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

/**
 * Wraps the bravitia account details document call and relays its outcome to one listener.
 */
public class BravitiaAccountsDetailsDocumentModel extends BaseModel<ResponseAccountsDetailsDocument> implements BaseModel.BaseModelInterface<ResponseAccountsDetailsDocument> {

    /**
     * The listener is final, so every request made through this instance reports to the same
     * object.
     */
    public BravitiaAccountsDetailsDocumentModel(AccountsDetailsDocumentCallback listener) {
        this.listener = listener;
    }

    /**
     * The id goes unchanged to executeTask as the task id, and fromBackOffice is passed as the
     * flag argument of the service call.
     */
    public void fetchAccountsDetailsDocument(final int id, boolean fromBackOffice, HashMap<String, String> headers, RequestBravitiaAccountDetailsDocument request) {
        // The request is captured and sent only after the service exists; the endpoint is not set
        // here, unlike the overloads that pass the project endpoint.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendAccountsDetailsDocument(request, id, bankingApi));
    }

    public final void sendAccountsDetailsDocument(RequestBravitiaAccountDetailsDocument request, int id, BankingApi api) {
        // This object is the task callback, so results arrive in the overrides below.
        executeTask(id, api.getBravitiaAccountDetailsDocument(request), this);
    }

    public interface AccountsDetailsDocumentCallback {
        void onAccountsDetailsDocumentLoaded(Response<ResponseAccountsDetailsDocument> response);

        void onAccountsDetailsDocumentFailed(String message, ErrorObj errorObj);
    }

    public final AccountsDetailsDocumentCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // A null listener fails here.
        listener.onAccountsDetailsDocumentFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsDetailsDocument> call, Response<ResponseAccountsDetailsDocument> response) {
        // The Response is passed on as received, so the listener reads status and body itself.
        listener.onAccountsDetailsDocumentLoaded(response);
    }
}
