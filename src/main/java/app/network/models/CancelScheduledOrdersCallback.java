/*
 * Routes the result of cancelling scheduled orders to the cancelListener of a
 * ScheduledOrdersModel, calling its failed method with the message and error object or its success
 * method with the full Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;

import retrofit2.Call;
import retrofit2.Response;

public final class CancelScheduledOrdersCallback implements BaseModel.BaseModelInterface<ResponseCancelScheduledOrders> {

    public final ScheduledOrdersModel model;

    public CancelScheduledOrdersCallback(ScheduledOrdersModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.cancelListener.onCancelScheduledTransferFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCancelScheduledOrders> call, Response<ResponseCancelScheduledOrders> responseValue) {
        // The Call is not forwarded, so the listener gets only the Response.
        model.cancelListener.onCancelScheduledOrdersSuccess(responseValue);
    }
}
