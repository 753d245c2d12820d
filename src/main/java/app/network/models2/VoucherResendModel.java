/*
 * Asks the server to resend a voucher and hands the outcome to a listener. execute gets a
 * BankingApi from NetworkService with the caller's headers and progress flag. sendRequest passes
 * api.resendVoucher to executeTask with this model as handler, and the overrides relay each
 * result.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;

public class VoucherResendModel extends BaseModel<ResponseVouchersResend> implements BaseModel.BaseModelInterface<ResponseVouchersResend> {

    /**
     * Final, and both callbacks call it without a null check.
     */
    public final VoucherResendListener listener;

    public VoucherResendModel(VoucherResendListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestVoucherResend requestVoucherResend) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service ->
                sendRequest(requestVoucherResend, taskId, service));
    }

    public final void sendRequest(RequestVoucherResend requestVoucherResend, int taskId, BankingApi api) {
        // The outcome does not return from sendRequest, because it is void; it reaches the
        // listener through the two overrides.
        executeTask(taskId, api.resendVoucher(requestVoucherResend), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseVouchersResend> call, Response<ResponseVouchersResend> response) {
        // Passes on the full Response, leaving body handling to the listener.
        listener.onSuccess(response);
    }

    public interface VoucherResendListener {
        void onSuccess(Response<ResponseVouchersResend> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
