/*
 * fetchDailyLimits defers to NetworkService, which supplies a BankingApi through a callback.
 * requestDailyLimits then sends the parameterless dailyLimits call through executeTask. The
 * outcome comes back through this model's BaseModelInterface overrides and is relayed to Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;

/**
 * Sends the DailyLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DailyLimitsModel extends BaseModel<ResponseUpdateDailyLimitsAuth> implements BaseModel.BaseModelInterface<ResponseUpdateDailyLimitsAuth> {

    public final Listener listener;

    public interface Listener {
        /**
         * The success payload type is ResponseUpdateDailyLimitsAuth, which is the type this model
         * is parameterised with.
         */
        void onDailyLimitsUpdated(Response<ResponseUpdateDailyLimitsAuth> response);

        void onDailyLimitsFailed(String message, ErrorObj error);
    }

    public DailyLimitsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchDailyLimits(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDailyLimits(taskId, api));
    }

    public final void requestDailyLimits(int taskId, BankingApi api) {
        // Final and public, so a caller with its own BankingApi can invoke it directly.
        executeTask(taskId, api.dailyLimits(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Maps the generic task failure onto onDailyLimitsFailed with the same arguments.
        listener.onDailyLimitsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUpdateDailyLimitsAuth> call, Response<ResponseUpdateDailyLimitsAuth> response) {
        listener.onDailyLimitsUpdated(response);
    }
}
