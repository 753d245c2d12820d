/*
 * Fetches daily limits through either of two requests: RequestDailyLimits via dailyLimits2, or
 * RequestDailyLimitsV2 via dailyLimitsV2. Results are reported to one Listener. Each public fetch
 * method has NetworkService build a BankingApi with the headers, and its request method then hands
 * the call to executeTask with this model as target. Both paths return ResponseGetDailyLimits, so
 * they share the same two overrides and listener methods, and the listener is not told which path
 * produced a result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimitsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;

/**
 * Sends the DailyLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class GetDailyLimitsModel extends BaseModel<ResponseGetDailyLimits> implements BaseModel.BaseModelInterface<ResponseGetDailyLimits> {

    public final Listener listener;

    public interface Listener {
        void onDailyLimitsLoaded(Response<ResponseGetDailyLimits> response);

        /**
         * The parameter named requestId receives the message string from onTaskFailed.
         */
        void onDailyLimitsFailed(String requestId, ErrorObj error);
    }

    public GetDailyLimitsModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sends a RequestDailyLimits through dailyLimits2 once the service is built.
     */
    public void fetchDailyLimits(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDailyLimits request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDailyLimits2(request, taskId, api));
    }

    public final void requestDailyLimits2(RequestDailyLimits request, int taskId, BankingApi api) {
        executeTask(taskId, api.dailyLimits2(request), this);
    }

    /**
     * Sends a RequestDailyLimitsV2 through dailyLimitsV2; apart from the request type and endpoint
     * method, it matches fetchDailyLimits.
     */
    public void fetchDailyLimitsV2(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDailyLimitsV2 request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDailyLimitsV2(request, taskId, api));
    }

    public final void requestDailyLimitsV2(RequestDailyLimitsV2 request, int taskId, BankingApi api) {
        executeTask(taskId, api.dailyLimitsV2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDailyLimitsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetDailyLimits> call, Response<ResponseGetDailyLimits> response) {
        listener.onDailyLimitsLoaded(response);
    }
}
