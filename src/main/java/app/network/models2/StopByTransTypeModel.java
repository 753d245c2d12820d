/*
 * Sends a RequestStopByTransType to BankingApi.stopByTransType and reports the result to one
 * StopByTransTypeListener. requestStopByTransType hands the extra headers and loader flag to
 * NetworkService. The callback then passes a BankingApi to executeStopByTransType, which builds
 * the Retrofit Call and submits it via the inherited executeTask with this model as the
 * BaseModelInterface. Success and failure are relayed by the two overrides to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;

public class StopByTransTypeModel extends BaseModel<ResponseStopByTransType>
        implements BaseModel.BaseModelInterface<ResponseStopByTransType> {

    /**
     * Final and set once in the constructor; both callbacks use it without a null check.
     */
    public final StopByTransTypeListener listener;

    public StopByTransTypeModel(StopByTransTypeListener listener) {
        this.listener = listener;
    }

    public void requestStopByTransType(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestStopByTransType requestStopByTransType) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeStopByTransType(requestStopByTransType, taskId, bankingApi));
    }

    /**
     * Needs a non-null BankingApi. A direct call skips NetworkService, so headers and the loader
     * flag are not applied.
     */
    public final void executeStopByTransType(RequestStopByTransType requestStopByTransType, final int taskId, BankingApi bankingApi) {
        Call<ResponseStopByTransType> call = bankingApi.stopByTransType(requestStopByTransType);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // Forwards the String task id unchanged as the listener's first argument.
        listener.onStopByTransTypeFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseStopByTransType> call, Response<ResponseStopByTransType> response) {
        // The Call is ignored; the listener handles the Response.
        listener.onStopByTransTypeSuccess(response);
    }

    public interface StopByTransTypeListener {
        void onStopByTransTypeSuccess(Response<ResponseStopByTransType> response);
        void onStopByTransTypeFailed(String errorCode, ErrorObj errorObj);
    }
}
