/*
 * Submits a contact add-or-edit request and returns the server's answer to the listener. The same
 * request object and task id travel from execute, through the NetworkService callback, into
 * sendRequest. There api.addEditContact is handed to executeTask alongside this model.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;

public class ContactAddEditModel extends BaseModel<ResponseContactAddEdit> implements BaseModel.BaseModelInterface<ResponseContactAddEdit> {

    /**
     * Holds the only receiver of results, and both onTaskFailed and onTaskSuccess call it without
     * a null check.
     */
    public final ContactAddEditListener listener;

    public ContactAddEditModel(ContactAddEditListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestContactAddEdit requestContactAddEdit) {
        // hasProgress goes to NetworkService as given, and this class does not act on it.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestContactAddEdit, taskId, service));
    }

    public final void sendRequest(RequestContactAddEdit requestContactAddEdit, int taskId, BankingApi api) {
        executeTask(taskId, api.addEditContact(requestContactAddEdit), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseContactAddEdit> call, Response<ResponseContactAddEdit> response) {
        // Only the Response is forwarded, not the Retrofit Call.
        listener.onSuccess(response);
    }

    public interface ContactAddEditListener {
        void onSuccess(Response<ResponseContactAddEdit> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
