/*
 * Wraps the pending save-employment-details endpoint. startRequest asks NetworkService to build a
 * BankingApi service from the caller's headers and flag. The lambda it supplies calls
 * requestPendingSaveEmploymentDetails, which creates the Call and gives it to the inherited
 * executeTask with this model as the handler. Failures reach the listener's onFailed and successes
 * its onSuccess, each unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;

/**
 * Sends the PendingSaveEmploymentDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingSaveEmploymentDetailsModel extends BaseModel<ResponsePendingSaveEmploymentDetails> implements BaseModel.BaseModelInterface<ResponsePendingSaveEmploymentDetails> {

    /**
     * Assigned once in the constructor. Neither handler checks it for null, so the listener must
     * be non-null before a result can arrive.
     */
    public final PendingSaveEmploymentDetailsListener listener;

    public interface PendingSaveEmploymentDetailsListener {
        void onSuccess(Response<ResponsePendingSaveEmploymentDetails> response);

        void onFailed(String errorMessage, ErrorObj error);
    }

    public PendingSaveEmploymentDetailsModel(PendingSaveEmploymentDetailsListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingSaveEmploymentDetails request) {
        // The lambda captures request and taskId and passes them on untouched; this class never
        // inspects them.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingSaveEmploymentDetails(request, taskId, api));
    }

    /**
     * Public and final, so a caller holding a BankingApi can skip startRequest and start the call
     * directly, and subclasses cannot alter this step.
     */
    public final void requestPendingSaveEmploymentDetails(RequestPendingSaveEmploymentDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingSaveEmploymentDetails(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingSaveEmploymentDetails> call, Response<ResponsePendingSaveEmploymentDetails> response) {
        // The listener receives the whole Retrofit Response, not only its body.
        listener.onSuccess(response);
    }
}
