/*
 * Forwards the result of a payment entities request to the entitiesListener of a
 * PaymentEntitiesModel, with the message and error object on failure and the full Retrofit
 * Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesCallback implements BaseModel.BaseModelInterface<ResponsePaymentEntities> {

    public final PaymentEntitiesModel model;

    public PaymentEntitiesCallback(PaymentEntitiesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.entitiesListener.onGetPaymentEntitiesFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentEntities> call, Response<ResponsePaymentEntities> responseValue) {
        // The Call argument is dropped, and the listener is read from the model each time a result
        // arrives.
        model.entitiesListener.onGetPaymentEntitiesSuccess(responseValue);
    }
}
