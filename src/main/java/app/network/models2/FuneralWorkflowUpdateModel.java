/*
 * Updates a funeral workflow by sending a RequestFuneralWorkflowUpdate to
 * BankingApi.updateFuneralWorkflow and reporting the outcome to one listener.
 * requestFuneralWorkflowUpdate hands the extra headers and loader flag to NetworkService. When
 * NetworkService calls back with a BankingApi, executeFuneralWorkflowUpdate builds the Retrofit
 * Call and passes it to the inherited executeTask, with this model acting as the
 * BaseModelInterface. The success and failure overrides simply forward to the listener fixed at
 * construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;

public class FuneralWorkflowUpdateModel extends BaseModel<ResponseFuneralWorkflowUpdate>
        implements BaseModel.BaseModelInterface<ResponseFuneralWorkflowUpdate> {

    /**
     * Final and assigned once; a null value here would surface as a NullPointerException in
     * whichever callback fires first.
     */
    public final FuneralWorkflowUpdateListener listener;

    public FuneralWorkflowUpdateModel(FuneralWorkflowUpdateListener listener) {
        this.listener = listener;
    }

    public void requestFuneralWorkflowUpdate(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeFuneralWorkflowUpdate(requestFuneralWorkflowUpdate, taskId, bankingApi));
    }

    /**
     * A BankingApi must be supplied. Calling this directly skips NetworkService, so headers and
     * the loader flag given elsewhere have no effect.
     */
    public final void executeFuneralWorkflowUpdate(RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate, final int taskId, BankingApi bankingApi) {
        Call<ResponseFuneralWorkflowUpdate> call = bankingApi.updateFuneralWorkflow(requestFuneralWorkflowUpdate);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onFuneralWorkflowUpdateFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralWorkflowUpdate> call, Response<ResponseFuneralWorkflowUpdate> response) {
        // Only the Response reaches the listener; the Call parameter is unused.
        listener.onFuneralWorkflowUpdateSuccess(response);
    }

    public interface FuneralWorkflowUpdateListener {
        void onFuneralWorkflowUpdateSuccess(Response<ResponseFuneralWorkflowUpdate> response);
        void onFuneralWorkflowUpdateFailed(String errorCode, ErrorObj errorObj);
    }
}
