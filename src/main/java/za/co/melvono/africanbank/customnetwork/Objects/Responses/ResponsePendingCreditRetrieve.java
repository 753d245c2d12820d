/*
 * Models the reply that retrieves one pending credit application: the inherited envelope plus a
 * nested result of thirteen String fields taken from the JSON. These cover identifiers, status
 * values, company, channel and branch data, an external reference, and audit fields for creation
 * and last update. Every field is a plain String, so no parsing of dates, numbers or status codes
 * happens here, and callers convert values themselves. Reading goes through getResult() and then
 * the per-field getters, each of which returns exactly what was stored.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponsePendingCreditRetrieve extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, which callers must check before calling any nested
     * getter.
     */
    @SerializedName("Result")
    private ResponsePendingCreditRetrieveResult Result;

    /**
     * Forwards the envelope values to ResponseObject and stores result as given.
     */
    public ResponsePendingCreditRetrieve(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditRetrieveResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditRetrieveResult extends ResponseResultObject implements Serializable {
        /**
         * Kept as a String, so compare it with equals, and expect any leading zeros in the JSON
         * text to remain.
         */
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("ClientNumber")
        private String clientNumber;
        /**
         * Two separate statuses are kept, ApplicationStatus and WorkflowStatus; nothing here
         * relates or validates them, so each holds whatever text the service sent.
         */
        @SerializedName("ApplicationStatus")
        private String applicationStatus;
        @SerializedName("WorkflowStatus")
        private String workflowStatus;
        @SerializedName("Company")
        private String company;
        @SerializedName("Channel")
        private String channel;
        /**
         * OriginationBranch and Branch arrive under distinct keys and are never reconciled here,
         * so the two values may differ.
         */
        @SerializedName("OriginationBranch")
        private String originationBranch;
        @SerializedName("Branch")
        private String branch;
        @SerializedName("ExternalReference")
        private String externalReference;
        @SerializedName("CreatedBy")
        private String createdBy;
        /**
         * Dates and times stay as unparsed strings in whatever format the JSON carries; callers
         * that sort or compare them must parse them first, since string order need not match time
         * order.
         */
        @SerializedName("CreationDate")
        private String creationDate;
        @SerializedName("LastUpdatedBy")
        private String lastUpdatedBy;
        @SerializedName("LastUpdatedTime")
        private String lastUpdatedTime;

        /**
         * Takes the thirteen values in the same order as the field declarations, after the
         * extended properties. Because all of them are String, swapped arguments compile without
         * error.
         */
        public ResponsePendingCreditRetrieveResult(List<ExtendedPropertie> extendedProperties, String applicationId, String clientNumber, String applicationStatus, String workflowStatus, String company, String channel, String originationBranch, String branch, String externalReference, String createdBy, String creationDate, String lastUpdatedBy, String lastUpdatedTime) {
            super(extendedProperties);
            this.applicationId = applicationId;
            this.clientNumber = clientNumber;
            this.applicationStatus = applicationStatus;
            this.workflowStatus = workflowStatus;
            this.company = company;
            this.channel = channel;
            this.originationBranch = originationBranch;
            this.branch = branch;
            this.externalReference = externalReference;
            this.createdBy = createdBy;
            this.creationDate = creationDate;
            this.lastUpdatedBy = lastUpdatedBy;
            this.lastUpdatedTime = lastUpdatedTime;
        }

        /**
         * Each getter returns the stored reference unchanged, including null when its key was
         * absent.
         */
        public String getApplicationId() {
            return applicationId;
        }

        public String getApplicationStatus() {
            return applicationStatus;
        }

        public String getBranch() {
            return branch;
        }

        public String getChannel() {
            return channel;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getCompany() {
            return company;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getExternalReference() {
            return externalReference;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public String getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public String getOriginationBranch() {
            return originationBranch;
        }

        public String getWorkflowStatus() {
            return workflowStatus;
        }

        /**
         * Setters overwrite one field without any check, so a result can hold values that never
         * came from the service.
         */
        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setExternalReference(String externalReference) {
            this.externalReference = externalReference;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public void setOriginationBranch(String originationBranch) {
            this.originationBranch = originationBranch;
        }

        public void setWorkflowStatus(String workflowStatus) {
            this.workflowStatus = workflowStatus;
        }
    }

    /**
     * Returns the stored nested result, or null when the reply had no "Result" key.
     */
    public ResponsePendingCreditRetrieveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditRetrieveResult result) {
        Result = result;
    }
}
