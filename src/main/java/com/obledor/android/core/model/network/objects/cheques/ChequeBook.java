/*
 * Holds one cheque book record as plain fields that Gson fills from, or writes to, JSON objects
 * whose keys are given by each @SerializedName, so the JSON key and not the Java field name is
 * what must match the service. Every getter and setter reads or replaces one field with no checks
 * or conversion, so dates and identifiers stay exactly as the raw strings received. A record can
 * be built empty through the no-argument constructor, which Gson uses, or in one call with all
 * fifteen values.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChequeBook implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ChequeBookId")
    private String chequeBookId;
    @SerializedName("ChequeBookRequestId")
    private String chequeBookRequestId;
    /**
     * Boxed Integer, so a missing key leaves it null, and assigning the getter's result to an int
     * would throw NullPointerException on unboxing.
     */
    @SerializedName("ChequeBookStatus")
    private Integer chequeBookStatus;
    @SerializedName("DeliveryBranchId")
    private String deliveryBranchId;
    /**
     * The key is spelled with a lowercase b, unlike the ChequeBookTypeId key in ChequeBookType,
     * and Gson matches keys case-sensitively, so this spelling must match the JSON exactly or the
     * field stays null.
     */
    @SerializedName("ChequebookTypeId")
    private String chequebookTypeId;
    @SerializedName("Currency")
    private String currency;
    /**
     * Dates are kept as unparsed text, so any format the service sends is accepted here and
     * parsing is left to whoever reads them.
     */
    @SerializedName("RequestDate")
    private String requestDate;
    @SerializedName("ExpirationDate")
    private String expirationDate;
    @SerializedName("Name")
    private String name;
    /**
     * The first and last cheque ids are strings with no range check, so comparing them with
     * compareTo is lexicographic, e.g. "9" sorts after "10".
     */
    @SerializedName("FirstChequeId")
    private String firstChequeId;
    @SerializedName("LastChequeId")
    private String lastChequeId;
    @SerializedName("IssueDate")
    private String issueDate;
    @SerializedName("ChequeBookStatusDate")
    private String chequeBookStatusDate;
    /**
     * Starts as an empty list, and Gson keeps that empty list when the JSON has no
     * ExtendedProperties key.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getChequeBookId() {
        return chequeBookId;
    }

    public void setChequeBookId(String chequeBookId) {
        this.chequeBookId = chequeBookId;
    }

    public String getChequeBookRequestId() {
        return chequeBookRequestId;
    }

    public void setChequeBookRequestId(String chequeBookRequestId) {
        this.chequeBookRequestId = chequeBookRequestId;
    }

    public Integer getChequeBookStatus() {
        return chequeBookStatus;
    }

    public void setChequeBookStatus(Integer chequeBookStatus) {
        this.chequeBookStatus = chequeBookStatus;
    }

    public String getDeliveryBranchId() {
        return deliveryBranchId;
    }

    public void setDeliveryBranchId(String deliveryBranchId) {
        this.deliveryBranchId = deliveryBranchId;
    }

    public String getChequebookTypeId() {
        return chequebookTypeId;
    }

    public void setChequebookTypeId(String chequebookTypeId) {
        this.chequebookTypeId = chequebookTypeId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstChequeId() {
        return firstChequeId;
    }

    public void setFirstChequeId(String firstChequeId) {
        this.firstChequeId = firstChequeId;
    }

    public String getLastChequeId() {
        return lastChequeId;
    }

    public void setLastChequeId(String lastChequeId) {
        this.lastChequeId = lastChequeId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getChequeBookStatusDate() {
        return chequeBookStatusDate;
    }

    public void setChequeBookStatusDate(String chequeBookStatusDate) {
        this.chequeBookStatusDate = chequeBookStatusDate;
    }

    /**
     * Returns the held list itself, so a caller adding or removing entries changes this record.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Stores the given reference as is; passing null replaces the default empty list, and the
     * getter then returns null.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Leaves every field null except the empty extended properties list; Gson calls this
     * constructor when building a record from JSON.
     */
    public ChequeBook() {
    }

    /**
     * Assigns each argument to the field of the same name; the list argument is kept by reference,
     * not copied, and a null here overrides the default empty list.
     */
    public ChequeBook(String accountNumber, String chequeBookId, String chequeBookRequestId, Integer chequeBookStatus, String deliveryBranchId, String chequebookTypeId, String currency, String requestDate, String expirationDate, String name, String firstChequeId, String lastChequeId, String issueDate, String chequeBookStatusDate, List<ExtendedPropertie> extendedProperties) {
        this.accountNumber = accountNumber;
        this.chequeBookId = chequeBookId;
        this.chequeBookRequestId = chequeBookRequestId;
        this.chequeBookStatus = chequeBookStatus;
        this.deliveryBranchId = deliveryBranchId;
        this.chequebookTypeId = chequebookTypeId;
        this.currency = currency;
        this.requestDate = requestDate;
        this.expirationDate = expirationDate;
        this.name = name;
        this.firstChequeId = firstChequeId;
        this.lastChequeId = lastChequeId;
        this.issueDate = issueDate;
        this.chequeBookStatusDate = chequeBookStatusDate;
        this.extendedProperties = extendedProperties;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes while the status and list are not, so a null id
        // prints as 'null' and a null status as plain null.
        return "ChequeBook{" +
                "accountNumber='" + accountNumber + '\'' +
                ", chequeBookId='" + chequeBookId + '\'' +
                ", chequeBookRequestId='" + chequeBookRequestId + '\'' +
                ", chequeBookStatus=" + chequeBookStatus +
                ", deliveryBranchId='" + deliveryBranchId + '\'' +
                ", chequebookTypeId='" + chequebookTypeId + '\'' +
                ", currency='" + currency + '\'' +
                ", requestDate='" + requestDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", name='" + name + '\'' +
                ", firstChequeId='" + firstChequeId + '\'' +
                ", lastChequeId='" + lastChequeId + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", chequeBookStatusDate='" + chequeBookStatusDate + '\'' +
                ", extendedProperties=" + extendedProperties +
                '}';
    }
}
