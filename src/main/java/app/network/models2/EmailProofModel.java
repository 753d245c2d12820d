/*
 * The caller's headers and boolean go to the NetworkService singleton, whose callback hands a
 * BankingApi to executeEmailProof. That method builds the emailProof Call and passes it to
 * BaseModel.executeTask with this model as handler. The overrides then forward the result to the
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;

/**
 * Model for the proof of payment email: posts the request and hands the outcome to its listener.
 */
public class EmailProofModel extends BaseModel<ResponseEmailProof> implements BaseModel.BaseModelInterface<ResponseEmailProof> {

    /**
     * Final and fixed at construction; no null check, so a null listener throws
     * NullPointerException when a result arrives.
     */
    public final EmailProofListener listener;

    public interface EmailProofListener {
        void onSuccess(Response<ResponseEmailProof> response);

        void onFailed(String message, ErrorObj error);
    }

    public EmailProofModel(EmailProofListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean showLoader, HashMap<String, String> headers, RequestEmailProof request) {
        // showLoader goes unchanged into the service's second argument; the lambda captures
        // request and taskId by reference.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeEmailProof(request, taskId, api));
    }

    public final void executeEmailProof(RequestEmailProof request, int taskId, BankingApi api) {
        // Public and final, so code already holding a BankingApi can call it directly.
        executeTask(taskId, api.emailProof(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseEmailProof> call, Response<ResponseEmailProof> response) {
        // The Call is unused; only the Response is passed on.
        listener.onSuccess(response);
    }
}
