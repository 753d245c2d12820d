/*
 * Sends the initialize request for the forgot-PIN selfie step and reports the result to a
 * listener. execute obtains a BankingApi from NetworkService using the supplied headers and
 * progress flag. sendRequest then calls api.initializeForgotPinSelfie and gives that call to
 * executeTask, with this model receiving the outcome and passing it to the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;

public class ForgotPinSelfieInitializeModel extends BaseModel<ResponseForgotPinSelfieInitialize> implements BaseModel.BaseModelInterface<ResponseForgotPinSelfieInitialize> {

    /**
     * Fixed at construction, so reporting to a different receiver needs a new model.
     */
    public final ForgotPinSelfieInitializeListener listener;

    public ForgotPinSelfieInitializeModel(ForgotPinSelfieInitializeListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestForgotPinSelfieInitialize requestForgotPinSelfieInitialize) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestForgotPinSelfieInitialize, taskId, service));
    }

    public final void sendRequest(RequestForgotPinSelfieInitialize requestForgotPinSelfieInitialize, int taskId, BankingApi api) {
        // The request object is passed through without validation, so any checks must happen
        // before execute.
        executeTask(taskId, api.initializeForgotPinSelfie(requestForgotPinSelfieInitialize), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseForgotPinSelfieInitialize> call, Response<ResponseForgotPinSelfieInitialize> response) {
        // No filtering happens here, so the listener decides what the Response means.
        listener.onSuccess(response);
    }

    public interface ForgotPinSelfieInitializeListener {
        void onSuccess(Response<ResponseForgotPinSelfieInitialize> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
