/*
 * Loads money-send limits from the banking API and returns them to a listener.
 * requestMoneySendGetLimits has NetworkService build a BankingApi service from the headers and
 * Wi-Fi flag. It then dispatches getMoneySendGetLimits, which takes no request body, through
 * executeTask with this model as handler. onTaskSuccess and onTaskFailed relay the result to the
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;

public class MoneySendGetLimitsModel extends BaseModel<ResponseMoneySendGetLimits> implements BaseModel.BaseModelInterface<ResponseMoneySendGetLimits> {

    public interface MoneySendGetLimitsListener {
        void onMoneySendGetLimitsReceived(Response<ResponseMoneySendGetLimits> moneyTransferExternalGetLimits);

        void onMoneySendGetLimitsFailed(String message, ErrorObj errorObj);
    }

    public final MoneySendGetLimitsListener listener;

    public MoneySendGetLimitsModel(MoneySendGetLimitsListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the body-carrying models, only taskId has to be captured for the deferred dispatch.
     */
    public void requestMoneySendGetLimits(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchMoneySendGetLimits(taskId, api);
        });
    }

    public final void dispatchMoneySendGetLimits(int taskId, BankingApi api) {
        executeTask(taskId, api.getMoneySendGetLimits(), this);
    }

    /**
     * Failures go straight to the listener with the message and ErrorObj untouched.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onMoneySendGetLimitsFailed(message, errorObj);
    }

    /**
     * The Call is discarded, and the listener must check the Response status and body itself.
     */
    @Override
    public void onTaskSuccess(Call<ResponseMoneySendGetLimits> call, Response<ResponseMoneySendGetLimits> response) {
        listener.onMoneySendGetLimitsReceived(response);
    }

}
