/*
 * Sends a RequestMoneySendCreateVoucher to BankingApi's moneySendCreateVoucher method. fetch has
 * NetworkService supply the service, and requestMoneySendCreateVoucher submits the Call with the
 * task id. The BaseModel overrides deliver failure or success to MoneySendCreateVoucherCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;

/**
 * Sends the MoneySendCreateVoucher call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class MoneySendCreateVoucherModel extends BaseModel<ResponseMoneySendCreateVoucher> implements BaseModel.BaseModelInterface<ResponseMoneySendCreateVoucher> {

    /**
     * Set once in the constructor; a null value would fail only when an outcome is delivered.
     */
    public final MoneySendCreateVoucherCallback listener;

    public interface MoneySendCreateVoucherCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseMoneySendCreateVoucher> response);
    }

    public MoneySendCreateVoucherModel(MoneySendCreateVoucherCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestMoneySendCreateVoucher request) {
        // The headers and the boolean go to NetworkService; the request body reaches the API only
        // inside the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestMoneySendCreateVoucher(request, taskId, api));
    }

    public final void requestMoneySendCreateVoucher(RequestMoneySendCreateVoucher request, int taskId, BankingApi api) {
        // Public and final, so code that already holds a BankingApi can submit without
        // NetworkService.
        executeTask(taskId, api.moneySendCreateVoucher(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendCreateVoucher> call, Response<ResponseMoneySendCreateVoucher> response) {
        // The Call is ignored and the Response is passed on as is.
        listener.onSuccess(response);
    }
}
