/*
 * Carries a PIN, a previous PIN, a user name and a consent id as one JSON request body. The values
 * can be filled through the plain setters or through the nested builder, which holds them aside
 * and copies them into a single instance on build(). Gson writes each field under the key in its
 * @SerializedName. The @Expose marks only take effect when the Gson instance is built to skip
 * unexposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestForgotPinV3 implements Serializable {

    @SerializedName("Pin")
    @Expose
    private String pin;
    @SerializedName("ConsentId")
    @Expose
    private String consentId;
    @SerializedName("PreviousPin")
    @Expose
    private String previousPin;
    @SerializedName("UserName")
    @Expose
    private String userName;

    /**
     * The builder creates its one instance through this constructor, and every field stays null
     * until a setter or build() fills it.
     */
    public RequestForgotPinV3() {
    }

    public String getConsentId() {
        return consentId;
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

    public void setConsentId(String consentId) {
        this.consentId = consentId;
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
     * Holds staged values in its own fields and creates the target object once, in its private
     * constructor. Every build() call on the same builder therefore returns that same instance,
     * with its fields overwritten from whatever is staged at that moment.
     */
    public static class RequestForgotPinV3Builder {
        private final RequestForgotPinV3 requestForgotPinV3;
        private String pinBuilder;
        private String previousPinBuilder;
        private String userNameBuilder;
        private String consentId;

        private RequestForgotPinV3Builder() {
            requestForgotPinV3 = new RequestForgotPinV3();
        }

        /**
         * This static factory is the only way to get a builder, since the constructor is private;
         * chain the setters and end with build().
         */
        public static RequestForgotPinV3Builder Builder() {
            return new RequestForgotPinV3Builder();
        }

        /**
         * Copies all four staged values, including ones that were never set. Those arrive as null
         * and replace any value the instance held before, for example one set directly through
         * RequestForgotPinV3.setPin.
         */
        public RequestForgotPinV3 build() {
            requestForgotPinV3.setPin(pinBuilder);
            requestForgotPinV3.setConsentId(consentId);
            requestForgotPinV3.setPreviousPin(previousPinBuilder);
            requestForgotPinV3.setUserName(userNameBuilder);
            return requestForgotPinV3;
        }

        public RequestForgotPinV3Builder setConsentId(String consentId) {
            this.consentId = consentId;
            return this;
        }

        public RequestForgotPinV3Builder setPinBuilder(String pinBuilder) {
            this.pinBuilder = pinBuilder;
            return this;
        }

        /**
         * The setters only stage values; nothing reaches the instance before build(), so a value
         * set after build() has no effect until build() is called again.
         */
        public RequestForgotPinV3Builder setPreviousPin(String previousPinBuilder) {
            this.previousPinBuilder = previousPinBuilder;
            return this;
        }

        public RequestForgotPinV3Builder setUsernameBuilder(String userNameBuilder) {
            this.userNameBuilder = userNameBuilder;
            return this;
        }

    }
}
