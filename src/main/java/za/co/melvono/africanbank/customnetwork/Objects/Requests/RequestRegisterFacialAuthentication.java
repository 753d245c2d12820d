/*
 * Defines the facial-authentication registration request with three public string fields, each
 * marked @Expose and mapped to a Gson key. The class declares no constructor, so the default
 * no-argument one runs RequestObject's no-argument constructor. The builder's constructor is
 * private, so outside code gets a builder through aRequestRegisterFacialAuthentication and sets
 * values with the with methods. Calling build then creates the request and copies the three values
 * in through setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRegisterFacialAuthentication extends RequestObject implements Serializable {

    @Expose
    @SerializedName("IdentificationNumber")
    public String identificationNumber;

    @Expose
    @SerializedName("ApplicationID")
    public String applicationID;

    @Expose
    @SerializedName("ClientNumber")
    public String clientNumber;

    public String getApplicationID() {
        return applicationID;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public static final class RequestRegisterFacialAuthenticationBuilder {
        private String identificationNumber;
        private String applicationID;
        private String clientNumber;

        private RequestRegisterFacialAuthenticationBuilder() {
        }

        public static RequestRegisterFacialAuthenticationBuilder aRequestRegisterFacialAuthentication() {
            return new RequestRegisterFacialAuthenticationBuilder();
        }

        /**
         * No extended-property list is passed here, so whatever RequestObject's no-argument
         * constructor sets is kept. A value never given to a with method stays null in the built
         * request.
         */
        public RequestRegisterFacialAuthentication build() {
            RequestRegisterFacialAuthentication RequestRegisterFacialAuthentication = new RequestRegisterFacialAuthentication();
            RequestRegisterFacialAuthentication.setIdentificationNumber(identificationNumber);
            RequestRegisterFacialAuthentication.setApplicationID(applicationID);
            RequestRegisterFacialAuthentication.setClientNumber(clientNumber);
            return RequestRegisterFacialAuthentication;
        }

        public RequestRegisterFacialAuthenticationBuilder withIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }

        public RequestRegisterFacialAuthenticationBuilder withApplicationID(String applicationID) {
            this.applicationID = applicationID;
            return this;
        }

        public RequestRegisterFacialAuthenticationBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }
    }
}
