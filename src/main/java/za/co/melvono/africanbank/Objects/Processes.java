/*
 * Holds one application or process entry as listed in a JSON response: product, dates, statuses,
 * amount and any error flag. Gson fills the private fields by reflection using the annotated keys,
 * and the accessors only expose them. Numbers and flags are boxed types, so any value missing from
 * the JSON stays null rather than defaulting to zero or false.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a list entry can be handed between components as a single object.
 */
public class Processes implements Serializable{

    @SerializedName("ProductName")
    private String productName;
    @SerializedName("ApplicationDate")
    private String applicationDate;
    @SerializedName("ExternalStatus")
    private String externalStatus;
    /**
     * A numeric status, while applicationStatusCredit below is a separate string status. The two
     * have different types and JSON keys.
     */
    @SerializedName("ApplicationStatus")
    private Integer applicationStatus;
    @SerializedName("ApplicationSubStep")
    private Integer applicationSubStep;
    /**
     * Double is binary floating point, so an amount such as 0.1 is stored as its nearest binary
     * value. Avoid exact equality checks on it.
     */
    @SerializedName("AppliedAmount")
    private Double appliedAmount;
    @SerializedName("ProductCode")
    private String productCode;
    @SerializedName("ProcessId")
    private Integer processId;
    /**
     * The JSON key here is ApplicationID with a capital D, unlike the ApplicationId used in
     * ProcessClient. Gson matches keys by exact case, so this key is not interchangeable with that
     * one.
     */
    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("ProcessTypeId")
    private Integer processTypeId;
    @SerializedName("ApplicationStatusCredit")
    private String applicationStatusCredit;
    /**
     * Read together with hasError below, which is the flag for an error on this entry.
     */
    @SerializedName("ErrorMessage")
    private String errorMessage;
    /**
     * Boxed Boolean, so it is null when HasError is absent. Code like if (p.getHasError()) throws
     * NullPointerException in that case.
     */
    @SerializedName("HasError")
    private Boolean hasError;

    /**
     * Thirteen positional arguments whose order matches the field declarations. Several adjacent
     * ones are both strings or both Integers, so a swap still compiles.
     */
    public Processes(String productName, String applicationDate, String externalStatus, Integer applicationStatus, Integer applicationSubStep, Double appliedAmount, String productCode, Integer processId, String applicationID, Integer processTypeId, String applicationStatusCredit, String errorMessage, Boolean hasError) {
        this.productName = productName;
        this.applicationDate = applicationDate;
        this.externalStatus = externalStatus;
        this.applicationStatus = applicationStatus;
        this.applicationSubStep = applicationSubStep;
        this.appliedAmount = appliedAmount;
        this.productCode = productCode;
        this.processId = processId;
        this.applicationID = applicationID;
        this.processTypeId = processTypeId;
        this.applicationStatusCredit = applicationStatusCredit;
        this.errorMessage = errorMessage;
        this.hasError = hasError;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public Integer getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplicationStatusCredit() {
        return applicationStatusCredit;
    }

    public Integer getApplicationSubStep() {
        return applicationSubStep;
    }

    public Double getAppliedAmount() {
        return appliedAmount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExternalStatus() {
        return externalStatus;
    }

    /**
     * May return null, as noted on the field.
     */
    public Boolean getHasError() {
        return hasError;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setApplicationStatus(Integer applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationStatusCredit(String applicationStatusCredit) {
        this.applicationStatusCredit = applicationStatusCredit;
    }

    public void setApplicationSubStep(Integer applicationSubStep) {
        this.applicationSubStep = applicationSubStep;
    }

    public void setAppliedAmount(Double appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExternalStatus(String externalStatus) {
        this.externalStatus = externalStatus;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessTypeId(Integer processTypeId) {
        this.processTypeId = processTypeId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
