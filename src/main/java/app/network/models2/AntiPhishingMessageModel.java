/*
 * Loads an anti-phishing message from BankingApi and reports it to a listener.
 * fetchAntiPhishingMessage obtains a BankingApi from the NetworkService singleton with the given
 * headers, and its callback calls requestAntiPhishingMessage. That passes the body-less Retrofit
 * call to the inherited executeTask with this object as callback, and onTaskSuccess or
 * onTaskFailed then forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;

/**
 * Sends the AntiPhishingMessage call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AntiPhishingMessageModel extends BaseModel<ResponseAntiPhishingMessage> implements BaseModel.BaseModelInterface<ResponseAntiPhishingMessage> {

    /**
     * Assigned once; never null-checked before the callbacks use it.
     */
    public final Listener listener;

    public interface Listener {
        void onAntiPhishingMessageLoaded(Response<ResponseAntiPhishingMessage> response);

        void onAntiPhishingMessageFailed(String errorMessage, ErrorObj error);
    }

    public AntiPhishingMessageModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchAntiPhishingMessage(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAntiPhishingMessage(taskId, api));
    }

    /**
     * Public and final, so a caller already holding a BankingApi can start the call without
     * NetworkService.
     */
    public final void requestAntiPhishingMessage(int taskId, BankingApi api) {
        executeTask(taskId, api.antiPhishingMessage(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAntiPhishingMessageFailed(message, errorObj);
    }

    /**
     * Only the Response is forwarded; the Call is discarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseAntiPhishingMessage> call, Response<ResponseAntiPhishingMessage> response) {
        listener.onAntiPhishingMessageLoaded(response);
    }
}
