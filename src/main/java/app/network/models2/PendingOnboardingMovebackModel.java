/*
 * Wraps the pending onboarding moveback endpoint. fetchPendingOnboardingMoveback asks
 * NetworkService to build a BankingApi service from the headers and the showLoader flag, and the
 * supplied lambda calls execute. execute creates the pendingOnboardingMoveback Call, whose
 * response type is ResponsePendingCreditOnboardingMoveback, and hands it to the inherited
 * executeTask with this model as the handler. The overrides relay each outcome to the Callback2
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;

/**
 * Sends the pending onboarding moveback request and relays the outcome to one listener.
 */
public class PendingOnboardingMovebackModel extends BaseModel<ResponsePendingCreditOnboardingMoveback> implements BaseModel.BaseModelInterface<ResponsePendingCreditOnboardingMoveback> {

    /**
     * Final and used without a null check, so a null Callback2 causes a NullPointerException on
     * the first result.
     */
    public final Callback2 listener;

    public PendingOnboardingMovebackModel(Callback2 listener) {
        this.listener = listener;
    }

    public void fetchPendingOnboardingMoveback(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestPendingOnboardingMoveback request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    public final void execute(RequestPendingOnboardingMoveback request, final int taskId, BankingApi bankingApi) {
        // Retrofit does not send anything when the Call is created; it stays a local so it can be
        // passed to executeTask.
        Call<ResponsePendingCreditOnboardingMoveback> call = bankingApi.pendingOnboardingMoveback(request);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String argument is forwarded unchanged as Callback2's message parameter.
        listener.onFailure(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditOnboardingMoveback> call, Response<ResponsePendingCreditOnboardingMoveback> response) {
        // The Call is dropped; only the Retrofit Response, with its status code and body, reaches
        // the listener.
        listener.onSuccess(response);
    }

    public interface Callback2 {
        void onSuccess(Response<ResponsePendingCreditOnboardingMoveback> response);

        void onFailure(String message, ErrorObj error);
    }
}
