/*
 * Passes the result of the get-devices request on to the getDevicesListener of a DevicesModel. On
 * success it forwards the Retrofit response. On failure it forwards the message and error object
 * unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.devicesManagement.ResponseGetDevices;

import retrofit2.Call;
import retrofit2.Response;

public final class GetDevicesCallback implements BaseModel.BaseModelInterface<ResponseGetDevices> {
    public final DevicesModel model;

    public GetDevicesCallback(DevicesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetDevices> call, Response<ResponseGetDevices> response) {
        // getDevicesListener is read from the model when the result arrives and must be set by
        // then.
        model.getDevicesListener.onGetDevicesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.getDevicesListener.onGetDevicesFailed(message, error);
    }
}
