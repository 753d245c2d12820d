/*
 * Runs the funeral summary call. startRequest obtains a BankingApi from NetworkService, and its
 * lambda invokes requestFuneralSummary, which queues api.funeralSummary through executeTask with
 * this model as the callback. Both overrides forward to FuneralSummaryListener: onTaskFailed goes
 * to onFailed and onTaskSuccess goes to onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;

/**
 * Sends the FuneralSummary call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralSummaryModel extends BaseModel<ResponseFuneralSummary> implements BaseModel.BaseModelInterface<ResponseFuneralSummary> {

    /**
     * Both overrides call it without a null check.
     */
    public final FuneralSummaryListener listener;

    public interface FuneralSummaryListener {
        void onFailed(String error, ErrorObj dataError);

        void onSuccess(Response<ResponseFuneralSummary> response);
    }

    public FuneralSummaryModel(FuneralSummaryListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralSummary request) {
        // Headers and commonHeaders are passed only to NetworkService; the lambda captures request
        // and taskId.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralSummary(request, taskId, api));
    }

    /**
     * Public and final: it can be used directly with an existing BankingApi and cannot be
     * overridden.
     */
    public final void requestFuneralSummary(RequestFuneralSummary request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralSummary(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralSummary> call, Response<ResponseFuneralSummary> response) {
        listener.onSuccess(response);
    }
}
