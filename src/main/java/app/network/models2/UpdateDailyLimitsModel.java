/*
 * Updates daily limits through BankingApi and relays the result. fetch gets a BankingApi from
 * NetworkService with the headers and flag. The callback then runs requestUpdateDailyLimits, which
 * passes api.updateDailyLimits(request) to executeTask with this model as the receiver. Both
 * overrides forward to the listener without inspecting the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;

/**
 * Sends the UpdateDailyLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class UpdateDailyLimitsModel extends BaseModel<ResponseUpdateDailyLimits> implements BaseModel.BaseModelInterface<ResponseUpdateDailyLimits> {

    /**
     * Set once and never null-checked, so a null listener fails only when a result is forwarded.
     */
    public final UpdateDailyLimitsListener listener;

    public interface UpdateDailyLimitsListener {
        void onSuccess(Response<ResponseUpdateDailyLimits> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public UpdateDailyLimitsModel(UpdateDailyLimitsListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestUpdateDailyLimits request) {
        // Headers come before the flag in this call, reversing the parameter order of fetch; the
        // request is read when the callback runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestUpdateDailyLimits(request, taskId, api));
    }

    public final void requestUpdateDailyLimits(RequestUpdateDailyLimits request, int taskId, BankingApi api) {
        executeTask(taskId, api.updateDailyLimits(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUpdateDailyLimits> call, Response<ResponseUpdateDailyLimits> response) {
        listener.onSuccess(response);
    }
}
