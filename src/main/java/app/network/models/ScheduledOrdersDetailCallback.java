/*
 * Relays the outcome of a scheduled-orders detail request to the detail listener of the
 * ScheduledOrdersModel passed in, without inspecting or changing the data.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledOrdersDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class ScheduledOrdersDetailCallback implements BaseModel.BaseModelInterface<ResponseScheduledOrdersDetail> {

    public final ScheduledOrdersModel presenter;

    public ScheduledOrdersDetailCallback(ScheduledOrdersModel currentModel) {
        this.presenter = currentModel;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        // The listener is read when the callback fires, so it must be set on the model by then.
        presenter.detailListener.onGetScheduledOrdersDetailFailed(errorMessage, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseScheduledOrdersDetail> call, Response<ResponseScheduledOrdersDetail> response) {
        // Passes on the whole Retrofit response; the call is dropped.
        presenter.detailListener.onGetScheduledOrdersDetailSuccess(response);
    }
}
