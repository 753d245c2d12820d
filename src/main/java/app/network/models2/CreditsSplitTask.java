/*
 * Submits a credits split request through BankingApi.splitCredits and reports the result to a
 * Listener. execute has the NetworkService singleton build a BankingApi from the caller's headers
 * and encrypt flag, then callService runs inside that callback. callService creates the Retrofit
 * Call and runs it through the inherited executeTask, passing this object as the handler.
 * onTaskSuccess and onTaskFailed forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;

public class CreditsSplitTask extends BaseModel<ResponseCreditsSplit> implements BaseModel.BaseModelInterface<ResponseCreditsSplit> {

    /**
     * Final and assigned only in the constructor; both result methods use it without a null check.
     */
    public final Listener listener;

    public CreditsSplitTask(Listener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean encrypt, HashMap<String, String> mHeaders, RequestCreditsSplit request) {
        // The caller's request object is captured as is and sent once the BankingApi is ready.
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
    }

    public final void callService(RequestCreditsSplit request, int taskId, BankingApi bankingApi) {
        Call<ResponseCreditsSplit> mCall = bankingApi.splitCredits(request);
        // With this object as the BaseModelInterface, executeTask's result reaches the overrides
        // below.
        executeTask(taskId, mCall, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        listener.onCreditsSplitFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsSplit> call, Response<ResponseCreditsSplit> response) {
        // The full Response is forwarded, so the listener must check for success and a body
        // itself.
        listener.onCreditsSplitSuccess(response);
    }

    public interface Listener {
        void onCreditsSplitSuccess(Response<ResponseCreditsSplit> response);
        void onCreditsSplitFailed(String taskId, ErrorObj error);
    }
}
