/*
 * Holds the details of one saved favourite operation as plain mutable fields. Amounts, dates and
 * identifiers all stay as strings, with no parsing or checking. One constructor copies every value
 * from a ResponseFavoriteDetailResult, and the other takes all seventeen values as arguments in a
 * fixed order. Neither passes anything to super, so the parent is built through its no-argument
 * constructor.
 */
package com.obledor.android.core.model.output.favourite;

import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;
import com.obledor.android.core.model.output.BaseOutput;

public class FavoriteDetailOutput extends BaseOutput {

    /**
     * All the string fields keep whatever text they are given. For example, amount "10.50" is kept
     * as that exact text and is never turned into a number here.
     */
    private String originAccount;
    private String destinationAccount;
    private String amount;
    private String amountID;
    private String entity;
    private String reference;
    private String entityProductID;
    private String description;
    private String date;
    private String expirationDate;
    private String operType;
    private String email;
    private String periodicity;
    private String currency;
    private String beneficiaryName;
    private String beneficiaryAdress;
    /**
     * The wrapper Boolean can be null. A caller that unboxes it into boolean gets a
     * NullPointerException when no flag was set.
     */
    private Boolean isUrgentTransfer;

    /**
     * Takes the inner result object, not the whole response. Any error, status or headers on the
     * response therefore never reach this output, and the base fields are left to BaseOutput's
     * no-argument constructor. favoriteDetail must be non-null, since every line dereferences it.
     */
    public FavoriteDetailOutput(ResponseFavoriteDetail.ResponseFavoriteDetailResult favoriteDetail) {
        this.originAccount = favoriteDetail.getOriginAccount();
        this.destinationAccount = favoriteDetail.getDestinationAccount();
        this.amount = favoriteDetail.getAmount();
        this.amountID = favoriteDetail.getAmountID();
        this.entity = favoriteDetail.getEntity();
        this.reference = favoriteDetail.getReference();
        this.entityProductID = favoriteDetail.getEntityProductID();
        this.description = favoriteDetail.getDescription();
        this.date = favoriteDetail.getDate();
        this.expirationDate = favoriteDetail.getExpirationDate();
        this.operType = favoriteDetail.getOperType();
        this.email = favoriteDetail.getEmail();
        this.periodicity = favoriteDetail.getPeriodicity();
        this.currency = favoriteDetail.getCurrency();
        this.beneficiaryName = favoriteDetail.getBeneficiaryName();
        this.beneficiaryAdress = favoriteDetail.getBeneficiaryAdress();
        // The source getter drops the "is" prefix, and this class keeps that same
        // getUrgentTransfer/setUrgentTransfer pairing.
        this.isUrgentTransfer = favoriteDetail.getUrgentTransfer();
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountID() {
        return amountID;
    }

    public String getBeneficiaryAdress() {
        return beneficiaryAdress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAccount() {
        return destinationAccount;
    }

    public String getEmail() {
        return email;
    }

    public String getEntity() {
        return entity;
    }

    public String getEntityProductID() {
        return entityProductID;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getOperType() {
        return operType;
    }

    public String getOriginAccount() {
        return originAccount;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public String getReference() {
        return reference;
    }

    /**
     * May return null. See the field note before unboxing.
     */
    public Boolean getUrgentTransfer() {
        return isUrgentTransfer;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountID(String amountID) {
        this.amountID = amountID;
    }

    /**
     * The spelling beneficiaryAdress matches the getter on the result object and the constructor
     * parameter. Renaming it here alone would split those names apart.
     */
    public void setBeneficiaryAdress(String beneficiaryAdress) {
        this.beneficiaryAdress = beneficiaryAdress;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationAccount(String destinationAccount) {
        this.destinationAccount = destinationAccount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setEntityProductID(String entityProductID) {
        this.entityProductID = entityProductID;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setUrgentTransfer(Boolean urgentTransfer) {
        isUrgentTransfer = urgentTransfer;
    }

    /**
     * The parameters are positional and mostly String, so swapping two arguments still compiles.
     * For example, passing amount where amountID is expected is accepted silently. Keep this order
     * in step with the field list.
     */
    public FavoriteDetailOutput(String originAccount,
                                String destinationAccount,
                                String amount,
                                String amountID,
                                String entity,
                                String reference,
                                String entityProductID,
                                String description,
                                String date,
                                String expirationDate,
                                String operType,
                                String email,
                                String periodicity,
                                String currency,
                                String beneficiaryName,
                                String beneficiaryAdress,
                                Boolean isUrgentTransfer) {
        // Every value is stored as given, with no null or format checks.
        this.originAccount = originAccount;
        this.destinationAccount = destinationAccount;
        this.amount = amount;
        this.amountID = amountID;
        this.entity = entity;
        this.reference = reference;
        this.entityProductID = entityProductID;
        this.description = description;
        this.date = date;
        this.expirationDate = expirationDate;
        this.operType = operType;
        this.email = email;
        this.periodicity = periodicity;
        this.currency = currency;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAdress = beneficiaryAdress;
        this.isUrgentTransfer = isUrgentTransfer;
    }
}
