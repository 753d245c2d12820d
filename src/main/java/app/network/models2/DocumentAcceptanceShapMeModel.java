/*
 * submitDocumentAcceptanceShapMe asks NetworkService for a BankingApi via a callback and then runs
 * requestDocumentAcceptanceShapMe. That method sends the parameterless documentAcceptanceShapMe
 * call through executeTask, with this model passed as the result interface. onTaskFailed and
 * onTaskSuccess relay the outcome to the listener supplied at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;

/**
 * Sends the DocumentAcceptanceShapMe call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DocumentAcceptanceShapMeModel extends BaseModel<ResponseDocumentAcceptanceShapMe> implements BaseModel.BaseModelInterface<ResponseDocumentAcceptanceShapMe> {

    public final DocumentAcceptanceShapMeListener listener;

    /**
     * The failure callback receives the message and ErrorObj, and the success callback receives
     * the full Response.
     */
    public interface DocumentAcceptanceShapMeListener {
        void onDocumentAcceptanceFailed(String message, ErrorObj error);

        void onDocumentAcceptanceReceived(Response<ResponseDocumentAcceptanceShapMe> response);
    }

    public DocumentAcceptanceShapMeModel(DocumentAcceptanceShapMeListener listener) {
        this.listener = listener;
    }

    /**
     * No request body is taken; the lambda captures only taskId.
     */
    public void submitDocumentAcceptanceShapMe(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDocumentAcceptanceShapMe(taskId, api));
    }

    public final void requestDocumentAcceptanceShapMe(int taskId, BankingApi api) {
        // The call takes no arguments, so this model supplies nothing beyond taskId and the
        // headers given to NetworkService.
        executeTask(taskId, api.documentAcceptanceShapMe(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDocumentAcceptanceFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentAcceptanceShapMe> call, Response<ResponseDocumentAcceptanceShapMe> response) {
        // Hands over the Response without reading it.
        listener.onDocumentAcceptanceReceived(response);
    }
}
