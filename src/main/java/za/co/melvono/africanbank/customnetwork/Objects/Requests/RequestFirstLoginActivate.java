/*
 * Request body for activation at first login, pairing the accepted documents with credentials,
 * device details and a client number. Gson writes each field under its SerializedName key, and the
 * extended properties go to RequestObject. The setters let any value be replaced after
 * construction and before the object is serialized.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

public class RequestFirstLoginActivate extends RequestObject {

    /**
     * Sent under Items, while RequestFirstLoginSaveDocuments sends its document list under
     * AcceptanceDocuments.
     */
    @SerializedName("Items")
    private List<AcceptanceDocumentDto> items;
    @SerializedName("Username")
    private String username;
    /**
     * Gson's default settings omit null fields, so an unset pin or password is left out of the
     * JSON.
     */
    @SerializedName("Pin")
    private String pin;
    @SerializedName("Password")
    private String password;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * username, pin and password are adjacent String parameters, so swapping two of them still
     * compiles and sends each value under the other's key.
     */
    public RequestFirstLoginActivate(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> items, String username, String pin, String password, DeviceInfo deviceInfo, String clientNumber) {
        super(extendedProperties);
        // The list is kept by reference, so changes the caller makes before serialization are
        // sent.
        this.items = items;
        this.username = username;
        this.pin = pin;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.clientNumber = clientNumber;
    }

    public String getClientNumber() {
        return clientNumber;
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

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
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
