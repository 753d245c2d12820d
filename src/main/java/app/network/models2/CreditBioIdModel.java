/*
 * Creates a credit bio id through BankingApi and relays the answer to a Listener. loadCreditBioId
 * has NetworkService build the API with the caller's headers and cancel flag. Its callback runs
 * executeCreditBioId, which hands the createCreditBioId call and requestId to executeTask with
 * this as the BaseModelInterface. The two overrides pass results on untouched.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;

public class CreditBioIdModel extends BaseModel<ResponseCreditBioId> implements BaseModel.BaseModelInterface<ResponseCreditBioId> {
    public final Listener listener;

    public CreditBioIdModel(Listener listener) {
        this.listener = listener;
    }

    public void loadCreditBioId(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestCreditBioId requestCreditBioId) {
        // The block-bodied lambda behaves the same as the single-expression lambdas used by the
        // sibling models.
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> {
            executeCreditBioId(requestCreditBioId, requestId, bankingApi);
        });
    }

    public final void executeCreditBioId(RequestCreditBioId requestCreditBioId, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.createCreditBioId(requestCreditBioId), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onCreditBioIdFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditBioId> call, Response<ResponseCreditBioId> response) {
        // The call argument is dropped; the listener receives the whole Response and reads the
        // body itself.
        listener.onCreditBioIdSuccess(response);
    }

    public interface Listener {
        void onCreditBioIdSuccess(Response<ResponseCreditBioId> response);

        void onCreditBioIdFailed(String message, ErrorObj error);
    }
}
