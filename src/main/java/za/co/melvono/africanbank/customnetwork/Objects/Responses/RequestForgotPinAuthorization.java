/*
 * Gson-mapped request body carrying device details, user name, password, the previous PIN and a
 * new PIN, with the extended properties handed to RequestObject by the constructor; fields are
 * only stored, read and replaced, never checked.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestForgotPinAuthorization extends RequestObject implements Serializable {

    /**
     * This DeviceInfo is the com.obledor core type, a different class from the za.co.melvono
     * DeviceInfo used by RequestForgotPinV2, so the two are not interchangeable.
     */
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Password")
    private String password;

    @SerializedName("PreviousPin")
    private String previousPin;

    @SerializedName("Pin")
    private String pin;

    /**
     * previousPin and pin are adjacent String parameters, as are userName and password, so passing
     * either pair in the wrong order compiles and sends each value under the other's JSON key.
     */
    public RequestForgotPinAuthorization(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String userName, String password, String previousPin, String pin) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.userName = userName;
        this.password = password;
        this.previousPin = previousPin;
        this.pin = pin;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getPassword() {
        return password;
    }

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
        this.deviceInfo = deviceInfo;
    }

    public void setPassword(String password) {
        this.password = password;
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
