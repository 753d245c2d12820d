/*
 * Requests an applications selfie token and relays the result. fetch gets a BankingApi from
 * NetworkService with the caller's headers and flag. The callback runs requestSelfieToken, which
 * gives api.selfieToken's Call to executeTask with this model as the receiver. The overrides at
 * the end forward either the failure message with its ErrorObj or the full Response to the
 * SelfieTokenListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;

/**
 * Sends the SelfieToken call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SelfieTokenModel extends BaseModel<ResponseApplicationsSelfieToken> implements BaseModel.BaseModelInterface<ResponseApplicationsSelfieToken> {

    public final SelfieTokenListener listener;

    public interface SelfieTokenListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseApplicationsSelfieToken> response);
    }

    public SelfieTokenModel(SelfieTokenListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplicationsSelfieToken request) {
        // No Call is built until NetworkService invokes the lambda, so the request object is read
        // at that point, not when fetch is called.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSelfieToken(request, taskId, api));
    }

    public final void requestSelfieToken(RequestApplicationsSelfieToken request, int taskId, BankingApi api) {
        // This model is passed as the handler for executeTask; it implements BaseModelInterface
        // through the two overrides below.
        executeTask(taskId, api.selfieToken(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplicationsSelfieToken> call, Response<ResponseApplicationsSelfieToken> response) {
        listener.onSuccess(response);
    }
}
