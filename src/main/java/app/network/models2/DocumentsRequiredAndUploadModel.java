/*
 * Sends a RequestDocumentsRequiredAndUpload to get the required and uploaded documents and relays
 * the answer to a listener. fetchDocumentsRequiredAndUpload has NetworkService build a BankingApi
 * client from the headers and fromBackOffice flag. Its lambda captures the request and id and
 * calls sendDocumentsRequiredAndUpload, which hands api.getRequiredAndUploadedDocuments to
 * executeTask with this object as handler. The success and failure overrides forward to the
 * listener without touching the data.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;

public class DocumentsRequiredAndUploadModel extends BaseModel<ResponseDocumentsRequiredAndUpload> implements BaseModel.BaseModelInterface<ResponseDocumentsRequiredAndUpload> {

    public DocumentsRequiredAndUploadModel(DocumentsRequiredAndUploadCallback listener) {
        this.listener = listener;
    }

    public void fetchDocumentsRequiredAndUpload(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                                RequestDocumentsRequiredAndUpload requestMsisdn) {

        // The lambda captures the requestMsisdn reference, so the caller should not change that
        // object until the send step has run.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendDocumentsRequiredAndUpload(requestMsisdn, id, bankingApi));
    }

    public final void sendDocumentsRequiredAndUpload(RequestDocumentsRequiredAndUpload requestMsisdn, int id, BankingApi api) {
        executeTask(id, api.getRequiredAndUploadedDocuments(requestMsisdn), this);
    }

    public interface DocumentsRequiredAndUploadCallback {
        void onDocumentsRequiredAndUploadLoaded(Response<ResponseDocumentsRequiredAndUpload> response);

        void onDocumentsRequiredAndUploadFailed(String message, ErrorObj errorObj);
    }

    /**
     * Set once in the constructor. A null listener throws a NullPointerException when a result
     * arrives.
     */
    public final DocumentsRequiredAndUploadCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDocumentsRequiredAndUploadFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsRequiredAndUpload> call, Response<ResponseDocumentsRequiredAndUpload> response) {
        // The full Response goes to the listener, which checks status and body itself.
        listener.onDocumentsRequiredAndUploadLoaded(response);
    }
}
