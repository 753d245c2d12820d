/*
 * Loads the messages list with BankingApi's messagesList method, which takes no arguments. fetch
 * gets the service from NetworkService, and requestMessagesList hands the Call and task id to
 * executeTask. The BaseModel overrides pass failure or success to MessagesListCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;

/**
 * Sends the MessagesList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class MessagesListModel extends BaseModel<ResponseMessagesList> implements BaseModel.BaseModelInterface<ResponseMessagesList> {

    /**
     * Assigned once and never checked for null; both overrides call into it directly.
     */
    public final MessagesListCallback listener;

    public interface MessagesListCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseMessagesList> responseMessagesList);
    }

    public MessagesListModel(MessagesListCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // No request object exists here, so the lambda captures only the task id.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestMessagesList(taskId, api));
    }

    public final void requestMessagesList(int taskId, BankingApi api) {
        executeTask(taskId, api.messagesList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessagesList> call, Response<ResponseMessagesList> response) {
        // Passes the Response itself, leaving body and status handling to the callback.
        listener.onSuccess(response);
    }
}
