/*
 * fetch hands the headers and commonHeaders flag to NetworkService, which builds a BankingApi and
 * passes it to a lambda that calls requestCreditDeliveryAddress. That method starts the
 * parameterless api.creditDeliveryAddress call through executeTask, with this object as the result
 * interface. The outcome comes back through the two overrides and goes to the listener, the only
 * state kept.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;

/**
 * Sends the CreditDeliveryAddress call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditDeliveryAddressModel extends BaseModel<ResponseCreditGetDeliveryAddress> implements BaseModel.BaseModelInterface<ResponseCreditGetDeliveryAddress> {

    /**
     * Set once at construction and called by both overrides without a null check, so it must not
     * be null.
     */
    public final CreditDeliveryAddressCallback listener;

    public interface CreditDeliveryAddressCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCreditGetDeliveryAddress> response);
    }

    public CreditDeliveryAddressModel(CreditDeliveryAddressCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditDeliveryAddress(taskId, api));
    }

    /**
     * Can be called directly with an existing BankingApi, which skips header setup; taskId goes to
     * executeTask unchanged.
     */
    public final void requestCreditDeliveryAddress(int taskId, BankingApi api) {
        executeTask(taskId, api.creditDeliveryAddress(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditGetDeliveryAddress> call, Response<ResponseCreditGetDeliveryAddress> response) {
        listener.onSuccess(response);
    }
}
