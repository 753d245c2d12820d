/*
 * Request body for changing a user's PIN: it carries the user name, the previous PIN, the new PIN
 * and a DeviceInfo object under their SerializedName keys. Its fields and keys are the same as in
 * RequestManageChangePassword.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestManageChangePin extends RequestObject implements Serializable {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("PreviousPin")
    private String previousPin;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * The previous PIN comes before the new one in the argument list, and the new PIN goes under
     * the Pin key; both are Strings, so a swap compiles and reverses them.
     */
    public RequestManageChangePin(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String userName, String previousPin, String newPin) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.userName = userName;
        this.previousPin = previousPin;
        this.pin = newPin;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Returns the new PIN, while getPreviousPin returns the one being replaced.
     */
    public String getPin() {
        return pin;
    }

    public String getPreviousPin() {
        return previousPin;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPreviousPin(String previousPin) {
        this.previousPin = previousPin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
