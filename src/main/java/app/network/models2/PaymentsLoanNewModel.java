/*
 * Submits a new payments loan request through BankingApi.createPaymentsLoan and relays the outcome
 * to a Listener. It takes the same two-step path as its sibling models. loadPaymentsLoanNew asks
 * NetworkService for an API built with the caller's headers and cancel flag. The resulting
 * callback calls executePaymentsLoanNew, which gives the call and requestId to the inherited
 * executeTask with this as the callback target. Both overrides forward to the listener as
 * received.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;

public class PaymentsLoanNewModel extends BaseModel<ResponsePaymentsLoanNew> implements BaseModel.BaseModelInterface<ResponsePaymentsLoanNew> {
    public final Listener listener;

    public PaymentsLoanNewModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPaymentsLoanNew(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestPaymentsLoanNew requestPaymentsLoanNew) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executePaymentsLoanNew(requestPaymentsLoanNew, requestId, bankingApi));
    }

    public final void executePaymentsLoanNew(RequestPaymentsLoanNew requestPaymentsLoanNew, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.createPaymentsLoan(requestPaymentsLoanNew), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPaymentsLoanNewFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsLoanNew> call, Response<ResponsePaymentsLoanNew> response) {
        // The listener gets the full Response rather than only its body, so status and headers
        // stay available to it.
        listener.onPaymentsLoanNewSuccess(response);
    }

    public interface Listener {
        void onPaymentsLoanNewSuccess(Response<ResponsePaymentsLoanNew> response);

        void onPaymentsLoanNewFailed(String message, ErrorObj error);
    }
}
