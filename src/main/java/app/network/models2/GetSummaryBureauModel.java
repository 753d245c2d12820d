/*
 * Runs the summary-bureau call, which has no request body. fetch obtains a BankingApi from
 * NetworkService, and the lambda calls requestGetSummaryBureau. That method queues
 * api.getSummaryBureau() through executeTask, passing this model as the callback so its overrides
 * forward results to GetSummaryBureauCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;

/**
 * Sends the GetSummaryBureau call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class GetSummaryBureauModel extends BaseModel<ResponseGetSummaryBureau> implements BaseModel.BaseModelInterface<ResponseGetSummaryBureau> {

    /**
     * Fixed at construction and called without a null check.
     */
    public final GetSummaryBureauCallback listener;

    public interface GetSummaryBureauCallback {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseGetSummaryBureau> response);
    }

    public GetSummaryBureauModel(GetSummaryBureauCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // There is no request to build; the lambda captures only taskId.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestGetSummaryBureau(taskId, api));
    }

    /**
     * Public and final: callable with any BankingApi already at hand, and not overridable.
     */
    public final void requestGetSummaryBureau(int taskId, BankingApi api) {
        executeTask(taskId, api.getSummaryBureau(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetSummaryBureau> call, Response<ResponseGetSummaryBureau> response) {
        // The Call argument goes unused.
        listener.onSuccess(response);
    }
}
