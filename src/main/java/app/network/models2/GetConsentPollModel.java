/*
 * Runs the consent poll call with a RequestGetConsentPoll body. sendRequest asks NetworkService
 * for a BankingApi. The lambda then calls requestGetConsentPoll, which queues
 * api.getConsentPoll(request) with executeTask, using this model as the callback. onTaskSuccess
 * relays to onGetConsentPollResponse and onTaskFailed relays to onGetConsentPollFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Sends the GetConsentPoll call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class GetConsentPollModel extends BaseModel<ResponseGetConsentPoll> implements BaseModel.BaseModelInterface<ResponseGetConsentPoll> {

    /**
     * Must be non-null; both overrides call it directly.
     */
    public final GetConsentPollListener listener;

    public interface GetConsentPollListener {
        void onGetConsentPollResponse(Response<ResponseGetConsentPoll> response);

        /**
         * requestId is filled with the failure message from onTaskFailed, not with any id.
         */
        void onGetConsentPollFailed(String requestId, ErrorObj error);
    }

    public GetConsentPollModel(GetConsentPollListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestGetConsentPoll request) {
        // The lambda captures request and taskId; headers and commonHeaders are used only by
        // NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestGetConsentPoll(request, taskId, api));
    }

    public final void requestGetConsentPoll(RequestGetConsentPoll request, int taskId, BankingApi api) {
        executeTask(taskId, api.getConsentPoll(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onGetConsentPollFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentPoll> call, Response<ResponseGetConsentPoll> response) {
        // The Call is ignored, and the Response is passed on whole.
        listener.onGetConsentPollResponse(response);
    }
}
