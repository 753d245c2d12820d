/*
 * Carries a forgot-PIN change: device information, the user name, the previous PIN and the new
 * PIN. Gson writes each under its annotated key, and the extended-property list is passed to the
 * RequestObject base. Each field has a getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestForgotPin extends RequestObject implements Serializable {
    @SerializedName("DeviceInfo")
    private DeviceInfo DeviceInfo;

    @SerializedName("UserName")
    private String UserName;

  @SerializedName("PreviousPin")
   private String PreviousPin;

    @SerializedName("Pin")
    private String Pin;

    /**
     * The order is device info, username, previous pin, then new pin. The last three are Strings,
     * so swapping the two PINs compiles but sends each under the other's key.
     */
    public RequestForgotPin(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceinfo, String username, String prevpin, String newpin) {
        super(extendedProperties);
        this.DeviceInfo=deviceinfo;
        this.UserName=username;
        this.PreviousPin=prevpin;
        this.Pin=newpin;
    }

      public DeviceInfo getDeviceInfo() {
            return this.DeviceInfo;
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
