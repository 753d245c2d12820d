/*
 * send waits for NetworkService to give a BankingApi to its lambda, execute then creates the
 * movePendingCreditWorkflow call and starts it with executeTask, and the outcome returns through
 * onTaskFailed or onTaskSuccess to the callback field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWorkflowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;

/**
 * Sends the pending credit workflow move request and relays the outcome to one listener.
 */
public class PendingCreditWorkflowMoveModel extends BaseModel<ResponsePendingCreditWorkFlowMove> implements BaseModel.BaseModelInterface<ResponsePendingCreditWorkFlowMove> {

    /**
     * Final, so the target of results cannot change after construction; null is not rejected.
     */
    public final PendingCreditWorkflowMoveCallback listener;

    public PendingCreditWorkflowMoveModel(PendingCreditWorkflowMoveCallback listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are final and captured by the lambda; the boolean is passed through as
     * NetworkService's second argument.
     */
    public void send(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestPendingCreditWorkflowMove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    /**
     * Public, so a caller holding a BankingApi can start the call directly without NetworkService.
     */
    public final void execute(RequestPendingCreditWorkflowMove request, final int taskId, BankingApi bankingApi) {
        Call<ResponsePendingCreditWorkFlowMove> call = bankingApi.movePendingCreditWorkflow(request);
        executeTask(taskId, call, this);
    }

    /**
     * Both arguments go to onFailure exactly as received.
     */
    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onFailure(taskId, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditWorkFlowMove> call, Response<ResponsePendingCreditWorkFlowMove> response) {
        listener.onSuccess(response);
    }

    /**
     * onSuccess is called only from onTaskSuccess, and onFailure only from onTaskFailed.
     */
    public interface PendingCreditWorkflowMoveCallback {
        void onSuccess(Response<ResponsePendingCreditWorkFlowMove> response);

        void onFailure(String message, ErrorObj error);
    }
}
