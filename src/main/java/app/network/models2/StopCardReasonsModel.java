/*
 * Retrieves the list of stop-card reasons from the banking API and passes it to a listener.
 * requestStopCardReasons asks NetworkService for a BankingApi service configured with the headers
 * and Wi-Fi flag. It then runs the bodiless getStopCardReasons call through executeTask with this
 * model as handler. Both result hooks forward directly to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;

public class StopCardReasonsModel extends BaseModel<ResponseStopCardReasons> implements BaseModel.BaseModelInterface<ResponseStopCardReasons> {

    public interface StopCardReasonsListener {
        void onStopCardReasonsReceived(Response<ResponseStopCardReasons> stopCardReasonsResponse);

        void onStopCardReasonsFailed(String message, ErrorObj errorObj);
    }

    /**
     * The model's sole state; a null value surfaces as NullPointerException only when a result
     * arrives.
     */
    public final StopCardReasonsListener listener;

    public StopCardReasonsModel(StopCardReasonsListener listener) {
        this.listener = listener;
    }

    public void requestStopCardReasons(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            // Nothing is sent until NetworkService calls back with the api instance.
            dispatchStopCardReasons(taskId, api);
        });
    }

    public final void dispatchStopCardReasons(int taskId, BankingApi api) {
        executeTask(taskId, api.getStopCardReasons(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onStopCardReasonsFailed(message, errorObj);
    }

    /**
     * The Call is ignored; the listener receives the Retrofit Response unchanged.
     */
    @Override
    public void onTaskSuccess(Call<ResponseStopCardReasons> call, Response<ResponseStopCardReasons> response) {
        listener.onStopCardReasonsReceived(response);
    }

}
