/*
 * Requests a device list for a date range and sends device management changes, reporting each
 * result to its own listener. Both methods follow the same steps: build the request from the
 * input, merge the input's custom extra headers, then make the Retrofit call inside the
 * NetworkService callback. Each call is passed to executeTask with the component tag and a
 * callback object bound to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.devicesManagement.GetDevicesInput;
import com.obledor.android.core.model.input.devicesManagement.ManageDevicesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.devicesManagement.RequestGetDevices;
import com.obledor.android.core.model.network.request.devicesManagement.RequestManageDevices;
import com.obledor.android.core.model.network.response.devicesManagement.ResponseGetDevices;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class DevicesModel extends BaseModel {

    /**
     * Each constructor sets only one of these two listener fields and the other stays null, so an
     * instance built with a get listener has no manage listener, and the reverse.
     */
    public GetDevicesListener getDevicesListener;
    public ManageDevicesListener manageDevicesListener;

    public DevicesModel(GetDevicesListener getDevicesListener) {
        this.getDevicesListener = getDevicesListener;
    }

    public DevicesModel(ManageDevicesListener manageDevicesListener) {
        this.manageDevicesListener = manageDevicesListener;
    }

    /**
     * Sends the input's from and to dates unchanged and passes false as the service flag, as
     * manageDevices also does.
     */
    public void getDevices(GetDevicesInput input) {
        BaseModelInterface<ResponseGetDevices> callback = new GetDevicesCallback(this);
        RequestGetDevices requestGetDevices = new RequestGetDevices(input.getExtendedProperties(), input.getDateFrom(), input.getDateTo());

        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, obj -> {
            Call<ResponseGetDevices> operationCall = obj.getDevices(requestGetDevices);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    /**
     * Sends the access code status together with the device credentials; the reply is a generic
     * response rather than a device list.
     */
    public void manageDevices(ManageDevicesInput input) {
        BaseModelInterface<ResponseGeneric> callback = new ManageDevicesCallback(this);
        RequestManageDevices requestManageDevices = new RequestManageDevices(input.getExtendedProperties(), input.getAccessCodeStatus(), input.getDevicesCredential());

        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, obj -> {
            Call<ResponseGeneric> operationCall = obj.manageDevices(requestManageDevices);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface GetDevicesListener {
        void onGetDevicesSuccess(Response<ResponseGetDevices> response);

        void onGetDevicesFailed(String message, ErrorObj errorObj);
    }

    public interface ManageDevicesListener {
        void onManageDevicesSuccess(Response<ResponseGeneric> response);

        void onManageDevicesFailed(String message, ErrorObj errorObj);
    }

}
