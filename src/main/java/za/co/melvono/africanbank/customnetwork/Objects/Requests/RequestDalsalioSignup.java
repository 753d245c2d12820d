/*
 * Carries a client number and a serial number for a signup request, alongside the extended
 * properties passed up to RequestObject; two constructors let the client number be supplied or
 * left out.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDalsalioSignup extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("SerialNumber")
    private String SerialNumber;

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    /**
     * The parameters share the field names, so this. is needed to reach the fields; without it
     * each parameter would be assigned to itself and both fields left null.
     */
    public RequestDalsalioSignup(List<ExtendedPropertie> extendedProperties, String ClientNumber, String SerialNumber) {
        super(extendedProperties);
        this.ClientNumber = ClientNumber;
        this.SerialNumber = SerialNumber;
    }

    /**
     * Leaves ClientNumber null, so a caller that needs it must call setClientNumber before the
     * request is sent.
     */
    public RequestDalsalioSignup(List<ExtendedPropertie> extendedProperties, String SerialNumber) {
        super(extendedProperties);
        this.SerialNumber = SerialNumber;
    }
}
