/*
 * Holds the fields of an OTP submission: consent id, user name, client number, auth method, the
 * OTP itself and a nullable flag. The six-argument constructor sets all of them, and
 * @SerializedName maps each one to its JSON key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterOTP extends RequestObject implements Serializable {
    /**
     * The arguments are positional and the first three are Strings, so swapping username and
     * clientNumber would compile and send each value under the other's key. selvoNor is stored as
     * given, including null.
     */
    public RequestRegisterOTP(String consentId, String username, String clientNumber, int authMethod, String OTP, Boolean selvoNor) {
        super(null);
        ConsentId = consentId;
        this.userName = username;
        this.clientNumber = clientNumber;
        this.authMethod = authMethod;
        this.otp = OTP;
        this.isSelvoNor = selvoNor;
    }

    @SerializedName("ConsentId")
    private String ConsentId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Primitive, so AuthMethod is always serialized and cannot be left out of the JSON; an unset
     * value goes out as 0.
     */
    @SerializedName("AuthMethod")
    private int authMethod;
    @SerializedName("OTP")
    private String otp;
    /**
     * Boxed Boolean, so null leaves "IsSelvoNor" out of the JSON by Gson's default, which differs
     * from sending false.
     */
    @SerializedName("IsSelvoNor")
    private Boolean isSelvoNor;

    public int getAuthMethod() {
        return authMethod;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public String getOtp() {
        return otp;
    }

    /**
     * Returns the boxed value, which may be null; assigning it straight to a boolean would then
     * throw NullPointerException.
     */
    public Boolean getSelvoNor() {
        return isSelvoNor;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthMethod(int authMethod) {
        this.authMethod = authMethod;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSelvoNor(Boolean selvoNor) {
        isSelvoNor = selvoNor;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
