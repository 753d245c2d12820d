/*
 * Resends a money-send voucher through BankingApi and relays the result to
 * MoneySendResendCallback. fetch asks the NetworkService singleton for a BankingApi with the
 * supplied headers and project flag. The lambda then calls perform, which starts
 * resendMoneySendVoucher through the inherited executeTask, with this model as the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;

public class MoneySendResendModel extends BaseModel<ResponseMoneySendResend> implements BaseModel.BaseModelInterface<ResponseMoneySendResend> {
    /**
     * Both overrides dereference this without a null check, so the constructor argument must be
     * non-null before any result arrives.
     */
    public final MoneySendResendCallback callback;

    public MoneySendResendModel(MoneySendResendModel.MoneySendResendCallback callback) {
        this.callback = callback;
    }

    public interface MoneySendResendCallback {
        void onMoneySendResendSuccess(Response<ResponseMoneySendResend> response);

        void onMoneySendResendFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestMoneySendResend request) {
        // Only the headers, the project flag and the API interface are passed; there is no
        // endpoint argument.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject, BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestMoneySendResend request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.resendMoneySendVoucher(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onMoneySendResendFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendResend> call, Response<ResponseMoneySendResend> response) {
        // Only the Response is relayed; the Call that produced it is not.
        callback.onMoneySendResendSuccess(response);
    }
}
