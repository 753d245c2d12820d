/*
 * fetch obtains a BankingApi from NetworkService in a callback, and requestDocumentsTypes sends
 * the documentsTypes call with the captured request through executeTask. The model serves as the
 * task's result interface, so onTaskFailed and onTaskSuccess get the outcome and hand it to the
 * DocumentsTypesCallback set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;

/**
 * Sends the DocumentsTypes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentsTypesModel extends BaseModel<ResponseDocumentsTypes> implements BaseModel.BaseModelInterface<ResponseDocumentsTypes> {

    /**
     * Final; both result callbacks dereference it without a null check.
     */
    public final DocumentsTypesCallback listener;

    public interface DocumentsTypesCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseDocumentsTypes> response);
    }

    public DocumentsTypesModel(DocumentsTypesCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDocumentsTypes request) {
        // The call is built only once NetworkService supplies the api to the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentsTypes(request, taskId, api));
    }

    public final void requestDocumentsTypes(RequestDocumentsTypes request, int taskId, BankingApi api) {
        executeTask(taskId, api.documentsTypes(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentsTypes> call, Response<ResponseDocumentsTypes> response) {
        // Passes on the whole Response, which leaves body and status checks to the callback.
        listener.onSuccess(response);
    }
}
