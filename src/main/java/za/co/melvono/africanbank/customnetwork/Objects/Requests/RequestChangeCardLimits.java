/*
 * Carries one card-limit change as a JSON request body: the account and card it applies to, a
 * daily and a per-transaction cap for each of online, ATM withdrawal and point-of-sale use, and
 * the card type. The constructor fills every field and hands the extended properties to
 * RequestObject. Getters and setters then read or replace single values. Gson writes each field
 * under the key in its @SerializedName, so the Java field names can change freely but the keys
 * cannot.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable as well as extending RequestObject, so an instance can also go through
 * Java object serialization; every field it declares is a String, which is itself Serializable.
 */
public class RequestChangeCardLimits extends RequestObject implements Serializable {
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * Limits are kept as Strings and are never parsed or range-checked here, so the text sent is
     * exactly what the caller supplied.
     */
    @SerializedName("onlineMaxLimitDaily")
    private String onlineMaxLimitDaily;
    @SerializedName("onlineMaxLimitTransaction")
    private String onlineMaxLimitTransaction;
    @SerializedName("atmWithdrawalMaxLimitDaily")
    private String atmWithdrawalMaxLimitDaily;
    @SerializedName("atmWithdrawalLimitTransaction")
    private String atmWithdrawalLimitTransaction;
    @SerializedName("pointOfSaleMaxLimitDaily")
    private String pointOfSaleMaxLimitDaily;
    @SerializedName("pointOfSaleLimitTransaction")
    private String pointOfSaleLimitTransaction;
    /**
     * The JSON key is CardType with a capital C, while every other key in this class starts
     * lower-case; the spelling sent over the wire is set only by this annotation.
     */
    @SerializedName("CardType")
    private String cardType;

    /**
     * Takes nine Strings after the extended properties, in this order: account, card, online
     * daily, online per transaction, ATM daily, ATM per transaction, point-of-sale daily,
     * point-of-sale per transaction, card type. Since all share one type, swapped arguments still
     * compile and send values under the wrong keys.
     */
    public RequestChangeCardLimits(List<ExtendedPropertie> extendedProperties, String accountNumber, String cardNumber, String onlineMaxLimitDaily, String onlineMaxLimitTransaction, String atmWithdrawalMaxLimitDaily, String atmWithdrawalLimitTransaction, String pointOfSaleMaxLimitDaily, String pointOfSaleLimitTransaction, String cardType) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.cardNumber = cardNumber;
        this.onlineMaxLimitDaily = onlineMaxLimitDaily;
        this.onlineMaxLimitTransaction = onlineMaxLimitTransaction;
        this.atmWithdrawalMaxLimitDaily = atmWithdrawalMaxLimitDaily;
        this.atmWithdrawalLimitTransaction = atmWithdrawalLimitTransaction;
        this.pointOfSaleMaxLimitDaily = pointOfSaleMaxLimitDaily;
        this.pointOfSaleLimitTransaction = pointOfSaleLimitTransaction;
        this.cardType = cardType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAtmWithdrawalLimitTransaction() {
        return atmWithdrawalLimitTransaction;
    }

    public String getAtmWithdrawalMaxLimitDaily() {
        return atmWithdrawalMaxLimitDaily;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getOnlineMaxLimitDaily() {
        return onlineMaxLimitDaily;
    }

    public String getOnlineMaxLimitTransaction() {
        return onlineMaxLimitTransaction;
    }

    public String getPointOfSaleLimitTransaction() {
        return pointOfSaleLimitTransaction;
    }

    public String getPointOfSaleMaxLimitDaily() {
        return pointOfSaleMaxLimitDaily;
    }

    /**
     * Setters replace one field at a time and do no checks, so null is accepted; Gson leaves a
     * null field's key out of the JSON unless it is configured with serializeNulls.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAtmWithdrawalLimitTransaction(String atmWithdrawalLimitTransaction) {
        this.atmWithdrawalLimitTransaction = atmWithdrawalLimitTransaction;
    }

    public void setAtmWithdrawalMaxLimitDaily(String atmWithdrawalMaxLimitDaily) {
        this.atmWithdrawalMaxLimitDaily = atmWithdrawalMaxLimitDaily;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOnlineMaxLimitDaily(String onlineMaxLimitDaily) {
        this.onlineMaxLimitDaily = onlineMaxLimitDaily;
    }

    public void setOnlineMaxLimitTransaction(String onlineMaxLimitTransaction) {
        this.onlineMaxLimitTransaction = onlineMaxLimitTransaction;
    }

    public void setPointOfSaleLimitTransaction(String pointOfSaleLimitTransaction) {
        this.pointOfSaleLimitTransaction = pointOfSaleLimitTransaction;
    }

    public void setPointOfSaleMaxLimitDaily(String pointOfSaleMaxLimitDaily) {
        this.pointOfSaleMaxLimitDaily = pointOfSaleMaxLimitDaily;
    }
}
