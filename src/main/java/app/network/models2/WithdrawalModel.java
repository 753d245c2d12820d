/*
 * Sends a RequestWithdrawal through BankingApi.activateInvestmentWithdrawal and reports the
 * outcome to a Listener. fetch asks the NetworkService singleton for a service with the given
 * headers and loader flag, without a project endpoint. Its callback passes the request and tag to
 * execute, which starts the call through BaseModel.executeTask; the overrides below relay the
 * result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;

public class WithdrawalModel extends BaseModel<ResponseWithdrawal>
        implements BaseModel.BaseModelInterface<ResponseWithdrawal> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseWithdrawal> response);
    }

    /**
     * Stored once without a null check; both callbacks call it directly.
     */
    public final Listener listener;

    public WithdrawalModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestWithdrawal request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class,
                api -> execute(request, tag, api));
    }

    public final void execute(RequestWithdrawal request, int tag, BankingApi service) {
        // The API method called is activateInvestmentWithdrawal, and the request goes to it
        // unchanged.
        executeTask(tag, service.activateInvestmentWithdrawal(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWithdrawal> call, Response<ResponseWithdrawal> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // Failure details go to the listener exactly as received, with no extra handling here.
        listener.onError(errorMessage, errorObj);
    }
}
