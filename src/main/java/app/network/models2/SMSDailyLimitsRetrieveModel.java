/*
 * Retrieves SMS daily limits through BankingApi and relays the result. sendRequest gets a
 * configured BankingApi from NetworkService, and its callback calls requestSMSDailyLimitsRetrieve.
 * That method passes the api.sMSDailyLimitsRetrieve Call to executeTask with this model as the
 * receiver. onTaskFailed and onTaskSuccess then forward to the ResultListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;

/**
 * Sends the SMSDailyLimitsRetrieve call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SMSDailyLimitsRetrieveModel extends BaseModel<ResponseSMSDailyLimitsRetrieve> implements BaseModel.BaseModelInterface<ResponseSMSDailyLimitsRetrieve> {

    public final ResultListener listener;

    /**
     * Failure is declared before success here; the first failure argument is the message string
     * from onTaskFailed, passed through as it is.
     */
    public interface ResultListener {
        void onFailure(String errorCode, ErrorObj errorObj);

        void onSuccess(Response<ResponseSMSDailyLimitsRetrieve> response);
    }

    public SMSDailyLimitsRetrieveModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestSMSDailyLimitsRetrieve request) {
        // Public entry point; the request method below can also be called directly with an
        // existing BankingApi, which skips the header and flag setup done here.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSMSDailyLimitsRetrieve(request, taskId, api));
    }

    public final void requestSMSDailyLimitsRetrieve(RequestSMSDailyLimitsRetrieve request, int taskId, BankingApi api) {
        executeTask(taskId, api.sMSDailyLimitsRetrieve(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSMSDailyLimitsRetrieve> call, Response<ResponseSMSDailyLimitsRetrieve> response) {
        listener.onSuccess(response);
    }
}
