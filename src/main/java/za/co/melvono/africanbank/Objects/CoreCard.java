/*
 * Models one card: product, card and account numbers, currency, amounts as BigDecimal, dates as
 * strings, and three nested enums for status, type and network, all bound by Gson to the keys in
 * the annotations. The class extends the shared response result type, and the constructor passes
 * the extended-property list to it first. Each nested enum pairs its constants with fixed int
 * codes and has a static lookup that turns a code back into a constant, falling back to a default
 * when no code matches. Fields are public and also have getters and setters, so either path reads
 * and writes the same value.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CoreCard extends ResponseResultObject implements Serializable {


    @SerializedName("CardProductName")
    public String CardProductName;
    @SerializedName("CardNumber")
    public String CardNumber;
    @SerializedName("CardAccountNumber")
    public String CardAccountNumber;
    @SerializedName("CurrentAccountNumber")
    public String CurrentAccountNumber;
    @SerializedName("Currency")
    public String Currency;
    @SerializedName("Embossing")
    public String Embossing;
    /**
     * Money amounts use BigDecimal, so Gson keeps the exact decimal digits of the JSON number
     * rather than rounding through a double.
     */
    @SerializedName("CreditLimit")
    public BigDecimal CreditLimit;
    @SerializedName("Balance")
    public BigDecimal Balance;
    @SerializedName("AvaibleBalance")
    public BigDecimal AvaibleBalance;
    /**
     * Dates are kept as raw strings; no format is parsed or checked here, so any parsing is up to
     * the caller.
     */
    @SerializedName("IssueDate")
    public String IssueDate;
    @SerializedName("ExpirationDate")
    public String ExpirationDate;
    /**
     * Gson's default enum handling matches constant names such as Active, not the int codes. A
     * JSON value that names no constant leaves this field null.
     */
    @SerializedName("CardStatus")
    public CoreCardStatus CardStatus;
    @SerializedName("CardType")
    public CoreCardType CardType;
    @SerializedName("CardNetwork")
    public CoreCardNetwork CardNetwork;
    @SerializedName("SituationDate")
    public String SituationDate;
    /**
     * The boxed Integer and Boolean fields can be null when the key is absent, so unboxing them in
     * callers can throw NullPointerException.
     */
    @SerializedName("UsedTimesCount")
    public Integer UsedTimesCount;
    @SerializedName("LastUseDate")
    public String LastUseDate;
    @SerializedName("StatementsValue")
    public BigDecimal StatementsValue;
    @SerializedName("AverageBalance")
    public BigDecimal AverageBalance;
    @SerializedName("CardProductId")
    public String CardProductId;
    @SerializedName("Id")
    public String Id;
    @SerializedName("IsSelected")
    public Boolean IsSelected;

    /**
     * All twenty-two parameters after the property list are positional, and neighbours often share
     * a type, such as the six leading Strings and the three BigDecimal amounts. A swap among them
     * compiles unnoticed.
     */
    public CoreCard(List<ExtendedPropertie> extendedProperties, String cardProductName, String cardNumber, String cardAccountNumber, String currentAccountNumber, String currency, String embossing, BigDecimal creditLimit, BigDecimal balance, BigDecimal avaibleBalance, String issueDate, String expirationDate, CoreCardStatus cardStatus, CoreCardType cardType, CoreCardNetwork cardNetwork, String situationDate, Integer usedTimesCount, String lastUseDate, BigDecimal statementsValue, BigDecimal averageBalance, String cardProductId, String id, Boolean isSelected) {
        // The superclass is built first from the extended-property list, as Java requires; the
        // card fields are then copied in parameter order.
        super(extendedProperties);
        CardProductName = cardProductName;
        CardNumber = cardNumber;
        CardAccountNumber = cardAccountNumber;
        CurrentAccountNumber = currentAccountNumber;
        Currency = currency;
        Embossing = embossing;
        CreditLimit = creditLimit;
        Balance = balance;
        AvaibleBalance = avaibleBalance;
        IssueDate = issueDate;
        ExpirationDate = expirationDate;
        CardStatus = cardStatus;
        CardType = cardType;
        CardNetwork = cardNetwork;
        SituationDate = situationDate;
        UsedTimesCount = usedTimesCount;
        LastUseDate = lastUseDate;
        StatementsValue = statementsValue;
        AverageBalance = averageBalance;
        CardProductId = cardProductId;
        Id = id;
        IsSelected = isSelected;
    }


    /**
     * Status codes run from 0 to 5 in declaration order, and getStatus exposes a constant's code
     * as a plain int.
     */
    public enum CoreCardStatus {

        Inactive(0),
        Active(1),
        New(2),
        Suspended(3),
        Disabled(4),
        Canceled(5);

        private final int status;

        CoreCardStatus(int code) {
            status = code;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Compares the code against each constant in turn and returns the match. An unmatched code
         * keeps the starting value, so 3 gives Suspended while 9 or -1 gives Inactive, the same as
         * a real 0.
         */
        public static CoreCardStatus getCoreAccountStatus(int code) {
            CoreCardStatus accountStatus = Inactive;
            if (code == Active.getStatus()) {
                accountStatus = Active;
            } else if (code == Canceled.getStatus()) {
                accountStatus = Canceled;
            } else if (code == Disabled.getStatus()) {
                accountStatus = Disabled;
            } else if (code == Inactive.getStatus()) {
                accountStatus = Inactive;
            } else if (code == New.getStatus()) {
                accountStatus = New;
            } else if (code == Suspended.getStatus()) {
                accountStatus = Suspended;
            }

            return accountStatus;
        }
    }

    /**
     * Type codes are 0 for Credit, 1 for Debit and 2 for Prepayd.
     */
    public enum CoreCardType {

        Credit(0),
        Debit(1),
        Prepayd(2);

        private final int type;

        CoreCardType(int code) {
            type = code;
        }

        public int getType() {
            return type;
        }

        /**
         * Starts from Credit and switches only on an exact match. So 1 gives Debit, 2 gives
         * Prepayd, and any other value, such as 7, gives Credit.
         */
        public static CoreCardType getCoreCardType(int code) {
            CoreCardType cardType = Credit;
            if (code == Debit.getType()) {
                cardType = Debit;
            } else if (code == Prepayd.getType()) {
                cardType = Prepayd;
            }
            return cardType;
        }
    }

    /**
     * Network codes are 0, 1 and 2 in declaration order.
     */
    public enum CoreCardNetwork {

        VISA(0),
        MASTERCARD(1),
        AMEX(2);

        private final int network;

        CoreCardNetwork(int code) {
            network = code;
        }

        public int getNetwork() {
            return network;
        }

        /**
         * Unknown codes fall back to VISA: 2 returns AMEX but 5 returns VISA. An unrecognised
         * network therefore looks the same as code 0.
         */
        public static CoreCardNetwork getCoreCardNetwork(int code) {
            CoreCardNetwork cardNetwork = VISA;
            if (code == MASTERCARD.getNetwork()) {
                cardNetwork = MASTERCARD;
            } else if (code == AMEX.getNetwork()) {
                cardNetwork = AMEX;
            }
            return cardNetwork;
        }
    }

    /**
     * Returns the stored reference; because BigDecimal is immutable, callers cannot change the
     * card's amount through it.
     */
    public BigDecimal getAvaibleBalance() {
        return AvaibleBalance;
    }

    public BigDecimal getAverageBalance() {
        return AverageBalance;
    }

    public BigDecimal getBalance() {
        return Balance;
    }

    public String getCardAccountNumber() {
        return CardAccountNumber;
    }

    public CoreCardNetwork getCardNetwork() {
        return CardNetwork;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardProductId() {
        return CardProductId;
    }

    public String getCardProductName() {
        return CardProductName;
    }

    public CoreCardStatus getCardStatus() {
        return CardStatus;
    }

    public CoreCardType getCardType() {
        return CardType;
    }

    public BigDecimal getCreditLimit() {
        return CreditLimit;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getCurrentAccountNumber() {
        return CurrentAccountNumber;
    }

    public String getEmbossing() {
        return Embossing;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public String getId() {
        return Id;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getLastUseDate() {
        return LastUseDate;
    }

    /**
     * Returns the boxed IsSelected value, which may be null; the getter name drops the Is prefix
     * used by the field and the JSON key.
     */
    public Boolean getSelected() {
        return IsSelected;
    }

    public String getSituationDate() {
        return SituationDate;
    }

    public BigDecimal getStatementsValue() {
        return StatementsValue;
    }

    public Integer getUsedTimesCount() {
        return UsedTimesCount;
    }

    public void setAvaibleBalance(BigDecimal avaibleBalance) {
        AvaibleBalance = avaibleBalance;
    }

    public void setAverageBalance(BigDecimal averageBalance) {
        AverageBalance = averageBalance;
    }

    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }

    public void setCardAccountNumber(String cardAccountNumber) {
        CardAccountNumber = cardAccountNumber;
    }

    public void setCardNetwork(CoreCardNetwork cardNetwork) {
        CardNetwork = cardNetwork;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setCardProductId(String cardProductId) {
        CardProductId = cardProductId;
    }

    public void setCardProductName(String cardProductName) {
        CardProductName = cardProductName;
    }

    public void setCardStatus(CoreCardStatus cardStatus) {
        CardStatus = cardStatus;
    }

    public void setCardType(CoreCardType cardType) {
        CardType = cardType;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        CreditLimit = creditLimit;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setCurrentAccountNumber(String currentAccountNumber) {
        CurrentAccountNumber = currentAccountNumber;
    }

    public void setEmbossing(String embossing) {
        Embossing = embossing;
    }

    public void setExpirationDate(String expirationDate) {
        ExpirationDate = expirationDate;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public void setLastUseDate(String lastUseDate) {
        LastUseDate = lastUseDate;
    }

    /**
     * Accepts null, which leaves the flag unset rather than false.
     */
    public void setSelected(Boolean selected) {
        IsSelected = selected;
    }

    public void setSituationDate(String situationDate) {
        SituationDate = situationDate;
    }

    public void setStatementsValue(BigDecimal statementsValue) {
        StatementsValue = statementsValue;
    }

    public void setUsedTimesCount(Integer usedTimesCount) {
        UsedTimesCount = usedTimesCount;
    }

}
