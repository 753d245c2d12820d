/*
 * Control runs from callService to NetworkService's callback with a BankingApi, then to
 * requestPendingCreditBureauSave, which starts the call through executeTask; the result comes back
 * through onTaskFailed or onTaskSuccess and is forwarded to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;

/**
 * Sends the PendingCreditBureauSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditBureauSaveTask extends BaseModel<ResponsePendingCreditBureauSave> implements BaseModel.BaseModelInterface<ResponsePendingCreditBureauSave> {

    /**
     * Public and final, assigned once by the constructor, which accepts null without complaint; a
     * null listener would fail with NullPointerException at the first callback.
     */
    public final PendingCreditBureauSaveListener listener;

    /**
     * onFailure is called only from onTaskFailed, and onSuccess only from onTaskSuccess.
     */
    public interface PendingCreditBureauSaveListener {
        void onFailure(String errorMessage, ErrorObj error);

        void onSuccess(Response<ResponsePendingCreditBureauSave> response);
    }

    public PendingCreditBureauSaveTask(PendingCreditBureauSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent until NetworkService invokes the lambda; taskId and request are the values
     * captured at this call.
     */
    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditBureauSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditBureauSave(request, taskId, api));
    }

    /**
     * Passing this as the third argument is what links the call to this class's onTaskFailed and
     * onTaskSuccess.
     */
    public final void requestPendingCreditBureauSave(RequestPendingCreditBureauSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditBureauSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call argument is not used; the listener gets only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditBureauSave> call, Response<ResponsePendingCreditBureauSave> response) {
        listener.onSuccess(response);
    }
}
