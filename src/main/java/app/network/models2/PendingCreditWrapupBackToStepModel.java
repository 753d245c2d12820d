/*
 * submitPendingCreditWrapupBackToStep gets a BankingApi through NetworkService's callback, execute
 * builds the pendingCreditWrapupBackToStep call and gives it to executeTask with this model as
 * handler, and the handler overrides forward the result to the listener's Received or Failed
 * method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;

/**
 * Sends the pending credit wrapup back to step request and relays the outcome to one listener.
 */
public class PendingCreditWrapupBackToStepModel extends BaseModel<ResponsePendingCreditWrapupBackToStep> implements BaseModel.BaseModelInterface<ResponsePendingCreditWrapupBackToStep> {

    /**
     * Set only in the constructor and never replaced; the constructor accepts a null listener, but
     * it fails when a result is relayed.
     */
    public final PendingCreditWrapupBackToStepListener listener;

    public PendingCreditWrapupBackToStepModel(PendingCreditWrapupBackToStepListener listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda and used only when NetworkService calls it;
     * the headers map and the boolean are forwarded without being read here.
     */
    public void submitPendingCreditWrapupBackToStep(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestPendingCreditWrapupBackToStep request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    /**
     * Final and public: it can be called directly with a BankingApi obtained elsewhere and cannot
     * be overridden.
     */
    public final void execute(RequestPendingCreditWrapupBackToStep request, final int taskId, BankingApi bankingApi) {
        Call<ResponsePendingCreditWrapupBackToStep> call = bankingApi.pendingCreditWrapupBackToStep(request);
        executeTask(taskId, call, this);
    }

    /**
     * The string and the error object are handed over unchanged.
     */
    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onPendingCreditWrapupBackToStepFailed(taskId, errorObj);
    }

    /**
     * The Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditWrapupBackToStep> call, Response<ResponsePendingCreditWrapupBackToStep> response) {
        listener.onPendingCreditWrapupBackToStepReceived(response);
    }

    /**
     * The Failed method is reached only through onTaskFailed, and the Received method only through
     * onTaskSuccess.
     */
    public interface PendingCreditWrapupBackToStepListener {
        void onPendingCreditWrapupBackToStepReceived(Response<ResponsePendingCreditWrapupBackToStep> response);

        void onPendingCreditWrapupBackToStepFailed(String message, ErrorObj error);
    }
}
