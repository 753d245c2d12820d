/*
 * Adapts the base model's task callback for the payment entity options request to the payment
 * entities model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards the payment entity options result to the model's optionsListener, not to the
 * model's other listener fields.
 */
public final class PaymentEntitiesOptionsCallback implements BaseModel.BaseModelInterface<ResponsePaymentEntitiesOptions> {
    /**
     * optionsListener is looked up on this model when a result arrives, not at construction, so
     * assigning it later still takes effect; a null value there throws a NullPointerException.
     */
    public final PaymentEntitiesModel model;

    public PaymentEntitiesOptionsCallback(PaymentEntitiesModel paymentEntitiesModel) {
        this.model = paymentEntitiesModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        // The failure message and error object go through unchanged.
        this.model.optionsListener.onGetPaymentEntitiesOptionsFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePaymentEntitiesOptions> call,
            Response<ResponsePaymentEntitiesOptions> response) {
        this.model.optionsListener.onGetPaymentEntitiesOptionsSuccess(response);
    }
}
