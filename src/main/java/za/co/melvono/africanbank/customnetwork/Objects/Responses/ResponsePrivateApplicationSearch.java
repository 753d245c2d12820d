/*
 * Maps one application record from a search reply onto fields named after the JSON keys. It
 * neither extends ResponseObject nor implements Serializable, so it carries no envelope and cannot
 * go through Java serialization on its own. Every field is a boxed or reference type, so a key
 * missing from the JSON leaves null rather than 0. Dates and times are kept as the raw strings the
 * server sent, with no parsing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.google.gson.annotations.SerializedName;

public class ResponsePrivateApplicationSearch {
    /**
     * Empty constructor for code that fills the object through setters. Gson can also use it to
     * create an instance before setting the fields.
     */
    public ResponsePrivateApplicationSearch() {
    }

    /**
     * Long, not Integer, so identifiers beyond the int range still fit.
     */
    @SerializedName("ApplicationId")
    private Long applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ApplicationStatus")
    private String applicationStatus;

    @SerializedName("ApplicationType")
    private String applicationType;

    @SerializedName("WorkflowStatus")
    private String workflowStatus;

    @SerializedName("Company")
    private String company;

    @SerializedName("Channel")
    private String channel;

    /**
     * A number, while "Branch" below is a string. This class does nothing to link the two.
     */
    @SerializedName("OriginationBranch")
    private Integer originationBranch;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;

    @SerializedName("CreatedBy")
    private String createdBy;

    /**
     * Kept as text, so callers that compare or display it must parse it themselves.
     */
    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("LastUpdatedBy")
    private String lastUpdatedBy;

    @SerializedName("LastUpdatedTime")
    private String lastUpdatedTime;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null. Callers must check
     * with instanceof before casting.
     */
    @SerializedName("ConcludedBy")
    private Object concludedBy;

    /**
     * Integer, so an absent step reads as null rather than as step 0.
     */
    @SerializedName("ProcessStep")
    private Integer processStep;

    public Long getApplicationId() {
        return applicationId;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplicationType() {
        return applicationType;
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

    /**
     * Returns whatever type Gson produced for ConcludedBy. See the field comment for the possible
     * types.
     */
    public Object getConcludedBy() {
        return concludedBy;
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

    public Integer getOriginationBranch() {
        return originationBranch;
    }

    public Integer getProcessStep() {
        return processStep;
    }

    public String getWorkflowStatus() {
        return workflowStatus;
    }

    /**
     * Setters do no checks. Each one simply replaces the stored value, null included.
     */
    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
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

    public void setConcludedBy(Object concludedBy) {
        this.concludedBy = concludedBy;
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

    public void setOriginationBranch(Integer originationBranch) {
        this.originationBranch = originationBranch;
    }

    public void setProcessStep(Integer processStep) {
        this.processStep = processStep;
    }

    public void setWorkflowStatus(String workflowStatus) {
        this.workflowStatus = workflowStatus;
    }

    /**
     * Takes the sixteen values in field declaration order. Many neighbouring parameters share the
     * String type, so swapped arguments compile without error.
     */
    public ResponsePrivateApplicationSearch(Long applicationId, String clientNumber, String applicationStatus, String applicationType, String workflowStatus, String company, String channel, Integer originationBranch, String branch, String externalReference, String createdBy, String creationDate, String lastUpdatedBy, String lastUpdatedTime, Object concludedBy, Integer processStep) {
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.applicationStatus = applicationStatus;
        this.applicationType = applicationType;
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
        this.concludedBy = concludedBy;
        this.processStep = processStep;
    }
}
