/*
 * Holds the values of one request as a mutable bean that Jackson and Gson turn into JSON and back.
 * Under both libraries each field keeps the same PascalCase key. Callers pick one of three
 * constructors, each filling a different subset of fields, then fill or change the rest through
 * setters before the object is serialized. Every constructor first hands its extended-properties
 * list to RequestObject. Each getter and setter carries the same key as its field, so Jackson
 * binds field and accessors to one property per key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Jackson writes the keys in alphabetical order, whatever the declaration order. For example,
 * AccountBalance comes before AccountName, and ProductCode then ProductId follow PrepaidTypeValue.
 * Gson does not read this Jackson annotation.
 */
@JsonPropertyOrder(alphabetic = true)
public class RequestBuyAdd extends RequestObject implements Serializable {
    @JsonProperty("AccountName")
    @SerializedName("AccountName")
    private String AccountName;

    @JsonProperty("AccountNumber")
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @JsonProperty("PrepaidTypeLabel")
    @SerializedName("PrepaidTypeLabel")
    private String PrepaidTypeLabel;

    @JsonProperty("PrepaidTypeValue")
    @SerializedName("PrepaidTypeValue")
    private String PrepaidTypeValue;

    @JsonProperty("ContactName")
    @SerializedName("ContactName")
    private String ContactName;

    @JsonProperty("ServiceProviderLabel")
    @SerializedName("ServiceProviderLabel")
    private String ServiceProviderLabel;

    @JsonProperty("ServiceProviderValue")
    @SerializedName("ServiceProviderValue")
    private String ServiceProviderValue;

    @JsonProperty("ContactNumber")
    @SerializedName("ContactNumber")
    private String ContactNumber;

    /**
     * Boxed Boolean, so it can hold null as well as true or false; a constructor argument of null
     * is stored as is.
     */
    @JsonProperty("AddContact")
    @SerializedName("AddContact")
    private Boolean AddContact;

    @JsonProperty("PrepaidSelectionLabel")
    @SerializedName("PrepaidSelectionLabel")
    private String PrepaidSelectionLabel;

    @JsonProperty("PrepaidSelectionValue")
    @SerializedName("PrepaidSelectionValue")
    private String PrepaidSelectionValue;

    @JsonProperty("ProductCode")
    @SerializedName("ProductCode")
    private String ProductCode;

    @JsonProperty("AmountSelectionLabel")
    @SerializedName("AmountSelectionLabel")
    private String AmountSelectionLabel;

    @JsonProperty("AmountSelectionValue")
    @SerializedName("AmountSelectionValue")
    private String AmountSelectionValue;

    /**
     * BigDecimal keeps the exact decimal value and scale passed in, with no rounding anywhere in
     * this class.
     */
    @JsonProperty("Amount")
    @SerializedName("Amount")
    private BigDecimal Amount;

    @JsonProperty("Currency")
    @SerializedName("Currency")
    private String Currency;

    /**
     * Stored as given by the caller; nothing here checks it against Amount.
     */
    @JsonProperty("AccountBalance")
    @SerializedName("AccountBalance")
    private BigDecimal AccountBalance;

    @JsonProperty("ExistingContact")
    @SerializedName("ExistingContact")
    private Boolean ExistingContact;

    /**
     * The Java name ContactID differs from the key ContactId; the annotations on this field and on
     * getContactId and setContactId bind all three to the one key.
     */
    @JsonProperty("ContactId")
    @SerializedName("ContactId")
    private String ContactID;

    @JsonProperty("Token")
    @SerializedName("Token")
    private String Token;

    /**
     * No getter or setter exists for this field, so Jackson reads and writes it through the
     * annotated field itself. Being a primitive int it can never be null, and every constructor
     * sets it.
     */
    @JsonProperty("ProductId")
    @SerializedName("ProductId")
    private int ProductId;

    /**
     * The first constructor fills this from its parameter named AddBeneficiaryResult; the second
     * fills it from addContactResult.
     */
    @JsonProperty("AddContactResult")
    @SerializedName("AddContactResult")
    private Boolean AddContactResult;

    /**
     * BuyTypeLabel, BuyTypeValue and TypeBuy are set by no constructor; they carry a value only
     * after their setters run or after deserialization.
     */
    @JsonProperty("BuyTypeLabel")
    @SerializedName("BuyTypeLabel")
    private String BuyTypeLabel;

    @JsonProperty("BuyTypeValue")
    @SerializedName("BuyTypeValue")
    private String BuyTypeValue;

    @JsonProperty("TypeBuy")
    @SerializedName("TypeBuy")
    private String TypeBuy;

