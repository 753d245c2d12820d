/*
 * fetchDocumentsDownload passes the headers to NetworkService and receives a BankingApi in the
 * callback. There, requestDocumentsDownload builds the documentsDownload call from the captured
 * request and sends it through executeTask. onTaskFailed and onTaskSuccess receive the result
 * because this model is the task's BaseModelInterface, and they forward it to Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;

/**
 * Sends the DocumentsDownload call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentsDownloadModel extends BaseModel<ResponseDocumentsDownload> implements BaseModel.BaseModelInterface<ResponseDocumentsDownload> {

    /**
     * Fixed at construction and used without a null check by both result paths.
     */
    public final Listener listener;

    public interface Listener {
        void onDocumentsFailed(String message, ErrorObj error);

        void onDocumentsDownloaded(Response<ResponseDocumentsDownload> response);
    }

    public DocumentsDownloadModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchDocumentsDownload(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDocumentsDownload request) {
        // Builds no call itself; the request object is only captured for the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentsDownload(request, taskId, api));
    }

    public final void requestDocumentsDownload(RequestDocumentsDownload request, int taskId, BankingApi api) {
        executeTask(taskId, api.documentsDownload(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Relays the failure to onDocumentsFailed with the same message and ErrorObj.
        listener.onDocumentsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsDownload> call, Response<ResponseDocumentsDownload> response) {
        // The listener receives the Response as is.
        listener.onDocumentsDownloaded(response);
    }
}
