/*
 * request gets a BankingApi through NetworkService's callback, requestPendingDocumentDelete builds
 * the pendingDocumentDelete call and starts it through executeTask, and the overrides forward the
 * outcome to the listener's Error or Response method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;

/**
 * Sends the PendingDocumentDelete call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingDocumentDeleteRequest extends BaseModel<ResponsePendingDocumentDelete> implements BaseModel.BaseModelInterface<ResponsePendingDocumentDelete> {

    /**
     * Final and set once in the constructor; a null listener throws NullPointerException only when
     * a result comes back.
     */
    public final PendingDocumentDeleteListener listener;

    /**
     * onPendingDocumentDeleteError is called only from onTaskFailed, and
     * onPendingDocumentDeleteResponse only from onTaskSuccess.
     */
    public interface PendingDocumentDeleteListener {
        void onPendingDocumentDeleteError(String s, ErrorObj errorObj);

        void onPendingDocumentDeleteResponse(Response<ResponsePendingDocumentDelete> response);
    }

    public PendingDocumentDeleteRequest(PendingDocumentDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * The request argument and taskId are captured by the lambda; the call is built only when
     * NetworkService supplies a BankingApi.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingDocumentDelete request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingDocumentDelete(request, taskId, api));
    }

    /**
     * Public final, so a caller can pass its own BankingApi and skip NetworkService.
     */
    public final void requestPendingDocumentDelete(RequestPendingDocumentDelete request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingDocumentDelete(request), this);
    }

    /**
     * Both values go to the listener untouched.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingDocumentDeleteError(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingDocumentDelete> call, Response<ResponsePendingDocumentDelete> response) {
        listener.onPendingDocumentDeleteResponse(response);
    }
}
