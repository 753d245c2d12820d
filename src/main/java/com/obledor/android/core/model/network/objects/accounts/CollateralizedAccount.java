/*
 * Carries one collateralized account as read from JSON. Dates, balances and amounts are strings,
 * the core-prefixed identifiers are strings, and flags and codes are boxed Boolean and Integer
 * values. Each field is mapped from its SerializedName key, and the 21-argument constructor builds
 * the same object directly in field declaration order. The sign of each balance travels as its own
 * flag beside the balance text, and no code here derives one from the other.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollateralizedAccount implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable while the field set stays
     * compatible, and changing it breaks that.
     */
    private static final long serialVersionUID = 4243980428576498617L;

    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("NextDebitDate")
    private String nextDebitDate;
    @SerializedName("CreditValue")
    private String creditValue;
    /**
     * Text as sent. availableBalanceIsPositive holds its sign separately, so replacing one through
     * a setter leaves the other stale unless both are set.
     */
    @SerializedName("AvailableBalance")
    private String availableBalance;
    /**
     * Boxed, so a missing JSON key stays null rather than false. Unboxing it in a condition then
     * throws NullPointerException, whereas Boolean.TRUE.equals(value) treats null as false.
     */
    @SerializedName("AvailableBalanceIsPositive")
    private Boolean availableBalanceIsPositive;
    @SerializedName("Number")
    private String number;
    @SerializedName("Name")
    private String name;
    @SerializedName("Group")
    private String group;
    @SerializedName("Currency")
    private String currency;
    /**
     * Pairs with balanceIsPositive the way availableBalance pairs with availableBalanceIsPositive,
     * and the two are never checked against each other.
     */
    @SerializedName("Balance")
    private String balance;
    /**
     * Boxed for the same reason as the flags: an absent key leaves null, and assigning it to an
     * int unboxes and throws NullPointerException.
     */
    @SerializedName("Sequence")
    private Integer sequence;
    @SerializedName("Nature")
    private Integer nature;
    @SerializedName("BalanceIsPositive")
    private Boolean balanceIsPositive;
    /**
     * The field is named isDefault, but its accessors are getDefault and setDefault, and the JSON
     * key IsDefault maps to the field regardless of those names.
     */
    @SerializedName("IsDefault")
    private Boolean isDefault;
    @SerializedName("CoreBranch")
    private String coreBranch;
    @SerializedName("CoreDisplayAccountNumber")
    private String coreDisplayAccountNumber;
    @SerializedName("CoreAccountType")
    private String coreAccountType;
    /**
     * An integer code like nature, stored uninterpreted; this class attaches no meaning to any
     * value.
     */
    @SerializedName("ProductType")
    private Integer productType;
    /**
     * Held as a string, which keeps any leading zeros that a numeric type would drop.
     */
    @SerializedName("CoreAccountNumericWithCheckDigit")
    private String coreAccountNumericWithCheckDigit;
    @SerializedName("CoreDateAccountOpened")
    private String coreDateAccountOpened;
    @SerializedName("CoreAccountSuffix")
    private String coreAccountSuffix;

    /**
     * Parameters follow the field declaration order: fifteen Strings, three Booleans and three
     * Integers. Passing currency and balance in swapped order compiles and stores the currency
     * text as the balance, so arguments must be checked by position.
     */
    public CollateralizedAccount(String maturityDate, String nextDebitDate, String creditValue, String availableBalance,
                                 Boolean availableBalanceIsPositive, String number, String name, String group,
                                 String currency, String balance, Integer sequence, Integer nature,
                                 Boolean balanceIsPositive, Boolean isDefault, String coreBranch,
                                 String coreDisplayAccountNumber, String coreAccountType, Integer productType,
                                 String coreAccountNumericWithCheckDigit, String coreDateAccountOpened,
                                 String coreAccountSuffix) {
        this.maturityDate = maturityDate;
        this.nextDebitDate = nextDebitDate;
        this.creditValue = creditValue;
        this.availableBalance = availableBalance;
        this.availableBalanceIsPositive = availableBalanceIsPositive;
        this.number = number;
        this.name = name;
        this.group = group;
        this.currency = currency;
        this.balance = balance;
        this.sequence = sequence;
        this.nature = nature;
        this.balanceIsPositive = balanceIsPositive;
        this.isDefault = isDefault;
        this.coreBranch = coreBranch;
        this.coreDisplayAccountNumber = coreDisplayAccountNumber;
        this.coreAccountType = coreAccountType;
        this.productType = productType;
        this.coreAccountNumericWithCheckDigit = coreAccountNumericWithCheckDigit;
        this.coreDateAccountOpened = coreDateAccountOpened;
        this.coreAccountSuffix = coreAccountSuffix;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public Boolean getAvailableBalanceIsPositive() {
        return availableBalanceIsPositive;
    }

    public String getBalance() {
        return balance;
    }

    public Boolean getBalanceIsPositive() {
        return balanceIsPositive;
    }

    public String getCoreAccountNumericWithCheckDigit() {
        return coreAccountNumericWithCheckDigit;
    }

    public String getCoreAccountSuffix() {
        return coreAccountSuffix;
    }

    public String getCoreAccountType() {
        return coreAccountType;
    }

    public String getCoreBranch() {
        return coreBranch;
    }

    public String getCoreDateAccountOpened() {
        return coreDateAccountOpened;
    }

    public String getCoreDisplayAccountNumber() {
        return coreDisplayAccountNumber;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * May return null when the key was absent, so Boolean.TRUE.equals(getDefault()) is the form
     * that treats a missing flag as false.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getGroup() {
        return group;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getName() {
        return name;
    }

    public Integer getNature() {
        return nature;
    }

    public String getNextDebitDate() {
        return nextDebitDate;
    }

    public String getNumber() {
        return number;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setAvailableBalanceIsPositive(Boolean availableBalanceIsPositive) {
        this.availableBalanceIsPositive = availableBalanceIsPositive;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceIsPositive(Boolean balanceIsPositive) {
        this.balanceIsPositive = balanceIsPositive;
    }

    public void setCoreAccountNumericWithCheckDigit(String coreAccountNumericWithCheckDigit) {
        this.coreAccountNumericWithCheckDigit = coreAccountNumericWithCheckDigit;
    }

    public void setCoreAccountSuffix(String coreAccountSuffix) {
        this.coreAccountSuffix = coreAccountSuffix;
    }

    public void setCoreAccountType(String coreAccountType) {
        this.coreAccountType = coreAccountType;
    }

    public void setCoreBranch(String coreBranch) {
        this.coreBranch = coreBranch;
    }

    public void setCoreDateAccountOpened(String coreDateAccountOpened) {
        this.coreDateAccountOpened = coreDateAccountOpened;
    }

    public void setCoreDisplayAccountNumber(String coreDisplayAccountNumber) {
        this.coreDisplayAccountNumber = coreDisplayAccountNumber;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setNextDebitDate(String nextDebitDate) {
        this.nextDebitDate = nextDebitDate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * Prints all 21 fields in declaration order. Strings appear quoted, so a null name prints
     * name='null', while boxed flags and numbers appear bare, so a null sequence prints
     * sequence=null.
     */
    @Override
    public String toString() {
        return "CollateralizedAccount{" +
                "maturityDate='" + maturityDate + '\'' +
                ", nextDebitDate='" + nextDebitDate + '\'' +
                ", creditValue='" + creditValue + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", availableBalanceIsPositive=" + availableBalanceIsPositive +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", group='" + group + '\'' +
                ", currency='" + currency + '\'' +
                ", balance='" + balance + '\'' +
                ", sequence=" + sequence +
                ", nature=" + nature +
                ", balanceIsPositive=" + balanceIsPositive +
                ", isDefault=" + isDefault +
                ", coreBranch='" + coreBranch + '\'' +
                ", coreDisplayAccountNumber='" + coreDisplayAccountNumber + '\'' +
                ", coreAccountType='" + coreAccountType + '\'' +
                ", productType=" + productType +
                ", coreAccountNumericWithCheckDigit='" + coreAccountNumericWithCheckDigit + '\'' +
                ", coreDateAccountOpened='" + coreDateAccountOpened + '\'' +
                ", coreAccountSuffix='" + coreAccountSuffix + '\'' +
                '}';
    }
}
