/*
 * Request body that saves the accepted documents at first login along with credentials and device
 * details, with the extended properties passed to RequestObject. It matches
 * RequestFirstLoginActivate except that it has no client number and names its list differently.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

public class RequestFirstLoginSaveDocuments extends RequestObject {

    /**
     * Serialized as AcceptanceDocuments even though the field is items, so the getter name does
     * not match the JSON key.
     */
    @SerializedName("AcceptanceDocuments")
    private List<AcceptanceDocumentDto> items;
    @SerializedName("Username")
    private String username;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("Password")
    private String password;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * username, pin and password are adjacent String parameters, so their order at the call site
     * decides which key each value is sent under.
     */
    public RequestFirstLoginSaveDocuments(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> items, String username, String pin, String password, DeviceInfo deviceInfo) {
        super(extendedProperties);
        this.items = items;
        this.username = username;
        this.pin = pin;
        this.password = password;
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public List<AcceptanceDocumentDto> getItems() {
        return items;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public String getUsername() {
        return username;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setItems(List<AcceptanceDocumentDto> items) {
        this.items = items;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
