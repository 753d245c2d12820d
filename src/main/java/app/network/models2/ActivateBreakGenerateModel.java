/*
 * Submits an activate-break generate request and relays the result to a listener. The flow is two
 * steps. fetchActivateBreakGenerate asks the NetworkService singleton for a BankingApi built with
 * the caller's headers and loader flag. Once it is available, the callback calls
 * requestActivateBreakGenerate, which builds the call and passes it to the inherited executeTask
 * with this model as the callback. The overridden onTaskFailed and onTaskSuccess are where the
 * outcome comes back, and each forwards it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;

public class ActivateBreakGenerateModel extends BaseModel<ResponseActivateBreakGenerate> implements BaseModel.BaseModelInterface<ResponseActivateBreakGenerate> {

    /**
     * Final and set only by the constructor; it is not null-checked, so a null listener surfaces
     * only when a callback fires.
     */
    public final ActivateBreakGenerateListener listener;

    public interface ActivateBreakGenerateListener {
        void onError(String message, ErrorObj error);

        void onActivateBreakGenerateLoaded(Response<ResponseActivateBreakGenerate> response);
    }

    public ActivateBreakGenerateModel(ActivateBreakGenerateListener listener) {
        this.listener = listener;
    }

    public void fetchActivateBreakGenerate(int taskId, boolean showLoader, HashMap<String, String> headers, RequestActivateBreakGenerate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestActivateBreakGenerate(request, taskId, api));
    }

    /**
     * Public, so a caller that already holds a BankingApi can skip fetchActivateBreakGenerate; the
     * taskId given here is what executeTask receives.
     */
    public final void requestActivateBreakGenerate(RequestActivateBreakGenerate request, int taskId, BankingApi api) {
        executeTask(taskId, api.generateActivateBreak(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseActivateBreakGenerate> call, Response<ResponseActivateBreakGenerate> response) {
        // The Response reaches the listener unexamined, so it may be an error response whose
        // body() is null.
        listener.onActivateBreakGenerateLoaded(response);
    }
}
