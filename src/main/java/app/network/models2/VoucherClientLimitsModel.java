/*
 * Fetches voucher client limits through BankingApi and relays the result to one callback. fetch
 * gets a BankingApi from NetworkService, and inside that callback requestVoucherClientLimits
 * passes the call to executeTask with this model as the receiver. onTaskFailed and onTaskSuccess
 * forward the outcome unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;

/**
 * Sends the VoucherClientLimits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class VoucherClientLimitsModel extends BaseModel<ResponseVoucherClientLimits> implements BaseModel.BaseModelInterface<ResponseVoucherClientLimits> {

    /**
     * Final and set only by the constructor. The outcome methods use it with no null check.
     */
    public final VoucherClientLimitsCallback listener;

    public interface VoucherClientLimitsCallback {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseVoucherClientLimits> value);
    }

    public VoucherClientLimitsModel(VoucherClientLimitsCallback listener) {
        this.listener = listener;
    }

    /**
     * There is no request-body parameter because voucherClientLimits takes no arguments. The
     * headers HashMap is passed on as given, null included.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestVoucherClientLimits(taskId, api));
    }

    /**
     * Can be called directly with any BankingApi. taskId is passed to executeTask unchanged.
     */
    public final void requestVoucherClientLimits(int taskId, BankingApi api) {
        executeTask(taskId, api.voucherClientLimits(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure message and error object are forwarded as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseVoucherClientLimits> call, Response<ResponseVoucherClientLimits> response) {
        listener.onSuccess(response);
    }
}
