/*
 * Requests the details of a future-dated item from the banking API and delivers them to a
 * listener. requestFutureDatedDetails has NetworkService build a BankingApi service with the given
 * headers and Wi-Fi requirement. The resulting callback runs dispatchFutureDatedDetails, which
 * wraps getFutureDatedDetails in executeTask with this model as handler. Success and failure each
 * reach one listener method, unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;

public class FutureDatedDetailsModel extends BaseModel<ResponseFutureDatedDetails> implements BaseModel.BaseModelInterface<ResponseFutureDatedDetails> {

    public interface FutureDatedDetailsListener {
        void onFutureDatedDetailsReceived(Response<ResponseFutureDatedDetails> responseFutureDatedGetDetails);

        void onFutureDatedDetailsFailed(String message, ErrorObj errorObj);
    }

    /**
     * Single listener for this model's lifetime; it is not null-checked, so passing null only
     * fails later, when a result arrives.
     */
    public final FutureDatedDetailsListener listener;

    public FutureDatedDetailsModel(FutureDatedDetailsListener listener) {
        this.listener = listener;
    }

    public void requestFutureDatedDetails(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestFutureDatedDetails requestFutureDatedDetails) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            // Dispatch is deferred to the service-ready callback; until it fires, no request has
            // been built.
            dispatchFutureDatedDetails(requestFutureDatedDetails, taskId, api);
        });
    }

    public final void dispatchFutureDatedDetails(RequestFutureDatedDetails requestFutureDatedDetails, int taskId, BankingApi api) {
        executeTask(taskId, api.getFutureDatedDetails(requestFutureDatedDetails), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFutureDatedDetailsFailed(message, errorObj);
    }

    /**
     * The Call argument is ignored and only the Response is handed over.
     */
    @Override
    public void onTaskSuccess(Call<ResponseFutureDatedDetails> call, Response<ResponseFutureDatedDetails> response) {
        listener.onFutureDatedDetailsReceived(response);
    }

}
