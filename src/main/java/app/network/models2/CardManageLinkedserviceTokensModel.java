/*
 * Sends a request to manage linked-service tokens for a card and reports the result to one
 * listener. A caller invokes execute with a task id, progress flag, headers and request, and
 * NetworkService builds the BankingApi. In the callback, sendRequest passes
 * api.manageCardLinkedServiceTokens to executeTask, which gets this model as the handler for
 * onTaskSuccess and onTaskFailed.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;

/**
 * Implements BaseModelInterface itself, which is why sendRequest can pass this as the result
 * handler.
 */
public class CardManageLinkedserviceTokensModel extends BaseModel<ResponseCardManageLinkedserviceTokens> implements BaseModel.BaseModelInterface<ResponseCardManageLinkedserviceTokens> {

    public final CardManageLinkedserviceTokensListener listener;

    public CardManageLinkedserviceTokensModel(CardManageLinkedserviceTokensListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestCardManageLinkedserviceTokens requestCardManageLinkedserviceTokens) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestCardManageLinkedserviceTokens, taskId, service));
    }

    public final void sendRequest(RequestCardManageLinkedserviceTokens requestCardManageLinkedserviceTokens, int taskId, BankingApi api) {
        // sendRequest is public, so code that already holds a BankingApi can call it directly and
        // skip service creation.
        executeTask(taskId, api.manageCardLinkedServiceTokens(requestCardManageLinkedserviceTokens), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // Failure details are forwarded untouched.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardManageLinkedserviceTokens> call, Response<ResponseCardManageLinkedserviceTokens> response) {
        listener.onSuccess(response);
    }

    public interface CardManageLinkedserviceTokensListener {
        void onSuccess(Response<ResponseCardManageLinkedserviceTokens> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
