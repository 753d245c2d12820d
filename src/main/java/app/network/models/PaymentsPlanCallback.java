/*
 * Relays the result of a loan payments plan request to the listener of the LoansPaymentsPlanModel
 * it was built with, passing the failure message and error object, or the full response,
 * unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentsPlanCallback implements BaseModel.BaseModelInterface<ResponsePaymentsPlan> {

    /**
     * The model's listener is read when each result is delivered, not when the callback is built.
     */
    public final LoansPaymentsPlanModel paymentsPlanModel;

    public PaymentsPlanCallback(LoansPaymentsPlanModel paymentsPlanModel) {
        this.paymentsPlanModel = paymentsPlanModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        paymentsPlanModel.listener.onGetLoansPaymentsPlanFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsPlan> call, Response<ResponsePaymentsPlan> response) {
        paymentsPlanModel.listener.onGetLoansPaymentsPlanSuccess(response);
    }
}
