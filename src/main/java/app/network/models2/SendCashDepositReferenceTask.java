/*
 * Sends a cash deposit reference through BankingApi.sendCashDepositReference and reports the
 * outcome to a Listener. execute has the NetworkService singleton build a BankingApi with the
 * caller's headers and encrypt flag. Inside that callback, callService creates the Retrofit Call
 * and passes it to the inherited executeTask, with this object as the handler. onTaskSuccess and
 * onTaskFailed then forward the result to the listener without changing it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;

public class SendCashDepositReferenceTask extends BaseModel<ResponseSendCashDepositReference> implements BaseModel.BaseModelInterface<ResponseSendCashDepositReference>{

    /**
     * Final and assigned only in the constructor; a null value would fail only when a result is
     * delivered.
     */
    public final Listener listener;

    public SendCashDepositReferenceTask(Listener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean encrypt,HashMap<String, String> mHeaders, RequestSendCashDepositReference request) {
        // The request and task id are captured by the lambda and used only once the service
        // callback supplies the BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
    }

    public final void callService(RequestSendCashDepositReference request, int taskId, BankingApi bankingApi) {
        Call<ResponseSendCashDepositReference> mCall = bankingApi.sendCashDepositReference(request);
        // Passing this routes executeTask's outcome to the overrides below.
        executeTask(taskId, mCall, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        // The task id arrives as a String even though execute was given an int, and it is
        // forwarded along with the error.
        listener.onCashDepositReferenceFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSendCashDepositReference> call, Response<ResponseSendCashDepositReference> response) {
        listener.onCashDepositReferenceSuccess(response);
    }

    public interface Listener {
        void onCashDepositReferenceSuccess(Response<ResponseSendCashDepositReference> response);
        void onCashDepositReferenceFailed(String taskId, ErrorObj error);
    }
}
