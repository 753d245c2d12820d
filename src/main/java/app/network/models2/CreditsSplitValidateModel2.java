/*
 * fetchCreditsSplitValidate hands the headers and a flag to NetworkService, whose callback
 * supplies a BankingApi to requestCreditsSplitValidate. That method sends creditsSplitValidate2
 * through executeTask, and the outcome returns through onTaskFailed or onTaskSuccess, which relay
 * it to Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;

/**
 * Sends the CreditsSplitValidate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditsSplitValidateModel2 extends BaseModel<ResponseCreditsSplitValidate> implements BaseModel.BaseModelInterface<ResponseCreditsSplitValidate> {

    /**
     * Set once in the constructor and used by both result callbacks without a null check.
     */
    public final Listener listener;

    public interface Listener {
        void onCreditsSplitFailed(String s, ErrorObj errorObj);

        void onCreditsSplitValidated(Response<ResponseCreditsSplitValidate> response);
    }

    public CreditsSplitValidateModel2(Listener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent here directly; the request goes out only when NetworkService runs the lambda
     * with an api instance.
     */
    public void fetchCreditsSplitValidate(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditsSplitValidate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditsSplitValidate(request, taskId, api));
    }

    public final void requestCreditsSplitValidate(RequestCreditsSplitValidate request, int taskId, BankingApi api) {
        // This model is parameterised with ResponseCreditsSplitValidate, so that is the body type
        // onTaskSuccess receives for creditsSplitValidate2.
        executeTask(taskId, api.creditsSplitValidate2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditsSplitFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsSplitValidate> call, Response<ResponseCreditsSplitValidate> response) {
        // Forwards the raw Response, so reading its body and status is left to the listener.
        listener.onCreditsSplitValidated(response);
    }
}
