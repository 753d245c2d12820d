/*
 * Cancels an investment withdrawal through the banking API and passes the Retrofit response or the
 * error to a listener. load has NetworkService build a BankingApi with the caller's headers and
 * dialog flag. In its callback it calls fetch with the captured request and tag. fetch hands the
 * cancelInvestmentWithdrawal Call to executeTask with this model as handler, and each override
 * forwards exactly one listener call.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;

public class InvestCancelWithdrawalModel extends BaseModel<ResponseInvestCancelWithdrawal> implements
        BaseModel.BaseModelInterface<ResponseInvestCancelWithdrawal> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseInvestCancelWithdrawal> response);
    }

    public final Listener listener;

    public InvestCancelWithdrawalModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The lambda keeps a reference to request rather than a copy; fetch reads it only when the
     * service callback runs.
     */
    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestInvestCancelWithdrawal request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestInvestCancelWithdrawal request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.cancelInvestmentWithdrawal(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestCancelWithdrawal> call, Response<ResponseInvestCancelWithdrawal> response) {
        listener.onSuccess(response);
    }
}
