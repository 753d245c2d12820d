/*
 * Fetches the eligible transaction types list. The call carries no request body, so only the
 * headers and flag given to fetchEligibleTransactionTypesPopList shape it. The NetworkService
 * singleton's callback supplies a BankingApi to requestEligibleTransactionTypesPopList, which runs
 * the Call through BaseModel.executeTask with this model as handler. The overrides relay the
 * result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;

/**
 * Sends the EligibleTransactionTypesPopList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class EligibleTransactionTypesPopListModel extends BaseModel<ResponseEligibleTransactionTypesPopList> implements BaseModel.BaseModelInterface<ResponseEligibleTransactionTypesPopList> {

    /**
     * Final and set only in the constructor; a null listener is accepted but throws
     * NullPointerException once a result is relayed.
     */
    public final Callback2 listener;

    public interface Callback2 {
        void onFailure(String dataLogin, ErrorObj error);

        void onSuccess(Response<ResponseEligibleTransactionTypesPopList> data);
    }

    public EligibleTransactionTypesPopListModel(Callback2 listener) {
        this.listener = listener;
    }

    public void fetchEligibleTransactionTypesPopList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Only taskId is captured by the lambda, since the call needs no request object.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestEligibleTransactionTypesPopList(taskId, api));
    }

    public final void requestEligibleTransactionTypesPopList(int taskId, BankingApi api) {
        // The API method takes no arguments; taskId goes unchanged to executeTask and this
        // receives the outcome.
        executeTask(taskId, api.eligibleTransactionTypesPopList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseEligibleTransactionTypesPopList> call, Response<ResponseEligibleTransactionTypesPopList> response) {
        // Only the Response reaches the listener; the Call is dropped.
        listener.onSuccess(response);
    }
}
