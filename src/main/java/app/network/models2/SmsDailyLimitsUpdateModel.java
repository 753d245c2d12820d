/*
 * Updates SMS daily limits through BankingApi and relays the result. startRequest has
 * NetworkService build a BankingApi with the headers and flag. The callback runs
 * requestSmsDailyLimitsUpdate, which passes api.smsDailyLimitsUpdate(request) to executeTask with
 * this model as the receiver. onTaskFailed maps to the listener's onFailed, and onTaskSuccess maps
 * to onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;

/**
 * Sends the SmsDailyLimitsUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SmsDailyLimitsUpdateModel extends BaseModel<ResponseSMSDailyLimitsUpdate> implements BaseModel.BaseModelInterface<ResponseSMSDailyLimitsUpdate> {

    public final SmsDailyLimitsUpdateListener listener;

    public interface SmsDailyLimitsUpdateListener {
        /**
         * The first parameter receives the failure message string from onTaskFailed; the ErrorObj
         * follows unchanged.
         */
        void onFailed(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseSMSDailyLimitsUpdate> response);
    }

    public SmsDailyLimitsUpdateModel(SmsDailyLimitsUpdateListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestSMSDailyLimitsUpdate request) {
        // The lambda captures request and taskId; the request is read when NetworkService runs the
        // lambda, not when startRequest is called.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSmsDailyLimitsUpdate(request, taskId, api));
    }

    public final void requestSmsDailyLimitsUpdate(RequestSMSDailyLimitsUpdate request, int taskId, BankingApi api) {
        executeTask(taskId, api.smsDailyLimitsUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSMSDailyLimitsUpdate> call, Response<ResponseSMSDailyLimitsUpdate> response) {
        listener.onSuccess(response);
    }
}
