/*
 * Sends a credit card payment and reports the outcome. The model is its own task listener, so
 * executeTask calls back into onTaskSuccess or onTaskFailed here, and both forward straight to the
 * callback given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.creditCardPayment.RequestCreditCardPayment;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CreditCardPaymentModel
        extends BaseModel
        implements BaseModel.BaseModelInterface<ResponseCreditCardPayment> {
    public final CreditCardPaymentModel.CreditCardPaymentCallback callback;

    public interface CreditCardPaymentCallback {
        void onCreditCardPaymentSuccess(Response<ResponseCreditCardPayment> response);

        void onCreditCardPaymentFailed(String errorMessage, ErrorObj errorObj);
    }

    public CreditCardPaymentModel(CreditCardPaymentModel.CreditCardPaymentCallback callback) {
        this.callback = callback;
    }

    /**
     * The caller's extraHeaders are the first map in the merge and the input's custom extra
     * headers the second. The request object is built from the whole input before the service is
     * requested.
     */
    public void makePayment(final HashMap extraHeaders, final CreditCardPaymentInput input) {
        final RequestCreditCardPayment request = new RequestCreditCardPayment(input);
        HashMap headers = mergeMaps(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {
            Call<ResponseCreditCardPayment> call = apiService.payCreditCard(request);
            // Passing this instead of a separate listener class means one model instance reports
            // every payment it makes to the same callback.
            executeTask(input.getComponentTag(), call, CreditCardPaymentModel.this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditCardPayment> call, Response<ResponseCreditCardPayment> response) {
        callback.onCreditCardPaymentSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        callback.onCreditCardPaymentFailed(errorMessage, errorObj);
    }
}
