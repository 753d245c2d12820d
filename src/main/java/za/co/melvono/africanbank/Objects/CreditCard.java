/*
 * Gson-mapped card account record: each field's @SerializedName key matches the field name, so a
 * JSON object with keys such as AccountReference or CardNumber fills the field of the same name.
 * Values are kept exactly as received, nearly all as strings, with IsHold a nullable Boolean and
 * Type a primitive int; nothing here parses, checks or links them. Two constructors build it in
 * code: the longer sets all twenty-six fields, the shorter leaves four unset, and both hand their
 * extended-property list to ResponseResultObject. The public fields and the getter and setter
 * pairs read and write the same storage.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One card account as a flat set of values. Because the fields are public, code can bypass every
 * getter and setter, so no method here is the only way a value changes. Implementing Serializable
 * lets the instance be nested inside CreditCardNorroVexQuery and CreditCardSettlementQuote, which
 * are Serializable too.
 */
public class CreditCard extends ResponseResultObject implements Serializable {
    @SerializedName("AccountReference")
    public String AccountReference;
    @SerializedName("AccountStatus")
    public String AccountStatus;
    @SerializedName("AccountType")
    public String AccountType;
    @SerializedName("ActivationDate")
    public String ActivationDate;
    @SerializedName("ActivityType")
    public String ActivityType;
    @SerializedName("ArrearsReasonCode")
    public String ArrearsReasonCode;
    /**
     * The balances stay as text, so any arithmetic needs a conversion by the caller. A null or
     * non-numeric value only shows up at that point, never when the object is built.
     */
    @SerializedName("AvailableBalance")
    public String AvailableBalance;
    @SerializedName("CardCategory")
    public String CardCategory;
    @SerializedName("CardNumber")
    public String CardNumber;
    @SerializedName("CardStatus")
    public String CardStatus;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("CompanyCode")
    public String CompanyCode;
    @SerializedName("Currency")
    public String Currency;
    @SerializedName("CurrentBalance")
    public String CurrentBalance;
    @SerializedName("DepartmentCode")
    public String DepartmentCode;
    @SerializedName("ExpiryDate")
    public String ExpiryDate;
    /**
     * This is a boxed Boolean, so it can be null when the JSON has no IsHold key or a constructor
     * is given null. Unboxing the result of getHold into a boolean then throws a
     * NullPointerException.
     */
    @SerializedName("IsHold")
    public Boolean IsHold;
    @SerializedName("Id")
    public String Id;
    @SerializedName("NextInstalment")
    public String NextInstalment;
    @SerializedName("OperationalStatus")
    public String OperationalStatus;
    @SerializedName("ProductCode")
    public String ProductCode;
    @SerializedName("ProductDescription")
    public String ProductDescription;
    /**
     * This text amount is separate from the BigDecimal SettlementAmount held by
     * CreditCardSettlementQuote and CreditCardNorroVexQuery. Nothing here keeps the two in step.
     */
    @SerializedName("SettlementAmount")
    public String SettlementAmount;
    @SerializedName("StatusDate")
    public String StatusDate;
    /**
     * This is a primitive int, so it is never null. It stays 0 when it is not set, for example
     * through the shorter constructor, and that 0 looks the same as an explicit 0.
     */
    @SerializedName("Type")
    public int Type;
    @SerializedName("WriteOffDate")
    public String WriteOffDate;

    /**
     * The full constructor sets all twenty-six fields. Its parameter order differs from the field
     * order and runs through long stretches of adjacent String parameters, so swapping two
     * arguments still compiles. For example, currentBalance is the 7th argument and
     * availableBalance the 8th, and exchanging them silently swaps the two balances.
     */
    public CreditCard(List<ExtendedPropertie> extendedProperties, String id, String clientNumber, String companyCode, String productCode, String accountReference, String currentBalance, String availableBalance, String accountStatus, String statusDate, Boolean isHold, String productDescription, String departmentCode, String settlementAmount, String arrearsReasonCode, String nextInstalment, String operationalStatus, String activationDate, String expiryDate, String cardNumber, String cardStatus, String writeOffDate, String accountType, String currency, String activityType, String cardCategory, int type) {
        // The superclass receives the extended-property list as given; Java requires this call to
        // come before any field assignment.
        super(extendedProperties);
        this.Id = id;
        this.ClientNumber = clientNumber;
        this.CompanyCode = companyCode;
        this.ProductCode = productCode;
        this.AccountReference = accountReference;
        this.CurrentBalance = currentBalance;
        this.AvailableBalance = availableBalance;
        this.AccountStatus = accountStatus;
        this.StatusDate = statusDate;
        this.IsHold = isHold;
        this.ProductDescription = productDescription;
        this.DepartmentCode = departmentCode;
        this.SettlementAmount = settlementAmount;
        this.ArrearsReasonCode = arrearsReasonCode;
        this.NextInstalment = nextInstalment;
        this.OperationalStatus = operationalStatus;
        this.ActivationDate = activationDate;
        this.ExpiryDate = expiryDate;
        this.CardNumber = cardNumber;
        this.CardStatus = cardStatus;
        this.WriteOffDate = writeOffDate;
        this.AccountType = accountType;
        this.Currency = currency;
        this.ActivityType = activityType;
        this.CardCategory = cardCategory;
        this.Type = type;
    }

    public String getAccountReference() {
        return this.AccountReference;
    }

