/*
 * Fetches pending credit bureau details for a given request and hands the result to a Listener.
 * loadPendingCreditBureauDetails passes the headers and cancel flag to NetworkService. Once a
 * BankingApi exists, the callback runs executePendingCreditBureauDetails, which gives the
 * getPendingCreditBureauDetails call and requestId to executeTask together with this. The
 * overrides relay success and failure without inspecting them, so any checks on the response body
 * fall to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;

public class PendingCreditBureauDetailsModel extends BaseModel<ResponsePendingCreditBureauDetails> implements BaseModel.BaseModelInterface<ResponsePendingCreditBureauDetails> {
    public final Listener listener;

    public PendingCreditBureauDetailsModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPendingCreditBureauDetails(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestPendingCreditBureauDetails requestPendingCreditBureauDetails) {
        // The request object is captured by the lambda and reaches BankingApi as given; no fields
        // are set here.
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executePendingCreditBureauDetails(requestPendingCreditBureauDetails, requestId, bankingApi));
    }

    public final void executePendingCreditBureauDetails(RequestPendingCreditBureauDetails requestPendingCreditBureauDetails, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.getPendingCreditBureauDetails(requestPendingCreditBureauDetails), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPendingCreditBureauDetailsFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditBureauDetails> call, Response<ResponsePendingCreditBureauDetails> response) {
        // The call argument is not used.
        listener.onPendingCreditBureauDetailsSuccess(response);
    }

    public interface Listener {
        void onPendingCreditBureauDetailsSuccess(Response<ResponsePendingCreditBureauDetails> response);

        void onPendingCreditBureauDetailsFailed(String message, ErrorObj error);
    }
}
