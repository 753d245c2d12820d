/*
 * Carries an operation code, consent id, user name, authentication method and one-time code, each
 * under its annotated Gson key. One constructor sets only the code and the consent id, and the
 * other sets all five values. A nested builder collects values and applies them through the
 * setters onto an instance made with the two-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestPostConsentPoll extends RequestObject implements Serializable {

    @SerializedName("Operation")
    private Integer operation;
    @SerializedName("ConsentId")
    private String ConsentId;
    @SerializedName("UserName")
    private String UserName;
    /**
     * A primitive int, so it can never be null. When no value is given it is 0 and is still sent
     * as 0, unlike the Integer operation, which can be left null.
     */
    @SerializedName("AuthMethod")
    private int AuthMethod;
    @SerializedName("OTP")
    private String OTP;

    /**
     * Leaves operation and UserName null and AuthMethod at 0. Note that OTP comes before
     * consentId.
     */
    public RequestPostConsentPoll(String OTP, String consentId) {
        this.OTP = OTP;
        ConsentId = consentId;
    }

    public int getAuthMethod() {
        return AuthMethod;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public String getOTP() {
        return OTP;
    }

    public Integer getOperation() {
        return operation;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAuthMethod(int authMethod) {
        AuthMethod = authMethod;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Argument order is OTP, authMethod, userName, consentId, operation. userName and consentId
     * are both Strings, so swapping them still compiles.
     */
    public RequestPostConsentPoll(String OTP, int authMethod, String userName, String consentId, Integer operation) {
        this.OTP = OTP;
        AuthMethod = authMethod;
        UserName = userName;
        ConsentId = consentId;
        this.operation = operation;
    }

    public static final class RequestPostConsentPollBuilder {
        private Integer operation;
        private String ConsentId;
        private String UserName;
        private int AuthMethod;
        private String OTP;

        public static RequestPostConsentPollBuilder aRequestPostConsentPoll() {
            return new RequestPostConsentPollBuilder();
        }

        public RequestPostConsentPollBuilder withAuthMethod(int AuthMethod) {
            this.AuthMethod = AuthMethod;
            return this;
        }

        public RequestPostConsentPollBuilder withConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
            return this;
        }

        public RequestPostConsentPollBuilder withOTP(String OTP) {
            this.OTP = OTP;
            return this;
        }

        public RequestPostConsentPollBuilder withOperation(Integer operation) {
            this.operation = operation;
            return this;
        }

        public RequestPostConsentPollBuilder withUserName(String UserName) {
            this.UserName = UserName;
            return this;
        }

        /**
         * Starts from the two-argument constructor with nulls, then overwrites every field through
         * the setters, so the result depends only on the builder's values. An AuthMethod never set
         * through withAuthMethod goes out as 0.
         */
        public RequestPostConsentPoll build() {
            RequestPostConsentPoll requestPostConsentPoll = new RequestPostConsentPoll(null, null);
            requestPostConsentPoll.setOperation(operation);
            requestPostConsentPoll.setConsentId(ConsentId);
            requestPostConsentPoll.setUserName(UserName);
            requestPostConsentPoll.setAuthMethod(AuthMethod);
            requestPostConsentPoll.setOTP(OTP);
            return requestPostConsentPoll;
        }
    }
}
