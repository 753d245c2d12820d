/*
 * Wraps the pending list workflow endpoint. fetch asks NetworkService to build a BankingApi
 * service from the headers and the showLoader flag, and the supplied lambda calls execute. execute
 * builds the getPendingListWorkflow Call and passes it to the inherited executeTask with this
 * model as the handler. The two overrides forward success and failure to the listener held in the
 * final field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;

/**
 * Sends the pending list workflow request and relays the outcome to one listener.
 */
public class PendingListWorkflowModel extends BaseModel<ResponsePendingListWorkflow> implements BaseModel.BaseModelInterface<ResponsePendingListWorkflow> {

    public final PendingListWorkflowCallback listener;

    public PendingListWorkflowModel(PendingListWorkflowCallback listener) {
        this.listener = listener;
    }

    public void fetch(final int taskId, boolean showLoader, HashMap<String, String> headers, final RequestPendingListWorkflow request) {
        // The showLoader boolean fills the same argument slot that the neighbouring models fill
        // with commonHeaders, and is passed to the service factory as it is.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, bankingApi -> execute(request, taskId, bankingApi));
    }

    public final void execute(RequestPendingListWorkflow request, final int taskId, BankingApi bankingApi) {
        // The Call is held in a local only so it can be handed to executeTask; under Retrofit,
        // creating a Call does not send the request.
        Call<ResponsePendingListWorkflow> call = bankingApi.getPendingListWorkflow(request);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String received here is forwarded as the listener's message argument.
        listener.onFailure(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingListWorkflow> call, Response<ResponsePendingListWorkflow> response) {
        // The full Retrofit Response is passed on, so the listener can read the status code as
        // well as the body.
        listener.onSuccess(response);
    }

    public interface PendingListWorkflowCallback {
        void onSuccess(Response<ResponsePendingListWorkflow> response);

        void onFailure(String message, ErrorObj error);
    }
}
