/*
 * Carries an application id, a consent id and a process type for a selfie-initialization request,
 * built either through the constructor or through the nested builder. Both routes end with the
 * same three public fields, which Gson serializes under their annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestApplicationsSelfieInitialize extends RequestObject implements Serializable {

    public RequestApplicationsSelfieInitialize(String applicationId, String consentId, Integer processType) {
        // Passes null to RequestObject, so a request made through this constructor carries no
        // extended-property list.
        super(null);
        ApplicationId = applicationId;
        ConsentId = consentId;
        ProcessType = processType;
    }

    @SerializedName("ApplicationId")
    public String ApplicationId;
    @SerializedName("ConsentId")
    public String ConsentId;
    @SerializedName("ProcessType")
    public Integer ProcessType;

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
     * Collects the three values through chained with-methods, each returning the same builder, and
     * build turns them into a request; any value never set stays null.
     */
    public static final class RequestApplicationsSelfieInitializeBuilder {
        private String ApplicationId;
        private String ConsentId;
        private Integer ProcessType;

        /**
         * Each call gives a new, empty builder, so values are never shared between builders.
         */
        public static RequestApplicationsSelfieInitializeBuilder aRequestApplicationsSelfieInitialize() {
            return new RequestApplicationsSelfieInitializeBuilder();
        }

        public RequestApplicationsSelfieInitializeBuilder withApplicationId(String ApplicationId) {
            this.ApplicationId = ApplicationId;
            return this;
        }

        public RequestApplicationsSelfieInitializeBuilder withConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
            return this;
        }

        public RequestApplicationsSelfieInitializeBuilder withProcessType(Integer ProcessType) {
            this.ProcessType = ProcessType;
            return this;
        }

        /**
         * Creates the request with all-null arguments and then applies the builder's values
         * through the setters. Calling build again creates a separate request, so later with-calls
         * do not change requests already built.
         */
        public RequestApplicationsSelfieInitialize build() {
            RequestApplicationsSelfieInitialize requestApplicationsSelfieInitialize
                    = new RequestApplicationsSelfieInitialize(null, null, null);
            requestApplicationsSelfieInitialize.setProcessType(ProcessType);
            requestApplicationsSelfieInitialize.setConsentId(ConsentId);
            requestApplicationsSelfieInitialize.setApplicationId(ApplicationId);
            return requestApplicationsSelfieInitialize;
        }
    }
}
