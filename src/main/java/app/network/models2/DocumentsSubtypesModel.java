/*
 * sendRequest asks NetworkService for a BankingApi through a callback. Inside it,
 * requestDocumentsSubtypes builds the documentsSubtypes call from the captured request and starts
 * it with executeTask. Because this model is passed as the task's BaseModelInterface, the outcome
 * reaches onTaskFailed or onTaskSuccess, which relay it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;

/**
 * Sends the DocumentsSubtypes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentsSubtypesModel extends BaseModel<ResponseDocumentsSubtypes> implements BaseModel.BaseModelInterface<ResponseDocumentsSubtypes> {

    public final DocumentsSubtypesListener listener;

    /**
     * onDocumentsSubtypesResponse gets the full Response, and onDocumentsSubtypesFailed gets the
     * message and ErrorObj.
     */
    public interface DocumentsSubtypesListener {
        void onDocumentsSubtypesResponse(Response<ResponseDocumentsSubtypes> response);

        void onDocumentsSubtypesFailed(String message, ErrorObj error);
    }

    public DocumentsSubtypesModel(DocumentsSubtypesListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDocumentsSubtypes request) {
        // The header map and the boolean go only to NetworkService, while request and taskId are
        // captured for the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentsSubtypes(request, taskId, api));
    }

    public final void requestDocumentsSubtypes(RequestDocumentsSubtypes request, int taskId, BankingApi api) {
        // Final and public, so it can be used directly with an existing BankingApi.
        executeTask(taskId, api.documentsSubtypes(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDocumentsSubtypesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsSubtypes> call, Response<ResponseDocumentsSubtypes> response) {
        // Nothing is unwrapped before forwarding.
        listener.onDocumentsSubtypesResponse(response);
    }
}
