/*
 * sendRequest gives NetworkService the headers and commonHeaders flag, and once a BankingApi is
 * built, its lambda calls requestCreditFrequencyList with the same taskId. That method runs the
 * parameterless api.creditFrequencyList call through executeTask, with this object as the result
 * interface. The overrides hand the outcome to the listener's frequency-list callbacks.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;

/**
 * Sends the CreditFrequencyList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditFrequencyListModel extends BaseModel<ResponseCreditFrequencyList> implements BaseModel.BaseModelInterface<ResponseCreditFrequencyList> {

    /**
     * Assigned once, and both overrides call it with no null check.
     */
    public final CreditFrequencyListListener listener;

    public interface CreditFrequencyListListener {
        void onCreditFrequencyListFailed(String message, ErrorObj error);

        void onCreditFrequencyListResponse(Response<ResponseCreditFrequencyList> response);
    }

    public CreditFrequencyListModel(CreditFrequencyListListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditFrequencyList(taskId, api));
    }

    /**
     * No request object is needed, and taskId passes to executeTask unchanged.
     */
    public final void requestCreditFrequencyList(int taskId, BankingApi api) {
        executeTask(taskId, api.creditFrequencyList(), this);
    }

    /**
     * message and errorObj go out as received.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditFrequencyListFailed(message, errorObj);
    }

    /**
     * Only the Response is forwarded, not the Call.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditFrequencyList> call, Response<ResponseCreditFrequencyList> response) {
        listener.onCreditFrequencyListResponse(response);
    }
}
