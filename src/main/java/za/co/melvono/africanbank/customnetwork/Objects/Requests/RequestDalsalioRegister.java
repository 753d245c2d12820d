/*
 * Holds the service id and serial number for a register request, on top of the extended properties
 * passed to the RequestObject constructor; callers build it through the constructor and may
 * overwrite either value with the setters before it is sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDalsalioRegister extends RequestObject implements Serializable {

    /**
     * Gson writes this field under the JSON key ServiceId, so renaming the Java field does not
     * change the wire format.
     */
    @SerializedName("ServiceId")
    private String serviceId;

    @SerializedName("SerialNumber")
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public RequestDalsalioRegister(List<ExtendedPropertie> extendedProperties, String serviceId, String SerialNumber) {
        super(extendedProperties);
        this.serviceId = serviceId;
        serialNumber = SerialNumber;
    }
}
