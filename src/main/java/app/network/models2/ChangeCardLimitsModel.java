/*
 * Submits a card-limit change: fetch has the NetworkService singleton build a BankingApi from the
 * headers and commonHeaders flag, and its callback calls requestChangeCardLimits with that api,
 * the request and taskId. executeTask then receives api.changeCardLimits(request) with this object
 * as the callback argument, and the two overrides forward failure details or the Response to
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;

/**
 * Sends the ChangeCardLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ChangeCardLimitsModel extends BaseModel<ResponseChangeCardLimits> implements BaseModel.BaseModelInterface<ResponseChangeCardLimits> {

    public final ChangeCardLimitsListener listener;

    public interface ChangeCardLimitsListener {
        void onFailure(String message, ErrorObj err);

        void onSuccess(Response<ResponseChangeCardLimits> response);
    }

    public ChangeCardLimitsModel(ChangeCardLimitsListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestChangeCardLimits request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestChangeCardLimits(request, taskId, api));
    }

    /**
     * Public and final; it can be called with an already built BankingApi to send the request
     * without going through NetworkService.
     */
    public final void requestChangeCardLimits(RequestChangeCardLimits request, int taskId, BankingApi api) {
        executeTask(taskId, api.changeCardLimits(request), this);
    }

    /**
     * The message and ErrorObj are passed on unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseChangeCardLimits> call, Response<ResponseChangeCardLimits> response) {
        listener.onSuccess(response);
    }
}
