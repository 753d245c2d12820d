/*
 * Saves user documents through BankingApi.saveDocumentsUser and relays the server's reply. execute
 * passes the headers and progress flag to NetworkService, and its callback calls sendRequest.
 * sendRequest starts the call through executeTask and names this model as the receiver of both
 * outcomes, each of which is forwarded to the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;

public class SaveDocumentsUserModel extends BaseModel<ResponseSaveDocumentsUser> implements BaseModel.BaseModelInterface<ResponseSaveDocumentsUser> {

    /**
     * Set in the constructor and never replaced, because the field is final.
     */
    public final SaveDocumentsUserListener listener;

    public SaveDocumentsUserModel(SaveDocumentsUserListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestSaveDocumentsUser saveDocumentsUser) {
        // saveDocumentsUser is captured by the lambda and reaches sendRequest unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(saveDocumentsUser, taskId, service));
    }

    public final void sendRequest(RequestSaveDocumentsUser saveDocumentsUser, int taskId, BankingApi api) {
        executeTask(taskId, api.saveDocumentsUser(saveDocumentsUser), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSaveDocumentsUser> call, Response<ResponseSaveDocumentsUser> response) {
        // No body checks happen before the listener sees the Response.
        listener.onSuccess(response);
    }

    public interface SaveDocumentsUserListener {
        void onSuccess(Response<ResponseSaveDocumentsUser> responseData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
