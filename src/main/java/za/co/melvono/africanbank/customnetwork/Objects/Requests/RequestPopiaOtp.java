/*
 * The only constructor takes all six values and hands null to RequestObject in place of an
 * extended-properties list. This differs from the neighbouring requests, which forward a caller's
 * list.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * OTP confirmation request for a POPIA consent. It can also carry the IsSelvoNor flag and the
 * authentication method.
 */
public class RequestPopiaOtp extends RequestObject implements Serializable {

    @SerializedName("UserName")
    private String userName;

    /**
     * Capitalised, unlike the other fields. This has no effect on the wire, because the annotation
     * fixes the key as ConsentId.
     */
    @SerializedName("ConsentId")
    private String ConsentId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("AuthMethod")
    private Integer authMethod;

    @SerializedName("OTP")
    private String otp;

    /**
     * A Boolean, not a boolean, so it can be null as well as true or false.
     */
    @SerializedName("IsSelvoNor")
    private Boolean isSelvoNor;

    /**
     * Takes consentId first, then userName and clientNumber, all Strings, so call sites must keep
     * that order; a swap still compiles.
     */
    public RequestPopiaOtp(String consentId, String userName, String clientNumber, Integer authMethod, String otp, Boolean isSelvoNor) {
        super(null);
        ConsentId = consentId;
        this.userName = userName;
        this.clientNumber = clientNumber;
        this.authMethod = authMethod;
        this.otp = otp;
        this.isSelvoNor = isSelvoNor;
    }

    public Integer getAuthMethod() {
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
     * Named getSelvoNor, not getIsSelvoNor, for the Boolean field isSelvoNor. Any bean-style lookup
     * sees the property as selvoNor, while Gson still uses IsSelvoNor.
     */
    public Boolean getSelvoNor() {
        return isSelvoNor;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthMethod(Integer authMethod) {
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
