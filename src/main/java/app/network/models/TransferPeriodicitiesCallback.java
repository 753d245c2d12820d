/*
 * Forwards the transfer periodicities result, a generic parameter response, to
 * periodicitiesListener on the given TransferOptionsModel. The field is read only when a callback
 * runs, so it must be set before the request completes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import retrofit2.Call;
import retrofit2.Response;

public final class TransferPeriodicitiesCallback implements BaseModel.BaseModelInterface<ResponseGenericParameter> {
    public final TransferOptionsModel model;

    public TransferPeriodicitiesCallback(TransferOptionsModel transferOptionsModel) {
        this.model = transferOptionsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.periodicitiesListener.onGetTransferPeriodicitiesFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericParameter> call, Response<ResponseGenericParameter> response) {
        // The full Retrofit Response reaches the listener, keeping the HTTP status visible.
        this.model.periodicitiesListener.onGetTransferPeriodicitiesSuccess(response);
    }
}
