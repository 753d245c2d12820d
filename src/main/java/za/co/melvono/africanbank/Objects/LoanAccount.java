/*
 * Carries one loan account's identity, product, balance, arrears, status and hold details, plus
 * the extended-properties list handed to its ResponseResultObject superclass. Every field is
 * public and annotated with @SerializedName, so Gson maps JSON keys spelled like the field names.
 * Code may read the fields directly or through the getters and setters, which only copy values.
 * Most amounts are BigDecimal, but Balance, StatusDate and NextInstalment are Strings, so callers
 * must convert those themselves. Instances are embedded in the settlement-quote and NorroVex query
 * objects.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LoanAccount extends ResponseResultObject implements Serializable {
    /**
     * Public, so Gson and callers can reach each field without accessors; a direct write has the
     * same effect as the setter, since every setter here is a plain assignment.
     */
    @SerializedName("Id")
    public String Id;
    @SerializedName("ProductName")
    public String ProductName;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("AccountReference")
    public String AccountReference;
    /**
     * Kept as a String, unlike CurrentBalance and AvailableBalance, so it holds whatever text it
     * was given and is never converted or checked. Arithmetic needs new BigDecimal(Balance), which
     * throws NumberFormatException on non-numeric text.
     */
    @SerializedName("Balance")
    public String Balance;
    /**
     * BigDecimal keeps the exact decimal digits it was given, including scale: 150.50 and 150.5
     * are equal by compareTo but not by equals, so compare amounts with compareTo.
     */
    @SerializedName("ArrearsBalance")
    public BigDecimal ArrearsBalance;
    @SerializedName("Instalment")
    public BigDecimal Instalment;
    @SerializedName("SecondLastInstallment")
    public BigDecimal SecondLastInstallment;
    @SerializedName("Status")
    public String Status;
    @SerializedName("StatusDescription")
    public String StatusDescription;
    @SerializedName("CompanyCode")
    public String CompanyCode;
    @SerializedName("ArrearsReasonCode")
    public String ArrearsReasonCode;
    @SerializedName("DepartmentCode")
    public String DepartmentCode;
    @SerializedName("AmountOverdue")
    public BigDecimal AmountOverdue;
    @SerializedName("TransferLimit")
    public BigDecimal TransferLimit;
    @SerializedName("AccountType")
    public String AccountType;
    /**
     * Stored as a BigDecimal rather than a date type; this class does no conversion, so its
     * meaning and format come only from the JSON it was read from.
     */
    @SerializedName("WriteOffDate")
    public BigDecimal WriteOffDate;
    @SerializedName("StatusDate")
    public String StatusDate;
    /**
     * Boxed Boolean, so it is null when never set; unboxing a null, as in if (getHold()), throws
     * NullPointerException, so check for null or use Boolean.TRUE.equals.
     */
    @SerializedName("IsHold")
    public Boolean IsHold;
    @SerializedName("NextInstalment")
    public String NextInstalment;
    @SerializedName("ProductCode")
    public String ProductCode;
    @SerializedName("AvailableBalance")
    public BigDecimal AvailableBalance;
    @SerializedName("ProductDescription")
    public String ProductDescription;
    @SerializedName("AccountStatus")
    public String AccountStatus;
    @SerializedName("CurrentBalance")
    public BigDecimal CurrentBalance;
    @SerializedName("Currency")
    public String Currency;

    /**
     * Passes extendedProperties to the superclass constructor first, as Java requires, then
     * assigns the other 26 values in field-declaration order. With so many adjacent Strings and
     * BigDecimals, a misordered argument still compiles; for example, swapping instalment and
     * secondLastInstallment stores each amount in the other's field.
     */
    public LoanAccount(List<ExtendedPropertie> extendedProperties, String id, String productName, String clientNumber, String accountReference, String balance, BigDecimal arrearsBalance, BigDecimal instalment, BigDecimal secondLastInstallment, String status, String statusDescription, String companyCode, String arrearsReasonCode, String departmentCode, BigDecimal amountOverdue, BigDecimal transferLimit, String accountType, BigDecimal writeOffDate, String statusDate, Boolean isHold, String nextInstalment, String productCode, BigDecimal availableBalance, String productDescription, String accountStatus, BigDecimal currentBalance, String currency) {
        super(extendedProperties);
        Id = id;
        ProductName = productName;
        ClientNumber = clientNumber;
        AccountReference = accountReference;
        Balance = balance;
        ArrearsBalance = arrearsBalance;
        Instalment = instalment;
        SecondLastInstallment = secondLastInstallment;
        Status = status;
        StatusDescription = statusDescription;
        CompanyCode = companyCode;
        ArrearsReasonCode = arrearsReasonCode;
        DepartmentCode = departmentCode;
        AmountOverdue = amountOverdue;
        TransferLimit = transferLimit;
        AccountType = accountType;
        WriteOffDate = writeOffDate;
        StatusDate = statusDate;
        IsHold = isHold;
        NextInstalment = nextInstalment;
        ProductCode = productCode;
        AvailableBalance = availableBalance;
        ProductDescription = productDescription;
        AccountStatus = accountStatus;
        CurrentBalance = currentBalance;
        Currency = currency;
    }

    /**
     * Getters return the stored references directly; String and BigDecimal are immutable, so
     * callers cannot change this object through what they return.
     */
    public String getAccountReference() {
        return AccountReference;
    }

    public String getAccountStatus() {
        return AccountStatus;
    }

    public String getAccountType() {
        return AccountType;
    }

    public BigDecimal getAmountOverdue() {
        return AmountOverdue;
    }

    public BigDecimal getArrearsBalance() {
        return ArrearsBalance;
    }

    public String getArrearsReasonCode() {
        return ArrearsReasonCode;
    }

    public BigDecimal getAvailableBalance() {
        return AvailableBalance;
    }

    /**
     * Returns the raw text, not a number; see the Balance field.
     */
    public String getBalance() {
        return Balance;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCurrency() {
        return Currency;
    }

    public BigDecimal getCurrentBalance() {
        return CurrentBalance;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    /**
     * Named getHold, without the Is, for the IsHold field; it may return null.
     */
    public Boolean getHold() {
        return IsHold;
    }

    public String getId() {
        return Id;
    }

    public BigDecimal getInstalment() {
        return Instalment;
    }

    public String getNextInstalment() {
        return NextInstalment;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductName() {
        return ProductName;
    }

    public BigDecimal getSecondLastInstallment() {
        return SecondLastInstallment;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusDate() {
        return StatusDate;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public BigDecimal getTransferLimit() {
        return TransferLimit;
    }

    public BigDecimal getWriteOffDate() {
        return WriteOffDate;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setAccountStatus(String accountStatus) {
        AccountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setAmountOverdue(BigDecimal amountOverdue) {
        AmountOverdue = amountOverdue;
    }

    public void setArrearsBalance(BigDecimal arrearsBalance) {
        ArrearsBalance = arrearsBalance;
    }

    public void setArrearsReasonCode(String arrearsReasonCode) {
        ArrearsReasonCode = arrearsReasonCode;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        AvailableBalance = availableBalance;
    }

    /**
     * Stores the text as given, with no check that it parses as a number.
     */
    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        CurrentBalance = currentBalance;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    /**
     * Accepts null, which leaves IsHold null rather than false.
     */
    public void setHold(Boolean hold) {
        IsHold = hold;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInstalment(BigDecimal instalment) {
        Instalment = instalment;
    }

    public void setNextInstalment(String nextInstalment) {
        NextInstalment = nextInstalment;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSecondLastInstallment(BigDecimal secondLastInstallment) {
        SecondLastInstallment = secondLastInstallment;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusDate(String statusDate) {
        StatusDate = statusDate;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    public void setTransferLimit(BigDecimal transferLimit) {
        TransferLimit = transferLimit;
    }

    /**
     * Replaces the stored value outright; like every setter here it does no validation, so null is
     * accepted.
     */
    public void setWriteOffDate(BigDecimal writeOffDate) {
        WriteOffDate = writeOffDate;
    }
}
