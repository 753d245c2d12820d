/*
 * Sends the validateContactMeter call and relays its outcome to one listener.
 * fetchValidateContactMeter asks NetworkService for a BankingApi service. In that callback it
 * calls requestValidateContactMeter, which gives the call to executeTask with this model as the
 * receiver. The result comes back through onTaskFailed or onTaskSuccess, which forward it
 * unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;

/**
 * Sends the ValidateContactMeter call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ValidateContactMeterModel extends BaseModel<ResponseValidateContactMeter> implements BaseModel.BaseModelInterface<ResponseValidateContactMeter> {

    /**
     * Set once by the constructor. The outcome methods call it with no null check, so it must not
     * be null when a result arrives.
     */
    public final Listener listener;

    public interface Listener {
        void onValidateContactMeterLoaded(Response<ResponseValidateContactMeter> response);

        void onValidateContactMeterFailed(String error, ErrorObj errorObj);
    }

    public ValidateContactMeterModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The caller's HashMap is handed on uncopied, null included. The request object is held by the
     * lambda until the service callback supplies a BankingApi.
     */
    public void fetchValidateContactMeter(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestValidateContactMeter request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestValidateContactMeter(request, taskId, api));
    }

    /**
     * Can also be called directly with a BankingApi from elsewhere. taskId is passed through to
     * executeTask as given.
     */
    public final void requestValidateContactMeter(RequestValidateContactMeter request, int taskId, BankingApi api) {
        executeTask(taskId, api.validateContactMeter(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Forwards the failure message and error object in the same order.
        listener.onValidateContactMeterFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValidateContactMeter> call, Response<ResponseValidateContactMeter> response) {
        listener.onValidateContactMeterLoaded(response);
    }
}
