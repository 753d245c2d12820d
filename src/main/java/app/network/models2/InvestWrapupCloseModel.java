/*
 * Sends a RequestInvestWrapupClose to BankingApi's closeInvestWrapup and relays the outcome to a
 * Listener. Control runs from loadInvestWrapupClose to NetworkService, which builds the API with
 * the caller's headers and cancel flag and then invokes the lambda. The lambda calls
 * executeInvestWrapupClose, which passes the call and requestId, along with this, to the inherited
 * executeTask. onTaskSuccess and onTaskFailed then forward their arguments unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;

public class InvestWrapupCloseModel extends BaseModel<ResponseInvestWrapupClose> implements BaseModel.BaseModelInterface<ResponseInvestWrapupClose> {
    public final Listener listener;

    public InvestWrapupCloseModel(Listener listener) {
        this.listener = listener;
    }

    public void loadInvestWrapupClose(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestInvestWrapupClose requestInvestWrapupClose) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeInvestWrapupClose(requestInvestWrapupClose, requestId, bankingApi));
    }

    public final void executeInvestWrapupClose(RequestInvestWrapupClose requestInvestWrapupClose, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.closeInvestWrapup(requestInvestWrapupClose), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        // Failure carries both a message and an ErrorObj, and both reach the listener as given,
        // with no defaults filled in.
        listener.onInvestWrapupCloseFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestWrapupClose> call, Response<ResponseInvestWrapupClose> response) {
        listener.onInvestWrapupCloseSuccess(response);
    }

    public interface Listener {
        void onInvestWrapupCloseSuccess(Response<ResponseInvestWrapupClose> response);

        void onInvestWrapupCloseFailed(String message, ErrorObj error);
    }
}
