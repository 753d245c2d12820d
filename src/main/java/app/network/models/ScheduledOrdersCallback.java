/*
 * Forwards the outcome of a scheduled-orders request to the ordersListener of a
 * ScheduledOrdersModel, passing the response or error on unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class ScheduledOrdersCallback implements BaseModel.BaseModelInterface<ResponseScheduledTransactions> {

    public final ScheduledOrdersModel model;

    public ScheduledOrdersCallback(ScheduledOrdersModel model) {
        this.model = model;
    }

    /**
     * Reads model.ordersListener when the result arrives; the Call argument is not used.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseScheduledTransactions> call, Response<ResponseScheduledTransactions> response) {
        model.ordersListener.onGetScheduledOrdersSuccess(response);
    }

    /**
     * The failure message and error object go to the listener as received.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.ordersListener.onGetScheduledOrdersFailed(s, error);
    }
}
