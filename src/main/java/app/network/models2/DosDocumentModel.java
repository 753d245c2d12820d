/*
 * Fetches a DOS document. fetchDosDocument registers a callback with the NetworkService singleton,
 * built from the caller's headers and flag, and the callback calls requestDosDocument with the
 * BankingApi it receives. The resulting Call goes to BaseModel.executeTask with this model as
 * handler, and failure or success is passed straight on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;

/**
 * Sends the DosDocument call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosDocumentModel extends BaseModel<ResponseDOSDocument> implements BaseModel.BaseModelInterface<ResponseDOSDocument> {

    /**
     * Final and fixed at construction, with no null check, so a null listener fails with
     * NullPointerException when a result arrives.
     */
    public final DosDocumentCallback listener;

    public interface DosDocumentCallback {
        void onSuccess(Response<ResponseDOSDocument> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DosDocumentModel(DosDocumentCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda keeps the request and taskId references and passes both to requestDosDocument
     * when it is given a BankingApi.
     */
    public void fetchDosDocument(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSDocument request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosDocument(request, taskId, api));
    }

    /**
     * this is passed as the BaseModelInterface, which routes the result to the two overrides
     * below.
     */
    public final void requestDosDocument(RequestDOSDocument request, int taskId, BankingApi api) {
        executeTask(taskId, api.dosDocument(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDOSDocument> call, Response<ResponseDOSDocument> response) {
        // The Call parameter is not used.
        listener.onSuccess(response);
    }
}
