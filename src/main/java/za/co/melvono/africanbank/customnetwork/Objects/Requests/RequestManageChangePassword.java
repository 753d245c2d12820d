/*
 * Request body for changing a user's secret: it carries the user name, the previous value and the
 * new value, plus a DeviceInfo object, each under its SerializedName key. The fields and keys
 * match RequestManageChangePin, so the two bodies serialise to the same JSON shape.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestManageChangePassword extends RequestObject implements Serializable {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("PreviousPin")
    private String previousPin;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Argument order is previousPin then newPin, while the new value is stored under Pin; since
     * both are Strings, swapping them compiles and sends the old and new values reversed.
     */
    public RequestManageChangePassword(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String userName, String previousPin, String newPin) {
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
     * Returns the new value given to the constructor or setPin, not the previous one.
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
