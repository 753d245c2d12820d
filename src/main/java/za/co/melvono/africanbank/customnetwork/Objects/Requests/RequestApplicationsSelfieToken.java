/*
 * Holds the same three values as the selfie-initialization request (application id, consent id and
 * process type) for a selfie-token request, built directly or through its nested builder. Gson
 * writes the public fields under their annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestApplicationsSelfieToken extends RequestObject implements Serializable {


    @SerializedName("ApplicationId")
    public String ApplicationId;
    @SerializedName("ConsentId")
    public String ConsentId;
    @SerializedName("ProcessType")
    public Integer ProcessType;

    public RequestApplicationsSelfieToken(String applicationId, String consentId, Integer processType) {
        // Passes null as the extended-property list to RequestObject.
        super(null);
        ApplicationId = applicationId;
        ConsentId = consentId;
        ProcessType = processType;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public Integer getProcessType() {
        return ProcessType;
    }

    public void setProcessType(Integer processType) {
        ProcessType = processType;
    }

    /**
     * Chained with-methods fill the builder, and build copies the values into a fresh request; any
     * value never set ends up null.
     */
    public static final class RequestApplicationsSelfieTokenBuilder {
        private String ApplicationId;
        private String ConsentId;
        private Integer ProcessType;

        /**
         * Returns a new, empty RequestApplicationsSelfieTokenBuilder on each call.
         */
        public static RequestApplicationsSelfieTokenBuilder aRequestApplicationsSelfieInitialize() {
            return new RequestApplicationsSelfieTokenBuilder();
        }

        public RequestApplicationsSelfieTokenBuilder withApplicationId(String ApplicationId) {
            this.ApplicationId = ApplicationId;
            return this;
        }

        public RequestApplicationsSelfieTokenBuilder withConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
            return this;
        }

        public RequestApplicationsSelfieTokenBuilder withProcessType(Integer ProcessType) {
            this.ProcessType = ProcessType;
            return this;
        }

        /**
         * The constructor is called with nulls and the setters then write the builder's values,
         * one field each, so the order of the three setter calls has no effect; each build yields
         * an independent request.
         */
        public RequestApplicationsSelfieToken build() {
            RequestApplicationsSelfieToken requestApplicationsSelfieToken
                    = new RequestApplicationsSelfieToken(null, null, null);
            requestApplicationsSelfieToken.setProcessType(ProcessType);
            requestApplicationsSelfieToken.setConsentId(ConsentId);
            requestApplicationsSelfieToken.setApplicationId(ApplicationId);
            return requestApplicationsSelfieToken;
        }
    }
}