    public String getAccountStatus() {
        return this.AccountStatus;
    }

    public String getAccountType() {
        return this.AccountType;
    }

    public String getActivationDate() {
        return this.ActivationDate;
    }

    public String getActivityType() {
        return this.ActivityType;
    }

    public String getArrearsReasonCode() {
        return this.ArrearsReasonCode;
    }

    public String getAvailableBalance() {
        return this.AvailableBalance;
    }

    public String getCardCategory() {
        return this.CardCategory;
    }

    public String getCardNumber() {
        return this.CardNumber;
    }

    public String getCardStatus() {
        return this.CardStatus;
    }

    public String getClientNumber() {
        return this.ClientNumber;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getCurrency() {
        return this.Currency;
    }

    public String getCurrentBalance() {
        return this.CurrentBalance;
    }

    public String getDepartmentCode() {
        return this.DepartmentCode;
    }

    public String getExpiryDate() {
        return this.ExpiryDate;
    }

    /**
     * The getter name drops the Is prefix of the IsHold field and returns the boxed value, which
     * may be null.
     */
    public Boolean getHold() {
        return this.IsHold;
    }

    public String getId() {
        return this.Id;
    }

    public String getNextInstalment() {
        return this.NextInstalment;
    }

    public String getOperationalStatus() {
        return this.OperationalStatus;
    }

    public String getProductCode() {
        return this.ProductCode;
    }

    public String getProductDescription() {
        return this.ProductDescription;
    }

    public String getSettlementAmount() {
        return this.SettlementAmount;
    }

    public String getStatusDate() {
        return this.StatusDate;
    }

    public int getType() {
        return this.Type;
    }

    public String getWriteOffDate() {
        return this.WriteOffDate;
    }

    /**
     * The setters assign without any validation or null check. The field stays directly writable
     * as well.
     */
    public void setAccountReference(String accountReference) {
        this.AccountReference = accountReference;
    }

    public void setAccountStatus(String accountStatus) {
        this.AccountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.AccountType = accountType;
    }

    public void setActivationDate(String activationDate) {
        this.ActivationDate = activationDate;
    }

    public void setActivityType(String activityType) {
        this.ActivityType = activityType;
    }

    public void setArrearsReasonCode(String arrearsReasonCode) {
        this.ArrearsReasonCode = arrearsReasonCode;
    }

    public void setAvailableBalance(String availableBalance) {
        this.AvailableBalance = availableBalance;
    }

    public void setCardCategory(String cardCategory) {
        this.CardCategory = cardCategory;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public void setCardStatus(String cardStatus) {
        this.CardStatus = cardStatus;
    }

    public void setClientNumber(String clientNumber) {
        this.ClientNumber = clientNumber;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setCurrentBalance(String currentBalance) {
        this.CurrentBalance = currentBalance;
    }

    public void setDepartmentCode(String departmentCode) {
        this.DepartmentCode = departmentCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.ExpiryDate = expiryDate;
    }

    /**
     * A null argument is accepted and stored, and getHold later returns it unchanged.
     */
    public void setHold(Boolean hold) {
        this.IsHold = hold;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setNextInstalment(String nextInstalment) {
        this.NextInstalment = nextInstalment;
    }

    public void setOperationalStatus(String operationalStatus) {
        this.OperationalStatus = operationalStatus;
    }

    public void setProductCode(String productCode) {
        this.ProductCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.ProductDescription = productDescription;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.SettlementAmount = settlementAmount;
    }

    public void setStatusDate(String statusDate) {
        this.StatusDate = statusDate;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public void setWriteOffDate(String writeOffDate) {
        this.WriteOffDate = writeOffDate;
    }

    /**
     * The shorter constructor takes the same first twenty-three parameters in the same order. It
     * omits currency, activityType, cardCategory and type, so Currency, ActivityType and
     * CardCategory stay null and Type stays 0. Java picks between the two constructors by argument
     * count, 23 here against 27.
     */
    public CreditCard(List<ExtendedPropertie> extendedProperties, String id, String clientNumber, String companyCode, String productCode, String accountReference, String currentBalance, String availableBalance, String accountStatus, String statusDate, Boolean isHold, String productDescription, String departmentCode, String settlementAmount, String arrearsReasonCode, String nextInstalment, String operationalStatus, String activationDate, String expiryDate, String cardNumber, String cardStatus, String writeOffDate, String accountType) {
        super(extendedProperties);
        this.Id = id;
        this.ClientNumber = clientNumber;
        this.CompanyCode = companyCode;
        this.ProductCode = productCode;
        this.AccountReference = accountReference;
        this.CurrentBalance = currentBalance;
        this.AvailableBalance = availableBalance;
        this.AccountStatus = accountStatus;
        this.StatusDate = statusDate;
        this.IsHold = isHold;
        this.ProductDescription = productDescription;
        this.DepartmentCode = departmentCode;
        this.SettlementAmount = settlementAmount;
        this.ArrearsReasonCode = arrearsReasonCode;
        this.NextInstalment = nextInstalment;
        this.OperationalStatus = operationalStatus;
        this.ActivationDate = activationDate;
        this.ExpiryDate = expiryDate;
        this.CardNumber = cardNumber;
        this.CardStatus = cardStatus;
        this.WriteOffDate = writeOffDate;
        this.AccountType = accountType;
    }
}
