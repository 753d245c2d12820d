/*
 * Starts a credit check initialisation by calling BankingApi.initialiseCreditDebiCheck and relays
 * the outcome to a Listener. execute requests a BankingApi from the NetworkService singleton with
 * the given headers and encrypt flag, and its callback forwards that API to callService.
 * callService builds the Retrofit Call and gives it to executeTask, with this object registered as
 * the result handler. The overridden result methods then pass success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;

public class CreditDebiCheckInitialiseTask extends BaseModel<ResponseCreditDebiCheckInitialise> implements BaseModel.BaseModelInterface<ResponseCreditDebiCheckInitialise>{

    /**
     * Note that the listener method names use the prefix onDebiCheckInitialise rather than the
     * class name, so implementers must match those names.
     */
    public final Listener listener;

    public CreditDebiCheckInitialiseTask(Listener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean encrypt,HashMap<String, String> mHeaders, RequestCreditDebiCheckInitialise request) {
        // The task id and request are captured by the lambda and used only when the service
        // callback runs.
        NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, bankingApi -> callService(request, taskId, bankingApi));
    }

    public final void callService(RequestCreditDebiCheckInitialise request, int taskId, BankingApi bankingApi) {
        Call<ResponseCreditDebiCheckInitialise> mCall = bankingApi.initialiseCreditDebiCheck(request);
        // Passing this makes the two overrides below the only route by which results reach the
        // listener.
        executeTask(taskId, mCall, this);
    }


    @Override
    public void onTaskFailed(String taskId, ErrorObj error) {
        // The failure carries the task id as a String along with the ErrorObj supplied by
        // executeTask.
        listener.onDebiCheckInitialiseFailed(taskId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditDebiCheckInitialise> call, Response<ResponseCreditDebiCheckInitialise> response) {
        listener.onDebiCheckInitialiseSuccess(response);
    }

    public interface Listener {
        void onDebiCheckInitialiseFailed(String taskId, ErrorObj error);
        void onDebiCheckInitialiseSuccess(Response<ResponseCreditDebiCheckInitialise> response);
    }


}