    /**
     * Only the second and third constructors set this; after the first it stays null until
     * setMeterNumber is called.
     */
    @JsonProperty("MeterNumber")
    @SerializedName("MeterNumber")
    private String MeterNumber;

    /**
     * MinValue and MaxValue are kept as strings and are never parsed or compared with Amount in
     * this class.
     */
    @JsonProperty("MinValue")
    @SerializedName("MinValue")
    private String MinValue;

    @JsonProperty("MaxValue")
    @SerializedName("MaxValue")
    private String MaxValue;

    /**
     * TransactionId and TransactionNumber are set by no constructor, only by their setters or by
     * deserialization.
     */
    @JsonProperty("TransactionId")
    @SerializedName("TransactionId")
    private String TransactionId;

    @JsonProperty("TransactionNumber")
    @SerializedName("TransactionNumber")
    private String TransactionNumber;

    /**
     * Widest constructor, with 25 parameters; the other two overloads take 23 and 16, so the
     * argument count alone picks the overload. It is the only constructor that sets
     * ServiceProviderLabel, ServiceProviderValue and ProductCode. It leaves MeterNumber,
     * BuyTypeLabel, BuyTypeValue, TypeBuy, TransactionId and TransactionNumber null. Many String
     * parameters sit side by side, for example minValue then maxValue, so swapped arguments
     * compile without warning.
     */
    public RequestBuyAdd(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String ServiceProviderLabel, String ServiceProviderValue, String contactNumber, Boolean addContact, String prepaidSelectionLabel, String prepaidSelectionValue, String productCode, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, Boolean existingContact, String contactID, String token, Boolean AddBeneficiaryResult, String minValue, String maxValue,int ProductId) {
        // Java requires the superclass call first; the list goes to RequestObject before any field
        // here is set.
        super(extendedProperties);
        this.AccountName = accountName;
        this.AccountNumber = accountNumber;
        this.PrepaidTypeLabel = prepaidTypeLabel;
        this.PrepaidTypeValue = prepaidTypeValue;
        this.ContactName = contactName;
        this.ServiceProviderLabel = ServiceProviderLabel;
        this.ServiceProviderValue = ServiceProviderValue;
        this.ContactNumber = contactNumber;
        this.AddContact = addContact;
        this.PrepaidSelectionLabel = prepaidSelectionLabel;
        this.PrepaidSelectionValue = prepaidSelectionValue;
        this.ProductCode = productCode;
        this.AmountSelectionLabel = amountSelectionLabel;
        this.AmountSelectionValue = amountSelectionValue;
        this.Amount = amount;
        this.Currency = currency;
        this.AccountBalance = accountBalance;
        this.ExistingContact = existingContact;
        this.ContactID = contactID;
        this.Token = token;
        // The value passed as AddBeneficiaryResult becomes the AddContactResult key.
        this.AddContactResult = AddBeneficiaryResult;
        // Assigning MaxValue before MinValue has no effect on the result, because each comes from
        // its own parameter.
        this.MaxValue = maxValue;
        this.MinValue = minValue;
        // The parameter ProductId shadows the field of the same name, so only the this prefix
        // makes the assignment reach the field.
        this.ProductId = ProductId;
    }

    /**
     * Getters return the stored reference. BigDecimal is immutable, so a caller cannot change the
     * stored balance through the returned value.
     */
    @JsonProperty("AccountBalance")
    public BigDecimal getAccountBalance() {
        return AccountBalance;
    }

