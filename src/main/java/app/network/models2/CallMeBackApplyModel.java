/*
 * Submits a call-me-back application and reports the result to a listener. sendRequest obtains a
 * BankingApi from NetworkService with the caller's headers and flag. The lambda passes it to
 * requestCallMeBackApply, which starts callMeBackApply via the inherited executeTask with this
 * model as receiver. The overrides route failure to onCallMeBackApplyFailed and success to
 * onCallMeBackApplyResponse.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;

/**
 * Sends the CallMeBackApply call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CallMeBackApplyModel extends BaseModel<ResponseCallMeBackApply> implements BaseModel.BaseModelInterface<ResponseCallMeBackApply> {

    /**
     * Set once in the constructor; it hears every outcome of this instance and is used without a
     * null check.
     */
    public final CallMeBackApplyListener listener;

    public interface CallMeBackApplyListener {
        void onCallMeBackApplyFailed(String message, ErrorObj errorObj);

        void onCallMeBackApplyResponse(Response<ResponseCallMeBackApply> response);
    }

    public CallMeBackApplyModel(CallMeBackApplyListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCallMeBackApply request) {
        // The request is captured by the lambda and sent as passed, without validation here.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCallMeBackApply(request, taskId, api));
    }

    public final void requestCallMeBackApply(RequestCallMeBackApply request, int taskId, BankingApi api) {
        executeTask(taskId, api.callMeBackApply(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCallMeBackApplyFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCallMeBackApply> call, Response<ResponseCallMeBackApply> response) {
        listener.onCallMeBackApplyResponse(response);
    }
}
