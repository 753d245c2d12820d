/*
 * fetch hands the headers and showLoader to NetworkService, along with a callback that calls
 * execute with the BankingApi. execute builds the uploadDocumentsOcr call from the captured
 * request and runs it through executeTask. The model is that task's BaseModelInterface, so the
 * outcome arrives in onTaskFailed or onTaskSuccess and goes to the DocumentsUploadOcrCallback
 * declared at the bottom of the class.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;

/**
 * Sends the documents upload ocr request and relays the outcome to one listener.
 */
public class DocumentsUploadOcrModel extends BaseModel<ResponseDocumentsUploadOcr> implements BaseModel.BaseModelInterface<ResponseDocumentsUploadOcr> {

    public final DocumentsUploadOcrCallback listener;

    public DocumentsUploadOcrModel(DocumentsUploadOcrCallback listener) {
        this.listener = listener;
    }

    public void fetch(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestDocumentsUploadOcr request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    public final void execute(RequestDocumentsUploadOcr request, final int taskId, BankingApi bankingApi) {
        // Built only after NetworkService has supplied the BankingApi to the callback.
        Call<ResponseDocumentsUploadOcr> call = bankingApi.uploadDocumentsOcr(request);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String parameter is forwarded unchanged as the callback's message argument.
        listener.onFailure(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsUploadOcr> call, Response<ResponseDocumentsUploadOcr> response) {
        // The callback receives the Response itself.
        listener.onSuccess(response);
    }

    public interface DocumentsUploadOcrCallback {
        void onSuccess(Response<ResponseDocumentsUploadOcr> response);

        void onFailure(String message, ErrorObj error);
    }
}
