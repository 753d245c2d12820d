/*
 * Creates a rollover by sending a RequestRollOverNew to BankingApi.createRollover and reporting
 * the outcome to one listener. requestRollOver asks NetworkService for a BankingApi built with the
 * caller's headers and loader flag. Its callback then runs executeRollOver, which builds the
 * Retrofit Call and passes it to the inherited executeTask with this model as handler. The two
 * override hooks relay success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;

public class RollOverModel extends BaseModel<ResponseRollOverNew>
        implements BaseModel.BaseModelInterface<ResponseRollOverNew> {

    public final RollOverListener listener;

    public RollOverModel(RollOverListener listener) {
        this.listener = listener;
    }

    public void requestRollOver(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestRollOverNew requestRollOverNew) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeRollOver(requestRollOverNew, taskId, bankingApi));
    }

    /**
     * Public and final; passing a BankingApi directly bypasses NetworkService, so no extra headers
     * or loader apply.
     */
    public final void executeRollOver(RequestRollOverNew requestRollOverNew, final int taskId, BankingApi bankingApi) {
        Call<ResponseRollOverNew> call = bankingApi.createRollover(requestRollOverNew);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String task id is forwarded as the listener's first argument.
        listener.onRollOverFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverNew> call, Response<ResponseRollOverNew> response) {
        // The listener receives the whole Response, not just its body.
        listener.onRollOverSuccess(response);
    }

    public interface RollOverListener {
        void onRollOverSuccess(Response<ResponseRollOverNew> response);
        void onRollOverFailed(String errorCode, ErrorObj errorObj);
    }
}
