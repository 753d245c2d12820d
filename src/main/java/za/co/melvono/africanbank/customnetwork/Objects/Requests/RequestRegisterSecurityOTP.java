/*
 * Carries the values for a one-time-password submission as a Gson-serialised request body: client,
 * session and unique identifiers, the user name, the code itself and an optional operation number.
 * The two constructors differ only in whether Operation is set. Setters let any field change
 * afterwards, and each field's JSON key comes from its annotation rather than from its Java name.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterSecurityOTP extends RequestObject implements Serializable {

    @SerializedName("ClientId")
    private String clientId;
    /**
     * The Java field is spelled oTP, but the JSON key is OTP, and the getter and setter use the
     * OTP spelling.
     */
    @SerializedName("OTP")
    private String oTP;
    /**
     * An Integer rather than an int, so it stays null when the six-argument constructor is used.
     */
    @SerializedName("Operation")
    private Integer operation;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("Username")
    private String userName;


    /**
     * Leaves operation null, and Gson's default configuration then omits it from the output.
     */
    public RequestRegisterSecurityOTP(List<ExtendedPropertie> extendedPropertie, String uniqueId, String sessionId, String clientId, String OTP, String userName) {
        super(extendedPropertie);
        this.uniqueId = uniqueId;
        this.sessionId = sessionId;
        this.clientId = clientId;
        this.oTP = OTP;
        this.userName = userName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getOTP() {
        return oTP;
    }

    public Integer getOperation() {
        return operation;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setOTP(String OTP) {
        this.oTP = OTP;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Makes the same assignments as the six-argument constructor, plus operation. Five arguments
     * share the String type, so swapping sessionId and clientId still compiles but sends the wrong
     * values.
     */
    public RequestRegisterSecurityOTP(List<ExtendedPropertie> extendedPropertie, String uniqueId, String sessionId, String clientId, String OTP, String userName, Integer operation) {
        super(extendedPropertie);
        this.uniqueId = uniqueId;
        this.sessionId = sessionId;
        this.clientId = clientId;
        this.oTP = OTP;
        this.userName = userName;
        this.operation = operation;
    }
}
