/*
 * Carries a client's log-on and credential data as one object: client number, user name, PIN,
 * password, a confirmation of each, and a nested FraudNetRequest. Gson maps each field to the JSON
 * key in its @SerializedName. The class only stores these values and never compares a PIN or
 * password with its confirmation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike several neighbouring data classes, it does not implement Serializable, so it cannot go
 * through Java serialization as it stands.
 */
public class LogOnDetails {

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Pin")
    private String pin;

    @SerializedName("ConfirmPin")
    private String confirmPin;

    @SerializedName("Password")
    private String password;

    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    /**
     * Gson writes this field as a nested JSON object under the FraudNetRequest key, using that
     * type's own field mappings.
     */
    @SerializedName("FraudNetRequest")
    private FraudNetRequest fraudNetRequest;

    /**
     * Stores the arguments as given, in the order listed, without any check.
     */
    public LogOnDetails(String clientNumber, String userName, String pin, String confirmPin, String password, String confirmPassword, FraudNetRequest fraudNetRequest) {
        this.clientNumber = clientNumber;
        this.userName = userName;
        this.pin = pin;
        this.confirmPin = confirmPin;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.fraudNetRequest = fraudNetRequest;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public FraudNetRequest getFraudNetRequest() {
        return fraudNetRequest;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    public void setFraudNetRequest(FraudNetRequest fraudNetRequest) {
        this.fraudNetRequest = fraudNetRequest;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
