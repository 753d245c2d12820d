/*
 * Runs the userDocumentsClose call on BankingApi and relays the result to one listener.
 * sendRequest gets a BankingApi from the NetworkService singleton and hands the actual call to
 * requestUserDocumentsClose inside the service callback. That method passes the call to
 * executeTask with this model as the callback, so the outcome returns through onTaskFailed or
 * onTaskSuccess. Those methods forward it unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;

/**
 * Sends the UserDocumentsClose call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class UserDocumentsCloseModel extends BaseModel<ResponseUserDocumentsClose> implements BaseModel.BaseModelInterface<ResponseUserDocumentsClose> {

    /**
     * Final and set only by the constructor. Every outcome goes to this one listener, with no null
     * check before the call.
     */
    public final UserDocumentsCloseListener listener;

    public interface UserDocumentsCloseListener {
        void onUserDocumentsCloseResponse(Response<ResponseUserDocumentsClose> response);

        void onUserDocumentsCloseFailed(String message, ErrorObj error);
    }

    public UserDocumentsCloseModel(UserDocumentsCloseListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's HashMap is passed on as given, null included, with no copy made. The request is
     * only built once the service callback supplies a BankingApi.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestUserDocumentsClose request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestUserDocumentsClose(request, taskId, api));
    }

    /**
     * taskId is given to executeTask unchanged. That lets the caller match the reported result to
     * the request it started.
     */
    public final void requestUserDocumentsClose(RequestUserDocumentsClose request, int taskId, BankingApi api) {
        executeTask(taskId, api.userDocumentsClose(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object are forwarded in the same order. No extra handling happens
        // here.
        listener.onUserDocumentsCloseFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUserDocumentsClose> call, Response<ResponseUserDocumentsClose> response) {
        listener.onUserDocumentsCloseResponse(response);
    }
}
