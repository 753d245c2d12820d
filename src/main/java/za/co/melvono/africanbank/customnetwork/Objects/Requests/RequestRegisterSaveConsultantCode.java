/*
 * Carries an identification number, client number, application id and code for a request.
 * Instances are made only by passing a RequestRegisterSaveConsultantCodeBuilder to the
 * constructor, which copies the four values once; after that, the request's own setters can still
 * change any field. The JSON key "ApplicationID" is spelled with a capital D here, unlike
 * "ApplicationId" in RequestRegisterInitialize, and Gson writes it exactly as annotated.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterSaveConsultantCode extends RequestObject implements Serializable {
    /**
     * Reads the builder's private fields directly, which the nesting allows; a null builder throws
     * NullPointerException on the first read.
     */
    public RequestRegisterSaveConsultantCode(RequestRegisterSaveConsultantCodeBuilder builder) {
        super(null);
        identificationNumber = builder.identificationNumber;
        clientNumber = builder.clientNumber;
        applicationID = builder.applicationID;
        code = builder.code;
    }

    @SerializedName("IdentificationNumber")
    private String identificationNumber;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("Code")
    private String code;

    public String getApplicationID() {
        return applicationID;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getCode() {
        return code;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    /**
     * Has an implicit public constructor and does not check values, so build() accepts any
     * combination of nulls.
     */
    @SuppressWarnings("unused")
    public final static class RequestRegisterSaveConsultantCodeBuilder implements Serializable {
        private String identificationNumber;
        private String clientNumber;
        private String applicationID;
        private String code;

        /**
         * Returns a new request on each call, so the builder can be reused after more setter calls
         * without affecting requests already built.
         */
        public RequestRegisterSaveConsultantCode build() {
            return new RequestRegisterSaveConsultantCode(this);
        }

        public RequestRegisterSaveConsultantCodeBuilder setApplicationID(String applicationID) {
            this.applicationID = applicationID;
            return this;
        }

        public RequestRegisterSaveConsultantCodeBuilder setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestRegisterSaveConsultantCodeBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public RequestRegisterSaveConsultantCodeBuilder setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
            return this;
        }
    }

}
