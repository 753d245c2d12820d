/*
 * Posts a RequestDocumentsUploadBanking through BankingApi.documentsUploadBanking and reports the
 * outcome to a DocumentsUploadCallback. load is the entry point even though it sends data. It
 * hands the headers and flag to NetworkService, and once a BankingApi arrives the lambda calls
 * requestDocumentsUploadBanking. That method builds the call and starts it with executeTask, and
 * the model receives the result in onTaskSuccess or onTaskFailed.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;

/**
 * Sends the DocumentsUploadBanking call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentsUploadBankingModel extends BaseModel<ResponseDocumentsUploadBanking> implements BaseModel.BaseModelInterface<ResponseDocumentsUploadBanking> {

    /**
     * Typed as DocumentsUploadCallback although it is named listener. Both callbacks call it
     * without a null check.
     */
    public final DocumentsUploadCallback listener;

    public interface DocumentsUploadCallback {
        void onDocumentsUploadSuccess(Response<ResponseDocumentsUploadBanking> response);

        void onDocumentsUploadFailure(String message, ErrorObj error);
    }

    public DocumentsUploadBankingModel(DocumentsUploadCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDocumentsUploadBanking request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentsUploadBanking(request, taskId, api));
    }

    public final void requestDocumentsUploadBanking(RequestDocumentsUploadBanking request, int taskId, BankingApi api) {
        executeTask(taskId, api.documentsUploadBanking(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDocumentsUploadFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsUploadBanking> call, Response<ResponseDocumentsUploadBanking> response) {
        // Passes the whole Response, leaving the status and body checks to the callback.
        listener.onDocumentsUploadSuccess(response);
    }
}
