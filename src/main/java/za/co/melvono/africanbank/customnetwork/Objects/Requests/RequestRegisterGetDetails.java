/*
 * Holds the identifiers for a get-details registration call: application id, identification
 * number, client number and ID type, each marked @Expose and mapped to a Gson key. The class does
 * not extend RequestObject or implement Serializable, so it carries no extended properties. Values
 * go in through setters or the builder. Only the application id and identification number have
 * getters; client number and ID type can be set, but no getter exists for them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestRegisterGetDetails {

    @Expose
    @SerializedName("ApplicationID")
    private String applicationID;

    @Expose
    @SerializedName("IdentificationNumber")
    private String identificationNumber;

    @Expose
    @SerializedName("ClientNumber")
    private String clientNumber;

    @Expose
    @SerializedName("IdType")
    private String idType;

    public String getApplicationID() {
        return applicationID;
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

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public static final class RequestRegisterGetDetailsBuilder {
        private String applicationID;
        private String identificationNumber;
        private String clientNumber;
        private String idType;

        public static RequestRegisterGetDetailsBuilder aRequestRegisterGetDetails() {
            return new RequestRegisterGetDetailsBuilder();
        }

        /**
         * Creates the object with the implicit no-argument constructor and copies all four builder
         * fields across, so any builder field left unset becomes null in the result. Calling build
         * again gives a separate object with the same values.
         */
        public RequestRegisterGetDetails build() {
            RequestRegisterGetDetails RequestRegisterGetDetails = new RequestRegisterGetDetails();
            RequestRegisterGetDetails.setIdentificationNumber(identificationNumber);
            RequestRegisterGetDetails.setApplicationID(applicationID);
            RequestRegisterGetDetails.setClientNumber(clientNumber);
            RequestRegisterGetDetails.setIdType(idType);
            return RequestRegisterGetDetails;
        }

        public RequestRegisterGetDetailsBuilder withApplicationID(String applicationID) {
            this.applicationID = applicationID;
            return this;
        }

        public RequestRegisterGetDetailsBuilder withIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }

        public RequestRegisterGetDetailsBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestRegisterGetDetailsBuilder withIdType(String idType) {
            this.idType = idType;
            return this;
        }
    }
}
