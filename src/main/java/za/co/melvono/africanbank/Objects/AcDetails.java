/*
 * Holds one record of account or collection details as a data carrier that Gson fills from, and
 * writes to, JSON whose keys start with capitals, as given in each SerializedName annotation.
 * Every field has a plain getter and setter, and most fields are also public, so callers can read
 * or change them either way with the same effect. The class keeps no rules between fields, so any
 * value may be null. It implements Serializable so an instance can be passed whole through Java
 * serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson can build an instance without running the constructor below, so fields whose keys are
 * missing from the JSON stay null rather than taking constructor values.
 */
public class AcDetails implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming this Java field or its getter leaves the wire
     * format unchanged. Changing the string instead breaks matching with the other side, and the
     * field then stays null after parsing.
     */
    @SerializedName("ClientNumber")
    public String clientNumber;

    @SerializedName("ContractRef")
    public String contractRef;

    @SerializedName("MandateRef")
    public String mandateRef;

    @SerializedName("Status")
    public String status;

    @SerializedName("TrackingIndicator")
    public String trackingIndicator;

    @SerializedName("Frequency")
    public String frequency;

    /**
     * This is a boxed Double, so an absent or null Installment stays null, and unboxing it into a
     * double without a check throws NullPointerException.
     */
    @SerializedName("Installment")
    public Double installment;

    /**
     * Unlike most fields this one is private and capitalised, so it is reached only through
     * getMaxAmount and setMaxAmount. Its JSON key still comes from the annotation, not from the
     * field name.
     */
    @SerializedName("MaxAmount")
    private Double MaxAmount;

    @SerializedName("CollectionDay")
    public String collectionDay;

    @SerializedName("DateAdjustmentRuleIndicator")
    public String dateAdjustmentRuleIndicator;

    @SerializedName("CreditorName")
    public String creditorName;

    @SerializedName("CreditorShortName")
    public String creditorShortName;

    @SerializedName("DebtorAccountNumber")
    public String debtorAccountNumber;

    @SerializedName("CreditorAccountNumber")
    public String creditorAccountNumber;

    @SerializedName("InstallmentOccurence")
    public String installmentOccurence;

    @SerializedName("UltimateCreditorName")
    public String ultimateCreditorName;

    @SerializedName("DebtorAccountName")
    public String debtorAccountName;

    /**
     * This is private like MaxAmount, so getId and setId are the only way in from outside the
     * class.
     */
    @SerializedName("Id")
    private String id;

    /**
     * Copies every argument into its field in the given order with no checks, so nulls pass
     * through. The two Double arguments, installment and maxAmount, sit between frequency and
     * collectionDay. Most parameters share the String type, so swapping two adjacent String
     * arguments still compiles without any warning.
     */
    public AcDetails(String clientNumber, String contractRef, String mandateRef, String status, String trackingIndicator, String frequency, Double installment, Double maxAmount, String collectionDay, String dateAdjustmentRuleIndicator, String creditorName, String creditorShortName, String debtorAccountNumber, String creditorAccountNumber, String installmentOccurence, String ultimateCreditorName, String debtorAccountName, String id) {
        this.clientNumber = clientNumber;
        this.contractRef = contractRef;
        this.mandateRef = mandateRef;
        this.status = status;
        this.trackingIndicator = trackingIndicator;
        this.frequency = frequency;
        this.installment = installment;
        // Assigns the private field directly; the parameter is lower-case maxAmount, so no this
        // prefix is needed to tell the two apart.
        MaxAmount = maxAmount;
        this.collectionDay = collectionDay;
        this.dateAdjustmentRuleIndicator = dateAdjustmentRuleIndicator;
        this.creditorName = creditorName;
        this.creditorShortName = creditorShortName;
        this.debtorAccountNumber = debtorAccountNumber;
        this.creditorAccountNumber = creditorAccountNumber;
        this.installmentOccurence = installmentOccurence;
        this.ultimateCreditorName = ultimateCreditorName;
        this.debtorAccountName = debtorAccountName;
        this.id = id;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getCollectionDay() {
        return collectionDay;
    }

    public String getContractRef() {
        return contractRef;
    }

    public String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getCreditorShortName() {
        return creditorShortName;
    }

    public String getDateAdjustmentRuleIndicator() {
        return dateAdjustmentRuleIndicator;
    }

    public String getDebtorAccountName() {
        return debtorAccountName;
    }

    public String getDebtorAccountNumber() {
        return debtorAccountNumber;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public Double getInstallment() {
        return installment;
    }

    public String getInstallmentOccurence() {
        return installmentOccurence;
    }

    public String getMandateRef() {
        return mandateRef;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Double getMaxAmount() {
        return MaxAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackingIndicator() {
        return trackingIndicator;
    }

    public String getUltimateCreditorName() {
        return ultimateCreditorName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCollectionDay(String collectionDay) {
        this.collectionDay = collectionDay;
    }

    public void setContractRef(String contractRef) {
        this.contractRef = contractRef;
    }

    public void setCreditorAccountNumber(String creditorAccountNumber) {
        this.creditorAccountNumber = creditorAccountNumber;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setCreditorShortName(String creditorShortName) {
        this.creditorShortName = creditorShortName;
    }

    public void setDateAdjustmentRuleIndicator(String dateAdjustmentRuleIndicator) {
        this.dateAdjustmentRuleIndicator = dateAdjustmentRuleIndicator;
    }

    public void setDebtorAccountName(String debtorAccountName) {
        this.debtorAccountName = debtorAccountName;
    }

    public void setDebtorAccountNumber(String debtorAccountNumber) {
        this.debtorAccountNumber = debtorAccountNumber;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallment(Double installment) {
        this.installment = installment;
    }

    public void setInstallmentOccurence(String installmentOccurence) {
        this.installmentOccurence = installmentOccurence;
    }

    public void setMandateRef(String mandateRef) {
        this.mandateRef = mandateRef;
    }

    public void setMaxAmount(Double maxAmount) {
        MaxAmount = maxAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingIndicator(String trackingIndicator) {
        this.trackingIndicator = trackingIndicator;
    }

    public void setUltimateCreditorName(String ultimateCreditorName) {
        this.ultimateCreditorName = ultimateCreditorName;
    }
}
