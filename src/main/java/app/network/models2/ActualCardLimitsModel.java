/*
 * Starts the actual-card-limits request and forwards its result. fetchActualCardLimits asks the
 * shared NetworkService for a BankingApi service built with the given headers. Its callback then
 * builds the Call and hands it to BaseModel.executeTask with this object as the handler, and
 * BaseModel's onTaskSuccess or onTaskFailed passes the outcome straight to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;

/**
 * Sends the ActualCardLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ActualCardLimitsModel extends BaseModel<ResponseActualCardLimits> implements BaseModel.BaseModelInterface<ResponseActualCardLimits> {

    /**
     * The listener is never null-checked, so a null listener throws NullPointerException when the
     * outcome arrives, not at construction.
     */
    public final ActualCardLimitsListener listener;

    public interface ActualCardLimitsListener {
        void onActualCardLimitsLoaded(Response<ResponseActualCardLimits> response);

        void onActualCardLimitsFailed(String violation, ErrorObj error);
    }

    public ActualCardLimitsModel(ActualCardLimitsListener listener) {
        this.listener = listener;
    }

    public void fetchActualCardLimits(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestActualCardLimits request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestActualCardLimits(request, taskId, api));
    }

    /**
     * Public, so a caller holding a ready BankingApi can skip service creation. In that case the
     * headers and the commonHeaders flag from fetchActualCardLimits are never applied.
     */
    public final void requestActualCardLimits(RequestActualCardLimits request, int taskId, BankingApi api) {
        executeTask(taskId, api.actualCardLimits(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onActualCardLimitsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseActualCardLimits> call, Response<ResponseActualCardLimits> response) {
        listener.onActualCardLimitsLoaded(response);
    }
}
