/*
 * startRequest hands the headers and the boolean to NetworkService, whose callback gives a
 * BankingApi to requestPendingCreditObsRejectReasonSave; that method starts the
 * pendingCreditObsRejectReasonSave call through executeTask with this model as handler, and the
 * overrides send failure to onFailed and success to onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditObsRejectReasonSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditObsRejectReasonSave;

/**
 * Sends the PendingCreditObsRejectReasonSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditObsRejectReasonSaveModel extends BaseModel<ResponsePendingCreditObsRejectReasonSave> implements BaseModel.BaseModelInterface<ResponsePendingCreditObsRejectReasonSave> {

    /**
     * One listener per instance, fixed by the final modifier and not checked for null.
     */
    public final PendingCreditObsRejectReasonSaveListener listener;

    /**
     * onFailed is called only by onTaskFailed, and onSuccess only by onTaskSuccess.
     */
    public interface PendingCreditObsRejectReasonSaveListener {
        void onSuccess(Response<ResponsePendingCreditObsRejectReasonSave> response);

        void onFailed(String errorMessage, ErrorObj error);
    }

    public PendingCreditObsRejectReasonSaveModel(PendingCreditObsRejectReasonSaveListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId; if the request object is altered before the lambda
     * runs, the altered object is what gets sent.
     */
    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditObsRejectReasonSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditObsRejectReasonSave(request, taskId, api));
    }

    /**
     * Takes the BankingApi as a parameter, so it can be driven directly without NetworkService.
     */
    public final void requestPendingCreditObsRejectReasonSave(RequestPendingCreditObsRejectReasonSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditObsRejectReasonSave(request), this);
    }

    /**
     * The error is not translated: both arguments pass through unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    /**
     * The Call is discarded; only the Response is passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditObsRejectReasonSave> call, Response<ResponsePendingCreditObsRejectReasonSave> response) {
        listener.onSuccess(response);
    }
}
