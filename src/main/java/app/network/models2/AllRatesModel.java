/*
 * Fetches rate data from either of two BankingApi endpoints and relays the result to a listener. A
 * send method gets a BankingApi from the NetworkService singleton, whose callback runs the
 * matching request method. That method hands the Retrofit call to the inherited executeTask with
 * this object as callback, and onTaskSuccess or onTaskFailed then forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAllMobileRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;

/**
 * Sends the AllRates call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AllRatesModel extends BaseModel<ResponseAllRates> implements BaseModel.BaseModelInterface<ResponseAllRates> {

    /**
     * Set once by the constructor and never null-checked; a null listener throws a
     * NullPointerException when either outcome arrives.
     */
    public final AllRatesListener listener;

    public interface AllRatesListener {
        void onAllRatesFailed(String violation, ErrorObj error);

        void onAllRatesResponse(Response<ResponseAllRates> response);
    }

    public AllRatesModel(AllRatesListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request reference, not a copy, and taskId passes untouched to
     * executeTask.
     */
    public void sendAllMobileRatesRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestAllMobileRates request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAllMobileRates(request, taskId, api));
    }

    public final void requestAllMobileRates(RequestAllMobileRates request, int taskId, BankingApi api) {
        executeTask(taskId, api.allMobileRates(request), this);
    }

    public void sendEmptyRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAllRates(request, taskId, api));
    }

    public final void requestAllRates(RequestEmpty request, int taskId, BankingApi api) {
        executeTask(taskId, api.allRates(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAllRatesFailed(message, errorObj);
    }

    /**
     * The Call is dropped and no taskId is forwarded, so the listener cannot tell which of the two
     * endpoints answered.
     */
    @Override
    public void onTaskSuccess(Call<ResponseAllRates> call, Response<ResponseAllRates> response) {
        listener.onAllRatesResponse(response);
    }
}
