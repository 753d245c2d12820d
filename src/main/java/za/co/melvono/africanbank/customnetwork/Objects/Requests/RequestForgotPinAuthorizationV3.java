/*
 * Carries a forgot-PIN authorization: user name, password, new and previous PIN, and a
 * FraudNetRequest object, all marked with Gson's Expose. Callers get the nested builder through
 * Builder(), set values with its chained setters, then call build(). build() copies every value
 * onto the request and sets the inherited extended properties to null. The class declares no
 * constructor, so Java supplies a public no-argument one.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.FraudNetRequest;

public class RequestForgotPinAuthorizationV3 extends RequestObject implements Serializable {
   @Expose
   @SerializedName("FraudNetRequest")
   private FraudNetRequest fraudNetRequest;

   @Expose
   @SerializedName("Password")
    private String password;

   @Expose
   @SerializedName("Pin")
    private String pin;

   @Expose
   @SerializedName("PreviousPin")
    private String previousPin;

   @Expose
   @SerializedName("UserName")
    private String userName;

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

    /**
     * Values wait in the builder's own fields until build(); any left unset reach the request as
     * null.
     */
    public static class RequestForgotPinAuthorizationV3Builder {
        /**
         * Created once with the builder, so every build() call fills and returns this same
         * instance. A later build overwrites what an earlier caller holds.
         */
        private final RequestForgotPinAuthorizationV3 requestForgotPinAuthorizationV3 = new RequestForgotPinAuthorizationV3();
        private FraudNetRequest fraudNetRequest;
        private String passwordBuilder;
        private String pinBuilder;
        private String previousPinBuilder;
        private String userNameBuilder;

        private RequestForgotPinAuthorizationV3Builder() {
        }

        public static RequestForgotPinAuthorizationV3Builder Builder() {
            return new RequestForgotPinAuthorizationV3Builder();
        }

        public RequestForgotPinAuthorizationV3 build() {
            requestForgotPinAuthorizationV3.setPin(pinBuilder);
            requestForgotPinAuthorizationV3.setPreviousPin(previousPinBuilder);
            requestForgotPinAuthorizationV3.setPassword(passwordBuilder);
            requestForgotPinAuthorizationV3.setUserName(userNameBuilder);
            requestForgotPinAuthorizationV3.setFraudNetRequest(fraudNetRequest);
            // Sets the inherited extended properties to null on every build, so a built request
            // carries no extended-property list.
            requestForgotPinAuthorizationV3.setExtendedProperties(null);
            return requestForgotPinAuthorizationV3;
        }

        /**
         * Each setter returns this so calls chain, for example
         * Builder().setUsername(u).setPinBuilder(p).build().
         */
        public RequestForgotPinAuthorizationV3Builder setFraudnet(FraudNetRequest fraudNetRequest) {
            this.fraudNetRequest = fraudNetRequest;
            return this;
        }

        public RequestForgotPinAuthorizationV3Builder setPasswordBuilder(String passwordBuilder) {
            this.passwordBuilder = passwordBuilder;
            return this;
        }

        public RequestForgotPinAuthorizationV3Builder setPinBuilder(String pinBuilder) {
            this.pinBuilder = pinBuilder;
            return this;
        }

        public RequestForgotPinAuthorizationV3Builder setPreviousPin(String previousPinBuilder) {
            this.previousPinBuilder = previousPinBuilder;
            return this;
        }

        public RequestForgotPinAuthorizationV3Builder setUsername(String userNameBuilder) {
            this.userNameBuilder = userNameBuilder;
            return this;
        }
    }
}
