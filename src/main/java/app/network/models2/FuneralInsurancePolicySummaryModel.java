/*
 * Requests a funeral policy summary. fetch gets a BankingApi from NetworkService, and the lambda
 * it passes calls requestFuneralInsurancePolicySummary. That method queues
 * api.funeralInsurancePolicySummary through executeTask with this model as the callback. A
 * RequestFuneralInsuranceSummary goes in, and the policy-summary response comes out to
 * FuneralInsurancePolicySummaryListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;

/**
 * Sends the FuneralInsurancePolicySummary call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsurancePolicySummaryModel extends BaseModel<ResponseFuneralInsurancePolicySummary> implements BaseModel.BaseModelInterface<ResponseFuneralInsurancePolicySummary> {

    /**
     * Set once in the constructor; both overrides call it without a null check.
     */
    public final FuneralInsurancePolicySummaryListener listener;

    public interface FuneralInsurancePolicySummaryListener {
        void onFailure(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseFuneralInsurancePolicySummary> response);
    }

    public FuneralInsurancePolicySummaryModel(FuneralInsurancePolicySummaryListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceSummary request) {
        // taskId is only captured here; it is first used when executeTask queues the call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsurancePolicySummary(request, taskId, api));
    }

    public final void requestFuneralInsurancePolicySummary(RequestFuneralInsuranceSummary request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsurancePolicySummary(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj are forwarded unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsurancePolicySummary> call, Response<ResponseFuneralInsurancePolicySummary> response) {
        // Only the Response is passed on; the Call argument is not used.
        listener.onSuccess(response);
    }
}
