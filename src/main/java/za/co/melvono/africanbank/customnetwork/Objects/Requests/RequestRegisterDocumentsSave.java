/*
 * Request body that saves accepted documents during registration, adding a contract process id to
 * the credentials, device details and client number. Gson writes every field under its
 * SerializedName key, and the extended properties go to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

public class RequestRegisterDocumentsSave extends RequestObject {

    /**
     * Sent under Items, like RequestFirstLoginActivate.
     */
    @SerializedName("Items")
    private List<AcceptanceDocumentDto> items;
    @SerializedName("Username")
    private String username;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("Password")
    private String password;
    /**
     * Held as a String here, so Gson writes it as a JSON string, while RequestRegisterLockUser
     * sends ContractProcessId as a number.
     */
    @SerializedName("ContractProcessId")
    private String contractProcessId;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * Four consecutive String parameters run from username to contractProcessId, so an argument in
     * the wrong place still compiles and goes out under the wrong key.
     */
    public RequestRegisterDocumentsSave(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> items, String username, String pin, String password, String contractProcessId, DeviceInfo deviceInfo, String clientNumber) {
        super(extendedProperties);
        // The list is kept by reference, so edits made to it before serialization are included.
        this.items = items;
        this.username = username;
        this.pin = pin;
        this.password = password;
        this.contractProcessId = contractProcessId;
        this.deviceInfo = deviceInfo;
        this.clientNumber = clientNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getContractProcessId() {
        return contractProcessId;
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

    public void setContractProcessId(String contractProcessId) {
        this.contractProcessId = contractProcessId;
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
