/*
 * fetch forwards the headers and the showLoader flag to NetworkService and supplies a callback
 * that calls execute once it is given a BankingApi. execute builds the
 * getRequiredAndUploadedCreditDocuments call from the captured request and runs it with
 * executeTask. Registered as the task's BaseModelInterface, the model receives the outcome in
 * onTaskFailed or onTaskSuccess and forwards it to the listener, whose interface is declared at
 * the end of the class.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;

/**
 * Sends the documents required and upload credit request and relays the outcome to one listener.
 */
public class DocumentsRequiredAndUploadCreditModel extends BaseModel<ResponseDocumentsRequiredAndUploadCredit> implements BaseModel.BaseModelInterface<ResponseDocumentsRequiredAndUploadCredit> {

    /**
     * Final and unchecked, so a null value here makes either result callback throw
     * NullPointerException.
     */
    public final DocumentsRequiredAndUploadCreditListener listener;

    public DocumentsRequiredAndUploadCreditModel(DocumentsRequiredAndUploadCreditListener listener) {
        this.listener = listener;
    }

    public void fetch(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestDocumentsRequiredAndUploadCredit request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    public final void execute(RequestDocumentsRequiredAndUploadCredit request, final int taskId, BankingApi bankingApi) {
        // The call object is created only inside the NetworkService callback, after a BankingApi
        // exists.
        Call<ResponseDocumentsRequiredAndUploadCredit> call = bankingApi.getRequiredAndUploadedCreditDocuments(request);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String received here is forwarded as the listener's message argument.
        listener.onFailure(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsRequiredAndUploadCredit> call, Response<ResponseDocumentsRequiredAndUploadCredit> response) {
        listener.onSuccess(response);
    }

    public interface DocumentsRequiredAndUploadCreditListener {
        void onSuccess(Response<ResponseDocumentsRequiredAndUploadCredit> response);

        void onFailure(String message, ErrorObj error);
    }
}
