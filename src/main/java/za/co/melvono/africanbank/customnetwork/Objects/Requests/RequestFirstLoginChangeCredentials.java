/*
 * Carries a credential change made at first login: the new PIN, the previous PIN, a password, the
 * user name and device information. Every field is marked with Gson's Expose, which only matters
 * when the Gson instance is built to exclude fields lacking it; each field is written under its
 * annotated key. The extended-property list goes to the RequestObject base, and each field has a
 * getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFirstLoginChangeCredentials extends RequestObject implements Serializable {

    @Expose
    @SerializedName("Pin")
    private String Pin;

    @Expose
    @SerializedName("PreviousPin")
    private String PreviousPin;

    @Expose
    @SerializedName("Password")
    private String Password;

    @Expose
    @SerializedName("UserName")
    private String UserName;

    /**
     * Arguments are positional. The new pin comes before the previous pin, and password comes
     * before username. All four are Strings, so a swap compiles but sends values under the wrong
     * keys. The DeviceInfo reference is stored as passed, not copied.
     */
    public RequestFirstLoginChangeCredentials(List<ExtendedPropertie> extendedProperties, String pin, String previouspin, String password, String username, DeviceInfo deviceinfo) {
        super(extendedProperties);
        this.Pin = pin;
        this.PreviousPin=previouspin;
        this.Password=password;
        this.UserName=username;
        this.DeviceInfo=deviceinfo;
    }

    /**
     * Declared after the constructor, but since it has no initializer, the constructor's
     * assignment is its only value until setDeviceInfo is called.
     */
    @Expose
    @SerializedName("DeviceInfo")
    private DeviceInfo DeviceInfo;

      public DeviceInfo getDeviceInfo() {
            return this.DeviceInfo;
      }

      public String getPassword() {
            return this.Password;
      }

      public String getPin() {
            return this.Pin;
      }

      public String getPreviousPin() {
            return this.PreviousPin;
      }

      public String getUserName() {
            return this.UserName;
      }

      public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.DeviceInfo = deviceInfo;
      }

      public void setPassword(String password) {
            this.Password = password;
      }

      public void setPin(String pin) {
            this.Pin = pin;
      }

      public void setPreviousPin(String previousPin) {
            this.PreviousPin = previousPin;
      }

      public void setUserName(String userName) {
            this.UserName = userName;
      }
}
