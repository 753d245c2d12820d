/*
 * Buys a voucher by sending a RequestVoucherBuy to BankingApi.buyVoucher and reporting the outcome
 * to one VoucherBuyListener. requestVoucherBuy gives headers and the loader flag to
 * NetworkService, whose callback supplies a BankingApi to executeVoucherBuy. That method builds
 * the Retrofit Call and passes it to the inherited executeTask with this model as handler. The
 * override hooks forward success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuy;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Reuses ResponseMoneySendDebitAccounts as the reply type, the same type the address save model
 * uses.
 */
public class VoucherBuyModel extends BaseModel<ResponseMoneySendDebitAccounts>
        implements BaseModel.BaseModelInterface<ResponseMoneySendDebitAccounts> {

    public final VoucherBuyListener listener;

    public VoucherBuyModel(VoucherBuyListener listener) {
        this.listener = listener;
    }

    public void requestVoucherBuy(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestVoucherBuy requestVoucherBuy) {
        // Only taskId and the request are captured; the headers and loader flag configure the
        // service NetworkService builds.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeVoucherBuy(requestVoucherBuy, taskId, bankingApi));
    }

    public final void executeVoucherBuy(RequestVoucherBuy requestVoucherBuy, final int taskId, BankingApi bankingApi) {
        Call<ResponseMoneySendDebitAccounts> call = bankingApi.buyVoucher(requestVoucherBuy);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String task id is passed on unchanged as the listener's first argument.
        listener.onVoucherBuyFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendDebitAccounts> call, Response<ResponseMoneySendDebitAccounts> response) {
        listener.onVoucherBuySuccess(response);
    }

    public interface VoucherBuyListener {
        void onVoucherBuySuccess(Response<ResponseMoneySendDebitAccounts> response);
        void onVoucherBuyFailed(String errorCode, ErrorObj errorObj);
    }
}
