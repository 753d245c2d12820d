/*
 * Changes the investment payout setting through BankingApi's changeInvestPayout and forwards the
 * outcome to InvestPayoutChangeCallback. fetch obtains the API from NetworkService through a
 * callback. perform then launches the call through executeTask, with this model registered as the
 * BaseModelInterface that receives the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;

public class InvestPayoutChangeModel extends BaseModel<ResponseInvestPayoutChange> implements BaseModel.BaseModelInterface<ResponseInvestPayoutChange> {
    public final InvestPayoutChangeCallback callback;

    public InvestPayoutChangeModel(InvestPayoutChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * The failure method gets the type string and ErrorObj. The success method gets the full
     * Retrofit Response, including status and headers.
     */
    public interface InvestPayoutChangeCallback{
        void onInvestPayoutChangeFailed(String type, ErrorObj error);
        void onInvestPayoutChangeSuccess(Response<ResponseInvestPayoutChange> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestInvestPayoutChange request) {
        // The request is sent only from inside the lambda, once NetworkService supplies a built
        // service.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject, BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestInvestPayoutChange request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.changeInvestPayout(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        // Passed straight through; this model does no retry or mapping.
        callback.onInvestPayoutChangeFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestPayoutChange> call, Response<ResponseInvestPayoutChange> response) {
        callback.onInvestPayoutChangeSuccess(response);
    }
}
