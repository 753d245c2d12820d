/*
 * Routes the result of a payment entities products request to the productsListener of a
 * PaymentEntitiesModel. It forwards the failure details and the successful response without
 * inspecting them.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesProductsCallback implements BaseModel.BaseModelInterface<ResponsePaymentEntitiesProducts> {

    /**
     * This model's productsListener field is read when each result arrives, so it must be non-null
     * by then.
     */
    public final PaymentEntitiesModel paymentEntitiesModel;

    public PaymentEntitiesProductsCallback(PaymentEntitiesModel paymentEntitiesModel) {
        this.paymentEntitiesModel = paymentEntitiesModel;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        paymentEntitiesModel.productsListener.onGetPaymentEntitiesProductsFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentEntitiesProducts> call, Response<ResponsePaymentEntitiesProducts> response) {
        paymentEntitiesModel.productsListener.onGetPaymentEntitiesProductsSuccess(response);
    }
}
