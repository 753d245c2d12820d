/*
 * Cancels a payment request by posting a SelvonorTransactionDetails object as the body.
 * cancelPaymentRequest has NetworkService build a BankingApi from the headers and showLoader flag.
 * Inside the callback, api.cancelSelvonorPaymentRequest(request) goes straight to executeTask with
 * this model as the receiver, and the two overrides forward the outcome to the Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;

/**
 * Model for cancelling a SelvoNor payment request the customer sent: posts the request's details and hands the outcome to its listener.
 */
public class SelvonorCancelRequestPaymentModel extends BaseModel<ResponseSelvonorCancelRequestPayment> implements BaseModel.BaseModelInterface<ResponseSelvonorCancelRequestPayment> {

    public final Listener listener;

    /**
     * Success receives the full Retrofit Response of the cancel call; failure receives the message
     * and ErrorObj given to onTaskFailed.
     */
    public interface Listener {
        void onPaymentRequestCancelled(Response<ResponseSelvonorCancelRequestPayment> response);

        void onPaymentRequestCancelFailed(String message, ErrorObj error);
    }

    public SelvonorCancelRequestPaymentModel(Listener listener) {
        this.listener = listener;
    }

    public void cancelPaymentRequest(int taskId, boolean showLoader, HashMap<String, String> headers, SelvonorTransactionDetails request) {
        // The details object is read when the lambda runs, not when this method is called.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeTask(taskId, api.cancelSelvonorPaymentRequest(request), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPaymentRequestCancelFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorCancelRequestPayment> call, Response<ResponseSelvonorCancelRequestPayment> response) {
        listener.onPaymentRequestCancelled(response);
    }
}
