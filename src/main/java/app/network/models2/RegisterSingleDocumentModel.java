/*
 * Registers a single document with the server and reports the result to a listener. execute builds
 * a BankingApi via NetworkService, and sendRequest passes api.registerSingleDocument to
 * executeTask with this model as handler. The overrides then hand success or failure on to the
 * listener.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;

public class RegisterSingleDocumentModel extends BaseModel<ResponseRegisterSingleDocument> implements BaseModel.BaseModelInterface<ResponseRegisterSingleDocument> {

    /**
     * Not final, so it may be reassigned after construction. Each callback uses whatever listener
     * is set when it runs, and a null one would fail there.
     */
    public RegisterSingleDocumentListener listener;

    public RegisterSingleDocumentModel(RegisterSingleDocumentListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestRegisterSingleDocument requestRegisterSingleDocument) {
        // The task id and request are captured for sendRequest, which runs inside the service
        // callback.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestRegisterSingleDocument, taskId, service));
    }

    public final void sendRequest(RequestRegisterSingleDocument requestRegisterSingleDocument, int taskId, BankingApi api) {
        executeTask(taskId, api.registerSingleDocument(requestRegisterSingleDocument) , this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSingleDocument> call, Response<ResponseRegisterSingleDocument> response) {
        // The whole Response is handed over, body and status alike.
        listener.onSuccess(response);
    }

    public interface RegisterSingleDocumentListener {
        void onSuccess(Response<ResponseRegisterSingleDocument> response);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
