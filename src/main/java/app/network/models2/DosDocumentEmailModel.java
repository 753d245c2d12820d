/*
 * Runs the dosDocumentEmail request. fetch asks the NetworkService singleton for a BankingApi
 * using the caller's headers and flag, and its callback calls requestDosDocumentEmail. That method
 * wraps the request in the API's Call and passes it to BaseModel.executeTask with this model as
 * handler, and the overridden handlers pass failure or success on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;

/**
 * Sends the DosDocumentEmail call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosDocumentEmailModel extends BaseModel<ResponseDOSDocumentEmail> implements BaseModel.BaseModelInterface<ResponseDOSDocumentEmail> {

    public final DosDocumentEmailListener listener;

    /**
     * Each of the two handlers below calls exactly one of these methods, passing its arguments
     * through unchanged.
     */
    public interface DosDocumentEmailListener {
        void onSuccess(Response<ResponseDOSDocumentEmail> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DosDocumentEmailModel(DosDocumentEmailListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSDocumentEmail request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosDocumentEmail(request, taskId, api));
    }

    /**
     * Public and final, so code that already holds a BankingApi can run the call directly and skip
     * NetworkService.
     */
    public final void requestDosDocumentEmail(RequestDOSDocumentEmail request, int taskId, BankingApi api) {
        executeTask(taskId, api.dosDocumentEmail(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded; the Call is ignored.
     */
    @Override
    public void onTaskSuccess(Call<ResponseDOSDocumentEmail> call, Response<ResponseDOSDocumentEmail> response) {
        listener.onSuccess(response);
    }
}
