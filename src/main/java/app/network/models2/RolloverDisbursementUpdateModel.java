/*
 * Sends a rollover disbursement details update and relays the result. fetch asks NetworkService
 * for a BankingApi built with the given headers and flag. The lambda then calls
 * requestRolloverDisbursementUpdate, which builds the Retrofit Call and passes it to executeTask
 * with this model as the receiver. The outcome returns through onTaskSuccess or onTaskFailed and
 * is forwarded unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;

/**
 * Sends the RolloverDisbursementUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RolloverDisbursementUpdateModel extends BaseModel<ResponseRollOverDisbursementDetailsUpdate> implements BaseModel.BaseModelInterface<ResponseRollOverDisbursementDetailsUpdate> {

    /**
     * Assigned once in the constructor with no null check, so a null listener would throw only
     * when an outcome is forwarded.
     */
    public final RolloverDisbursementUpdateListener listener;

    public interface RolloverDisbursementUpdateListener {
        void onSuccess(Response<ResponseRollOverDisbursementDetailsUpdate> response);

        void onFailure(String errorMessage, ErrorObj errorObj);
    }

    public RolloverDisbursementUpdateModel(RolloverDisbursementUpdateListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRollOverDisbursementDetailsUpdate request) {
        // Headers go before the flag here, the reverse of this method's parameter order; the
        // request is captured by reference and read when the callback runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRolloverDisbursementUpdate(request, taskId, api));
    }

    public final void requestRolloverDisbursementUpdate(RequestRollOverDisbursementDetailsUpdate request, int taskId, BankingApi api) {
        executeTask(taskId, api.rolloverDisbursementUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverDisbursementDetailsUpdate> call, Response<ResponseRollOverDisbursementDetailsUpdate> response) {
        listener.onSuccess(response);
    }
}
