/*
 * Calls getPaymentsCardAccountFrom on BankingApi and hands the result to
 * PaymentsCardAccountFromCallback. After the model is constructed with that listener, fetch
 * obtains a BankingApi from NetworkService, and the NetworkService callback runs perform. perform
 * passes the resulting Call to executeTask with this model as the listener, and the two overrides
 * forward each outcome unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;

public class PaymentsCardAccountFromModel extends BaseModel<ResponsePaymentsCardAccountFrom> implements BaseModel.BaseModelInterface<ResponsePaymentsCardAccountFrom> {
    /**
     * Public final reference that cannot be swapped after construction, so one model serves one
     * listener.
     */
    public final PaymentsCardAccountFromCallback callback;

    public PaymentsCardAccountFromModel(PaymentsCardAccountFromModel.PaymentsCardAccountFromCallback callback) {
        this.callback = callback;
    }

    public interface PaymentsCardAccountFromCallback {
        void onPaymentsCardAccountFromSuccess(Response<ResponsePaymentsCardAccountFrom> response);

        void onPaymentsCardAccountFromFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestPaymentsCardAccountFrom request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject, BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    /**
     * Can be called directly with an existing BankingApi, which skips the NetworkService step in
     * fetch.
     */
    public final void perform(RequestPaymentsCardAccountFrom request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.getPaymentsCardAccountFrom(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        // type and ErrorObj pass through as received.
        callback.onPaymentsCardAccountFromFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsCardAccountFrom> call, Response<ResponsePaymentsCardAccountFrom> response) {
        callback.onPaymentsCardAccountFromSuccess(response);
    }
}
