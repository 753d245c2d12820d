/*
 * Requests salary dates for payments using a caller-built request and relays the answer to a
 * listener. fetchPaymentsSalaryDates asks the NetworkService singleton for a BankingApi built with
 * the given headers and loader flag. Its callback calls requestPaymentsSalaryDates, which builds
 * the call from the request and hands it to the inherited executeTask with this model as the
 * callback. The overridden onTaskFailed and onTaskSuccess send the result on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;

public class PaymentsSalaryDatesModel extends BaseModel<ResponsePaymentsSalaryDates> implements BaseModel.BaseModelInterface<ResponsePaymentsSalaryDates> {

    /**
     * Final and set once in the constructor; there is no null check, so a null listener fails only
     * when a callback runs.
     */
    public final PaymentsSalaryDatesListener listener;

    public interface PaymentsSalaryDatesListener {
        void onError(String message, ErrorObj error);

        void onPaymentsSalaryDatesLoaded(Response<ResponsePaymentsSalaryDates> response);
    }

    public PaymentsSalaryDatesModel(PaymentsSalaryDatesListener listener) {
        this.listener = listener;
    }

    /**
     * The request and taskId are captured by the lambda and forwarded unchanged; this method does
     * not validate either one.
     */
    public void fetchPaymentsSalaryDates(int taskId, boolean showLoader, HashMap<String, String> headers, RequestPaymentsSalaryDates request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestPaymentsSalaryDates(request, taskId, api));
    }

    public final void requestPaymentsSalaryDates(RequestPaymentsSalaryDates request, int taskId, BankingApi api) {
        executeTask(taskId, api.getPaymentsSalaryDates(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsSalaryDates> call, Response<ResponsePaymentsSalaryDates> response) {
        // The Response is passed through whole; Retrofit leaves body() null for non-2xx statuses,
        // so the listener must check the status.
        listener.onPaymentsSalaryDatesLoaded(response);
    }
}
