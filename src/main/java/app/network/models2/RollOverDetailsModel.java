/*
 * Loads rollover details for a given request object. fetchRollOverDetails hands the headers and
 * the commonHeaders flag to NetworkService with a lambda. Once given a BankingApi, the lambda
 * calls requestRollOverDetails, which creates the Call and passes it to executeTask with this
 * model as the result handler. The handler overrides relay to the listener's failed or loaded
 * method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDetails;

/**
 * Sends the RollOverDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverDetailsModel extends BaseModel<ResponseRollOverDetails> implements BaseModel.BaseModelInterface<ResponseRollOverDetails> {

    /**
     * Final and set in the constructor. It must be non-null, since both handlers call it directly.
     */
    public final Listener listener;

    public interface Listener {
        void onRollOverDetailsFailed(String errorMessage, ErrorObj errorObj);

        void onRollOverDetailsLoaded(Response<ResponseRollOverDetails> response);
    }

    public RollOverDetailsModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request and taskId are captured by the lambda and used when NetworkService supplies the
     * api.
     */
    public void fetchRollOverDetails(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRollOverDetails request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverDetails(request, taskId, api));
    }

    /**
     * Public and final, so it is callable with an existing BankingApi and cannot be overridden.
     */
    public final void requestRollOverDetails(RequestRollOverDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverDetails(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRollOverDetailsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverDetails> call, Response<ResponseRollOverDetails> response) {
        // The whole Response is forwarded, and the Call argument is not used.
        listener.onRollOverDetailsLoaded(response);
    }
}
