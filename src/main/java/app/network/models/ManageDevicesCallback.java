/*
 * Passes the outcome of a device management request to the manageDevicesListener of the
 * DevicesModel it holds; a success carries the generic Retrofit response as it is.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class ManageDevicesCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * manageDevicesListener is read from this model at delivery time, so it must be set by then.
     */
    public final DevicesModel deviceModel;

    public ManageDevicesCallback(DevicesModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        deviceModel.manageDevicesListener.onManageDevicesFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        deviceModel.manageDevicesListener.onManageDevicesSuccess(response);
    }
}
