/*
 * Submits the caller's RequestCreditDebiCheckActions: callService asks the NetworkService
 * singleton to build a BankingApi using the headers and commonHeaders flag, and the callback runs
 * requestCreditDebiCheckActions with that api, the request and taskId. executeTask then receives
 * api.creditDebiCheckActions(request) with this object as the callback argument, and onTaskFailed
 * or onTaskSuccess relays whatever arrives to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;

/**
 * Sends the CreditDebiCheckActions call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditDebiCheckActionsTask extends BaseModel<ResponseCreditDebiCheckActions> implements BaseModel.BaseModelInterface<ResponseCreditDebiCheckActions> {

    /**
     * Final and assigned only in the constructor; a null listener throws a NullPointerException
     * once an outcome arrives.
     */
    public final CreditDebiCheckActionsListener listener;

    public interface CreditDebiCheckActionsListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCreditDebiCheckActions> response);
    }

    public CreditDebiCheckActionsTask(CreditDebiCheckActionsListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditDebiCheckActions request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditDebiCheckActions(request, taskId, api));
    }

    /**
     * Public and final, so a caller already holding a BankingApi can skip service creation.
     */
    public final void requestCreditDebiCheckActions(RequestCreditDebiCheckActions request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditDebiCheckActions(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped; only the Response goes on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditDebiCheckActions> call, Response<ResponseCreditDebiCheckActions> response) {
        listener.onSuccess(response);
    }
}