    @JsonProperty("AccountName")
    public String getAccountName() {
        return AccountName;
    }

    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return AccountNumber;
    }

    /**
     * May return null; unboxing the result into a primitive boolean then throws
     * NullPointerException.
     */
    @JsonProperty("AddContact")
    public Boolean getAddContact() {
        return AddContact;
    }

    @JsonProperty("AddContactResult")
    public Boolean getAddContactResult() {
        return AddContactResult;
    }

    @JsonProperty("Amount")
    public BigDecimal getAmount() {
        return Amount;
    }

    @JsonProperty("AmountSelectionLabel")
    public String getAmountSelectionLabel() {
        return AmountSelectionLabel;
    }

    @JsonProperty("AmountSelectionValue")
    public String getAmountSelectionValue() {
        return AmountSelectionValue;
    }

    @JsonProperty("BuyTypeLabel")
    public String getBuyTypeLabel() {
        return BuyTypeLabel;
    }

    @JsonProperty("BuyTypeValue")
    public String getBuyTypeValue() {
        return BuyTypeValue;
    }

    /**
     * Reads the ContactID field but is exposed under the key ContactId.
     */
    @JsonProperty("ContactId")
    public String getContactId() {
        return ContactID;
    }

    @JsonProperty("ContactName")
    public String getContactName() {
        return ContactName;
    }

    @JsonProperty("ContactNumber")
    public String getContactNumber() {
        return ContactNumber;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return Currency;
    }

    @JsonProperty("ExistingContact")
    public Boolean getExistingContact() {
        return ExistingContact;
    }

    @JsonProperty("MaxValue")
    public String getMaxValue() {
        return MaxValue;
    }

    @JsonProperty("MeterNumber")
    public String getMeterNumber() {
        return MeterNumber;
    }

    @JsonProperty("MinValue")
    public String getMinValue() {
        return MinValue;
    }

    @JsonProperty("PrepaidSelectionLabel")
    public String getPrepaidSelectionLabel() {
        return PrepaidSelectionLabel;
    }

    @JsonProperty("PrepaidSelectionValue")
    public String getPrepaidSelectionValue() {
        return PrepaidSelectionValue;
    }

    @JsonProperty("PrepaidTypeLabel")
    public String getPrepaidTypeLabel() {
        return PrepaidTypeLabel;
    }

    @JsonProperty("PrepaidTypeValue")
    public String getPrepaidTypeValue() {
        return PrepaidTypeValue;
    }

    @JsonProperty("ProductCode")
    public String getProductCode() {
        return ProductCode;
    }

    @JsonProperty("ServiceProviderLabel")
    public String getServiceProviderLabel() {
        return ServiceProviderLabel;
    }

    @JsonProperty("ServiceProviderValue")
    public String getServiceProviderValue() {
        return ServiceProviderValue;
    }

    @JsonProperty("Token")
    public String getToken() {
        return Token;
    }

    @JsonProperty("TransactionId")
    public String getTransactionId() {
        return TransactionId;
    }

    @JsonProperty("TransactionNumber")
    public String getTransactionNumber() {
        return TransactionNumber;
    }

    @JsonProperty("TypeBuy")
    public String getTypeBuy() {
        return TypeBuy;
    }

    /**
     * Setters store whatever they receive, null included, with no validation.
     */
    @JsonProperty("AccountBalance")
    public void setAccountBalance(BigDecimal AccountBalance) {
        this.AccountBalance = AccountBalance;
    }

    @JsonProperty("AccountName")
    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    @JsonProperty("AccountNumber")
    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    @JsonProperty("AddContact")
    public void setAddContact(Boolean AddContact) {
        this.AddContact = AddContact;
    }

    @JsonProperty("AddContactResult")
    public void setAddContactResult(Boolean AddContactResult) {
        this.AddContactResult = AddContactResult;
    }

    /**
     * The scale is kept as passed. For example, new BigDecimal("10.00") and BigDecimal.TEN hold
     * different scales and are unequal under equals.
     */
    @JsonProperty("Amount")
    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    @JsonProperty("AmountSelectionLabel")
    public void setAmountSelectionLabel(String AmountSelectionLabel) {
        this.AmountSelectionLabel = AmountSelectionLabel;
    }

    @JsonProperty("AmountSelectionValue")
    public void setAmountSelectionValue(String AmountSelectionValue) {
        this.AmountSelectionValue = AmountSelectionValue;
    }

    @JsonProperty("BuyTypeLabel")
    public void setBuyTypeLabel(String BuyTypeLabel) {
        this.BuyTypeLabel = BuyTypeLabel;
    }

    @JsonProperty("BuyTypeValue")
    public void setBuyTypeValue(String BuyTypeValue) {
        this.BuyTypeValue = BuyTypeValue;
    }

    /**
     * Writes the ContactID field that the ContactId key maps to.
     */
    @JsonProperty("ContactId")
    public void setContactId(String ContactID) {
        this.ContactID = ContactID;
    }

    @JsonProperty("ContactName")
    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    @JsonProperty("ContactNumber")
    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    @JsonProperty("Currency")
    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    @JsonProperty("ExistingContact")
    public void setExistingContact(Boolean ExistingContact) {
        this.ExistingContact = ExistingContact;
    }

    @JsonProperty("MaxValue")
    public void setMaxValue(String MaxValue) {
        this.MaxValue = MaxValue;
    }

    /**
     * Besides the second and third constructors, this is the only way MeterNumber gets a value
     * outside deserialization.
     */
    @JsonProperty("MeterNumber")
    public void setMeterNumber(String MeterNumber) {
        this.MeterNumber = MeterNumber;
    }

    @JsonProperty("MinValue")
    public void setMinValue(String MinValue) {
        this.MinValue = MinValue;
    }

    @JsonProperty("PrepaidSelectionLabel")
    public void setPrepaidSelectionLabel(String PrepaidSelectionLabel) {
        this.PrepaidSelectionLabel = PrepaidSelectionLabel;
    }

    @JsonProperty("PrepaidSelectionValue")
    public void setPrepaidSelectionValue(String PrepaidSelectionValue) {
        this.PrepaidSelectionValue = PrepaidSelectionValue;
    }

    @JsonProperty("PrepaidTypeLabel")
    public void setPrepaidTypeLabel(String PrepaidTypeLabel) {
        this.PrepaidTypeLabel = PrepaidTypeLabel;
    }

    @JsonProperty("PrepaidTypeValue")
    public void setPrepaidTypeValue(String PrepaidTypeValue) {
        this.PrepaidTypeValue = PrepaidTypeValue;
    }

    @JsonProperty("ProductCode")
    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    @JsonProperty("ServiceProviderLabel")
    public void setServiceProviderLabel(String ServiceProviderLabel) {
        this.ServiceProviderLabel = ServiceProviderLabel;
    }

    @JsonProperty("ServiceProviderValue")
    public void setServiceProviderValue(String ServiceProviderValue) {
        this.ServiceProviderValue = ServiceProviderValue;
    }

    @JsonProperty("Token")
    public void setToken(String Token) {
        this.Token = Token;
    }

    /**
     * Together with setTransactionNumber, the only way the transaction keys get a value outside
     * deserialization.
     */
    @JsonProperty("TransactionId")
    public void setTransactionId(String TransactionId) {
        this.TransactionId = TransactionId;
    }

    @JsonProperty("TransactionNumber")
    public void setTransactionNumber(String TransactionNumber) {
        this.TransactionNumber = TransactionNumber;
    }

    @JsonProperty("TypeBuy")
    public void setTypeBuy(String TypeBuy) {
        this.TypeBuy = TypeBuy;
    }

    /**
     * Sets MeterNumber and AddContactResult but leaves ServiceProviderLabel, ServiceProviderValue,
     * ProductCode, BuyTypeLabel, BuyTypeValue, TypeBuy, TransactionId and TransactionNumber null.
     * Its parameter order differs from the first constructor's, with meterNumber and the prepaid
     * selection values after accountBalance. Callers must match this order rather than field
     * order.
     */
    public RequestBuyAdd(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, Boolean addContactResult, String MinValue, String MaxValue,int ProductId) {
        super(extendedProperties);
        this.AccountName = accountName;
        this.AccountNumber = accountNumber;
        this.PrepaidTypeLabel = prepaidTypeLabel;
        this.PrepaidTypeValue = prepaidTypeValue;
        this.ContactName = contactName;
        this.ContactNumber = contactNumber;
        this.AddContact = addContact;
        this.AmountSelectionLabel = amountSelectionLabel;
        this.AmountSelectionValue = amountSelectionValue;
        this.Amount = amount;
        this.Currency = currency;
        this.AccountBalance = accountBalance;
        this.MeterNumber = meterNumber;
        this.PrepaidSelectionLabel = prepaidSelectionLabel;
        this.PrepaidSelectionValue = prepaidSelectionValue;
        this.ExistingContact = existingContact;
        this.ContactID = contactID;
        this.Token = token;
        this.AddContactResult = addContactResult;
        // The capitalized parameters MinValue and MaxValue shadow the fields, so the this prefix
        // is what stores them.
        this.MinValue = MinValue;
        this.MaxValue = MaxValue;
        this.ProductId = ProductId;
    }

    /**
     * Narrowest constructor. It leaves AccountName, Amount, both amount selections,
     * AddContactResult, MinValue, MaxValue, both service provider values, ProductCode and the
     * buy-type and transaction fields null. For example, the Amount key stays null unless
     * setAmount is called afterwards.
     */
    public RequestBuyAdd(List<ExtendedPropertie> extendedProperties, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, int ProductId) {
        super(extendedProperties);

        this.AccountNumber = accountNumber;
        this.PrepaidTypeLabel = prepaidTypeLabel;
        this.PrepaidTypeValue = prepaidTypeValue;
        this.ContactName = contactName;
        this.ContactNumber = contactNumber;
        this.AddContact = addContact;
        this.Currency = currency;
        this.AccountBalance = accountBalance;
        this.MeterNumber = meterNumber;
        this.PrepaidSelectionLabel = prepaidSelectionLabel;
        this.PrepaidSelectionValue = prepaidSelectionValue;
        this.ExistingContact = existingContact;
        this.ContactID = contactID;
        this.Token = token;
        this.ProductId = ProductId;
    }

}
