/*
 * Describes one valued position entry as delivered in JSON, with Gson mapping the @SerializedName
 * keys onto the fields; Product's copying constructor reads its type, description, value, currency
 * and flags. The constructor fills only the JSON-derived fields, so the account number, account
 * group and the two totalValuePercentage fields start null and are set only through their setters.
 * getPercentage is the one accessor that changes state, replacing a null percentage with zero.
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Value implements Serializable {

    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * The JSON key is lower-camel "accountGroup", unlike the capitalized keys around it, and Gson
     * matches keys case-sensitively, so a payload sending "AccountGroup" would leave this null.
     */
    @SerializedName("accountGroup")
    private String accountGroup;

    private BigDecimal totalValuePercentageFromGroup;
    private BigDecimal totalValuePercentageFromParent;

    @SerializedName("Percentage")
    private BigDecimal percentage;

    /**
     * Primitive boolean, so it defaults to false when not supplied and can never be null, unlike
     * the boxed IsBalance and IsPositive flags.
     */
    @SerializedName("PercentageRoundUp")
    private boolean percentageRoundUp;

    @SerializedName("Value")
    private BigDecimal value;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("IsBalance")
    private Boolean isBalance;

    @SerializedName("Description")
    private String description;

    @SerializedName("IndexKey")
    private String indexKey;

    @SerializedName("BalanceType")
    private String balanceType;

    @SerializedName("TTRConsult")
    private String tTRConsult;

    /**
     * A Java field cannot be named class, so the JSON key "Class" maps onto _class, which is read
     * through get_class and set_class.
     */
    @SerializedName("Class")
    private String _class;

    @SerializedName("TypeCode")
    private String typeCode;

    /**
     * This Integer code is what Product(Value, Integer) copies into Product.type; typeCode is a
     * separate String and is not copied.
     */
    @SerializedName("Type")
    private Integer type;

    @SerializedName("IsPositive")
    private Boolean isPositive;

    /**
     * The constructor replaces this initial list with whatever list it receives, so passing null
     * leaves messages null; getMessages and setMessages share the list by reference.
     */
    @SerializedName("Messages")
    private List<String> messages = new ArrayList<>();

    public Value(BigDecimal percentage, boolean percentageRoundUp, BigDecimal value, String currency, Boolean isBalance, String description, String indexKey, String balanceType, String tTRConsult, String _class, String typeCode, Integer type, Boolean isPositive, List<String> messages) {
        this.percentage = percentage;
        this.percentageRoundUp = percentageRoundUp;
        this.value = value;
        this.currency = currency;
        this.isBalance = isBalance;
        this.description = description;
        this.indexKey = indexKey;
        this.balanceType = balanceType;
        this.tTRConsult = tTRConsult;
        this._class = _class;
        this.typeCode = typeCode;
        this.type = type;
        this.isPositive = isPositive;
        this.messages = messages;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getIndexKey() {
        return indexKey;
    }

    public Boolean getIsBalance() {
        return isBalance;
    }

    public Boolean getIsPositive() {
        return isPositive;
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * Replaces a null percentage with BigDecimal.ZERO and keeps it, so after one call the field is
     * no longer null. toString on a new Value built with a null percentage prints percentage=null,
     * but after getPercentage it prints percentage=0. A later setPercentage(null) brings back null
     * until the next call.
     */
    public BigDecimal getPercentage() {
        if (percentage == null)
            percentage = BigDecimal.ZERO;
        return percentage;
    }

    public BigDecimal getTotalValuePercentageFromGroup() {
        return totalValuePercentageFromGroup;
    }

    public BigDecimal getTotalValuePercentageFromParent() {
        return totalValuePercentageFromParent;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String get_class() {
        return _class;
    }

    public String gettTRConsult() {
        return tTRConsult;
    }

    public boolean isPercentageRoundUp() {
        return percentageRoundUp;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndexKey(String indexKey) {
        this.indexKey = indexKey;
    }

    public void setIsBalance(Boolean isBalance) {
        this.isBalance = isBalance;
    }

    public void setIsPositive(Boolean isPositive) {
        this.isPositive = isPositive;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public void setPercentageRoundUp(boolean percentageRoundUp) {
        this.percentageRoundUp = percentageRoundUp;
    }

    public void setTotalValuePercentageFromGroup(BigDecimal totalValuePercentageFromGroup) {
        this.totalValuePercentageFromGroup = totalValuePercentageFromGroup;
    }

    public void setTotalValuePercentageFromParent(BigDecimal totalValuePercentageFromParent) {
        this.totalValuePercentageFromParent = totalValuePercentageFromParent;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public void settTRConsult(String tTRConsult) {
        this.tTRConsult = tTRConsult;
    }

    @Override
    public String toString() {
        // Percentage shows its raw stored value here, which may still be null if getPercentage has
        // not yet run.
        return "Value{" +
                "percentage=" + percentage +
                ", percentageRoundUp=" + percentageRoundUp +
                ", value=" + value +
                ", currency='" + currency + '\'' +
                ", isBalance=" + isBalance +
                ", description='" + description + '\'' +
                ", indexKey='" + indexKey + '\'' +
                ", balanceType='" + balanceType + '\'' +
                ", tTRConsult='" + tTRConsult + '\'' +
                ", _class='" + _class + '\'' +
                ", accountGroup='" + accountGroup + '\'' +
                ", AccountNumber='" + AccountNumber + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", type=" + type +
                ", isPositive=" + isPositive +
                ", messages=" + messages +
                '}';
    }
}
