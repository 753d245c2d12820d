/*
 * fetch sends the headers and the boolean to NetworkService, whose callback provides a BankingApi.
 * requestDocumentsUploadCredit then wraps the captured request in the documentsUploadCredit call
 * and passes it to executeTask. As the task's BaseModelInterface, this model receives the outcome
 * in onTaskFailed or onTaskSuccess and forwards it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;

/**
 * Sends the DocumentsUploadCredit call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentsUploadCreditModel extends BaseModel<ResponseDocumentsUploadCredit> implements BaseModel.BaseModelInterface<ResponseDocumentsUploadCredit> {

    /**
     * Set once; a null listener makes either result callback throw NullPointerException.
     */
    public final DocumentsUploadCreditListener listener;

    public interface DocumentsUploadCreditListener {
        void onSuccess(Response<ResponseDocumentsUploadCredit> response);

        void onFailure(String message, ErrorObj error);
    }

    public DocumentsUploadCreditModel(DocumentsUploadCreditListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDocumentsUploadCredit request) {
        // request and taskId are captured here and used only when the lambda runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentsUploadCredit(request, taskId, api));
    }

    public final void requestDocumentsUploadCredit(RequestDocumentsUploadCredit request, int taskId, BankingApi api) {
        // Final, so a subclass cannot change the endpoint used.
        executeTask(taskId, api.documentsUploadCredit(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure arguments are passed through as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsUploadCredit> call, Response<ResponseDocumentsUploadCredit> response) {
        listener.onSuccess(response);
    }
}
