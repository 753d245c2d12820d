/*
 * Carries the data for a voucher purchase request: the paying account, the prepaid type, the
 * recipient contact, the chosen product and amount, and the voucher and contact identifiers. Each
 * field has both a Gson @SerializedName and a Jackson @JsonProperty with the same PascalCase key,
 * so either library reads and writes the same JSON names. An instance is filled through the single
 * constructor and can be changed later through plain setters. Nothing in the class checks a value
 * or ties one field to another.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field uses a boxed type (Double, Boolean, Integer or String), so any of them can be left
 * null instead of taking a primitive default such as 0 or false.
 */
public class RequestVoucherBuy extends RequestObject implements Serializable {

    /**
     * When renaming or adding a field, keep the two annotation keys identical; if they differ,
     * Gson and Jackson write different JSON for the same object.
     */
    @SerializedName("AccountBalance")
    @JsonProperty("AccountBalance")
    private Double accountBalance;

    @SerializedName("AccountName")
    @JsonProperty("AccountName")
    private String accountName;

    @SerializedName("AccountNumber")
    @JsonProperty("AccountNumber")
    private String accountNumber;

    @SerializedName("AddContact")
    @JsonProperty("AddContact")
    private Boolean addContact;

    @SerializedName("Amount")
    @JsonProperty("Amount")
    private Double amount;

    @SerializedName("AmountSelectionLabel")
    @JsonProperty("AmountSelectionLabel")
    private String amountSelectionLabel;

    @SerializedName("AmountSelectionValue")
    @JsonProperty("AmountSelectionValue")
    private String amountSelectionValue;

    @SerializedName("ContactId")
    @JsonProperty("ContactId")
    private String contactId;

    @SerializedName("ContactName")
    @JsonProperty("ContactName")
    private String contactName;

    @SerializedName("ContactNumber")
    @JsonProperty("ContactNumber")
    private String contactNumber;

    @SerializedName("Currency")
    @JsonProperty("Currency")
    private String currency;

    @SerializedName("Email")
    @JsonProperty("Email")
    private String email;

    @SerializedName("PrepaidTypeLabel")
    @JsonProperty("PrepaidTypeLabel")
    private String prepaidTypeLabel;

    @SerializedName("PrepaidTypeValue")
    @JsonProperty("PrepaidTypeValue")
    private String prepaidTypeValue;

    @SerializedName("ProductCode")
    @JsonProperty("ProductCode")
    private String productCode;

    @SerializedName("ProductId")
    @JsonProperty("ProductId")
    private Integer productId;

    @SerializedName("ProductName")
    @JsonProperty("ProductName")
    private String productName;

    @SerializedName("VoucherId")
    @JsonProperty("VoucherId")
    private String voucherId;

    /**
     * The parameters come in a different order from the fields, and fourteen of the eighteen are
     * Strings, so two swapped String arguments still compile. Note that amountSelectionValue comes
     * before amountSelectionLabel, while prepaidTypeLabel comes before prepaidTypeValue.
     */
    public RequestVoucherBuy(String accountNumber, String prepaidTypeLabel, String prepaidTypeValue,
                             String contactName, String contactNumber, Boolean addContact, String productCode,
                             String productName, String amountSelectionValue, String amountSelectionLabel,
                             Double amount, String currency, String accountName, Double accountBalance, String contactId,
                             String email,Integer productId, String voucherId) {
        // Passes null to the RequestObject constructor, where the other request types in this
        // package pass their list of extended properties.
        super(null);
        this.accountNumber = accountNumber;
        this.prepaidTypeLabel = prepaidTypeLabel;
        this.prepaidTypeValue = prepaidTypeValue;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.addContact = addContact;
        this.productCode = productCode;
        this.productName = productName;
        this.amountSelectionValue = amountSelectionValue;
        this.amountSelectionLabel = amountSelectionLabel;
        this.amount = amount;
        this.currency = currency;
        this.accountName = accountName;
        this.accountBalance = accountBalance;
        this.contactId = contactId;
        this.email = email;
        this.productId = productId;
        this.voucherId = voucherId;
    }



    public Double getAccountBalance() {
        return accountBalance;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the boxed value as stored; unboxing it into a primitive boolean throws
     * NullPointerException when the constructor or setAddContact was given null.
     */
    public Boolean getAddContact() {
        return addContact;
    }

    /**
     * Like accountBalance, this may be null; a caller doing arithmetic on it must check first,
     * because unboxing null throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public String getAmountSelectionLabel() {
        return amountSelectionLabel;
    }

    public String getAmountSelectionValue() {
        return amountSelectionValue;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getPrepaidTypeLabel() {
        return prepaidTypeLabel;
    }

    public String getPrepaidTypeValue() {
        return prepaidTypeValue;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * productId is the only Integer field and may also be null, so check it before unboxing to
     * int.
     */
    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Each setter replaces one field without any check, so a null or negative value is stored
     * exactly as given.
     */
    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddContact(Boolean addContact) {
        this.addContact = addContact;
    }

    /**
     * Amount and accountBalance are independent values; nothing here compares the amount against
     * the balance.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountSelectionLabel(String amountSelectionLabel) {
        this.amountSelectionLabel = amountSelectionLabel;
    }

    public void setAmountSelectionValue(String amountSelectionValue) {
        this.amountSelectionValue = amountSelectionValue;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPrepaidTypeLabel(String prepaidTypeLabel) {
        this.prepaidTypeLabel = prepaidTypeLabel;
    }

    public void setPrepaidTypeValue(String prepaidTypeValue) {
        this.prepaidTypeValue = prepaidTypeValue;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
