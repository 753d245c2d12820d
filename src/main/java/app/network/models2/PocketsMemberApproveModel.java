/*
 * Wraps the pockets member-approve endpoint. sendRequest asks NetworkService to build a BankingApi
 * service from the supplied headers and flag. The lambda it supplies calls
 * requestPocketsMemberApprove, which creates the Call and starts it via the inherited executeTask
 * with this model as the handler. Failures go to the listener's onPocketsMemberApproveFailure and
 * successes to its onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberApprove;

/**
 * Sends the PocketsMemberApprove call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsMemberApproveModel extends BaseModel<ResponsePocketsMemberApprove> implements BaseModel.BaseModelInterface<ResponsePocketsMemberApprove> {

    /**
     * Assigned once. Both handlers use it without a null check, so a null ResultListener fails
     * when a result arrives.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onPocketsMemberApproveFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePocketsMemberApprove> responsePocketsMemberApprove);
    }

    public PocketsMemberApproveModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsMemberApprove request) {
        // The lambda captures request and taskId and passes them on untouched.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsMemberApprove(request, taskId, api));
    }

    public final void requestPocketsMemberApprove(RequestPocketsMemberApprove request, int taskId, BankingApi api) {
        // Public and final, so a caller can start the request with a BankingApi it already holds,
        // and subclasses cannot override it.
        executeTask(taskId, api.pocketsMemberApprove(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPocketsMemberApproveFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsMemberApprove> call, Response<ResponsePocketsMemberApprove> response) {
        // The Call is dropped; the whole Retrofit Response goes to the listener.
        listener.onSuccess(response);
    }
}
