/*
 * Gson-mapped request body for a PIN change that carries the previous and new PIN, password, user
 * name, a BioID, a count of validation attempts, device details and a FraudNetRequest. With no
 * declared constructor, it is filled either through plain setters or through the nested builder,
 * whose build() copies the collected values onto one instance and returns it. Every field carries
 * @Expose, which only matters when the Gson instance is set up to exclude unannotated fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.BioID;
import za.co.melvono.africanbank.Objects.DeviceInfo;
import za.co.melvono.africanbank.Objects.FraudNetRequest;

/**
 * With no constructor declared, Java supplies a no-argument one that calls RequestObject's
 * no-argument constructor; nothing in this class sets extended properties.
 */
public class RequestForgotPinV2 extends RequestObject implements Serializable {

    @Expose
    @SerializedName("PreviousPin")
    private String previousPin;
    @Expose
    @SerializedName("Pin")
    private String pin;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("BioId")
    private BioID bioId;
    /**
     * A primitive int, so an unset count is 0 rather than null and is still written to the JSON as
     * a number.
     */
    @Expose
    @SerializedName("BioIdValidationAttempt")
    private int bioIdValidationAttempt;
    /**
     * This DeviceInfo comes from za.co.melvono.africanbank.Objects, not the core library type used
     * by RequestForgotPinAuthorization.
     */
    @Expose
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @Expose
    @SerializedName("FraudNetRequest")
    private FraudNetRequest fraudNetRequest;

    public BioID getBioId() {
        return bioId;
    }

    public int getBioIdValidationAttempt() {
        return bioIdValidationAttempt;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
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

    public String getPreviousPin() {
        return previousPin;
    }

    public String getUserName() {
        return userName;
    }

    public void setBioId(BioID bioId) {
        this.bioId = bioId;
    }

    public void setBioIdValidationAttempt(int bioIdValidationAttempt) {
        this.bioIdValidationAttempt = bioIdValidationAttempt;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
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

    public void setPreviousPin(String previousPin) {
        this.previousPin = previousPin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class RequestForgotPinV2Builder {

        /**
         * One target instance is created along with the builder and reused: each build() call
         * writes onto and returns this same object. Two builds from one builder therefore give the
         * same reference, and setters called between them change the earlier result too.
         */
        private final RequestForgotPinV2 requestForgotPinV2 = new RequestForgotPinV2();
        private BioID bioIdBuilder;
        /**
         * Stays 0 unless setBioIDValidationAttemptBuilder is called; the other builder fields stay
         * null when unset.
         */
        private int bioIdValidationAttemptBuilder;
        private DeviceInfo deviceInfoBuilder;
        private FraudNetRequest fraudNetRequest;
        private String passwordBuilder;
        private String pinBuilder;
        private String previousPinBuilder;
        private String userNameBuilder;

        /**
         * Private, so the static Builder() method is the only way to get a builder.
         */
        private RequestForgotPinV2Builder() {
        }

        public static RequestForgotPinV2Builder Builder() {
            return new RequestForgotPinV2Builder();

        }

        /**
         * Copies every builder field onto the target, including nulls and the 0 default, so a
         * value set directly on an already built object is overwritten on the next build. For
         * example, a build with only the user name and PIN set returns null password, previous
         * PIN, BioID, device and fraud data, and an attempt count of 0.
         */
        public RequestForgotPinV2 build() {
            requestForgotPinV2.setBioIdValidationAttempt(bioIdValidationAttemptBuilder);
            requestForgotPinV2.setPin(pinBuilder);
            requestForgotPinV2.setPreviousPin(previousPinBuilder);
            requestForgotPinV2.setPassword(passwordBuilder);
            requestForgotPinV2.setUserName(userNameBuilder);
            requestForgotPinV2.setBioId(bioIdBuilder);
            requestForgotPinV2.setDeviceInfo(deviceInfoBuilder);
            requestForgotPinV2.setFraudNetRequest(fraudNetRequest);
            return requestForgotPinV2;
        }

        public RequestForgotPinV2Builder setBioIDBuilder(BioID bioIdBuilder) {
            this.bioIdBuilder = bioIdBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setBioIDValidationAttemptBuilder(int bioIdValidationAttemptBuilder) {
            this.bioIdValidationAttemptBuilder = bioIdValidationAttemptBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setDeviceInfoBuilder(DeviceInfo deviceInfoBuilder) {
            this.deviceInfoBuilder = deviceInfoBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setFraundnetBuilder(FraudNetRequest fraudNetRequest) {
            this.fraudNetRequest = fraudNetRequest;
            return this;
        }

        public RequestForgotPinV2Builder setPasswordBuilder(String passwordBuilder) {
            this.passwordBuilder = passwordBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setPinBuilder(String pinBuilder) {
            this.pinBuilder = pinBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setPreviousPin(String previousPinBuilder) {
            this.previousPinBuilder = previousPinBuilder;
            return this;
        }

        public RequestForgotPinV2Builder setUsernameBuilder(String userNameBuilder) {
            this.userNameBuilder = userNameBuilder;
            return this;
        }
    }
}
