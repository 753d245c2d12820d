/*
 * Holds one voucher from JSON, with a nested NotificationDetails object, the amount and PIN as
 * BigDecimal, and dates, status and type as raw Strings. Each getter and setter reads or writes
 * one field with no checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Voucher record filled only by Gson, since there is no explicit constructor. BigDecimal keeps
 * Amount exact, so do not convert it to double for any money arithmetic. The class is
 * Serializable, like the money-send list reply that holds it.
 */
public class Voucher implements Serializable {
    @SerializedName("AccountReference")
    private String AccountReference;
    /**
     * Compare amounts with compareTo rather than equals, because BigDecimal.equals also compares
     * scale: 10.0 and 10.00 are equal by compareTo but not by equals.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("CreationDate")
    private String CreationDate;
    @SerializedName("Currency")
    private String Currency;
    /**
     * ExpireDate and CreationDate are kept as the Strings sent, and nothing here parses them or
     * tests whether the voucher has expired.
     */
    @SerializedName("ExpireDate")
    private String ExpireDate;
    @SerializedName("Id")
    private String Id;
    /**
     * The field and its type share one name. Inside this class, a bare NotificationDetails in an
     * expression refers to the field, which obscures the type, so static members of that type need
     * its fully qualified name here.
     */
    @SerializedName("NotificationDetails")
    private NotificationDetails NotificationDetails;
    /**
     * Like Amount, this is a BigDecimal, so the same scale rule for equals versus compareTo
     * applies.
     */
    @SerializedName("OneTimePin")
    private BigDecimal OneTimePin;
    @SerializedName("Status")
    private String Status;
    @SerializedName("TransactionId")
    private String TransactionId;
    @SerializedName("Type")
    private String Type;

    public String getAccountReference() {
        return AccountReference;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getId() {
        return Id;
    }

    public NotificationDetails getNotificationDetails() {
        return NotificationDetails;
    }

    public BigDecimal getOneTimePin() {
        return OneTimePin;
    }

    public String getStatus() {
        return Status;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public String getType() {
        return Type;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Java serialization of a Voucher whose NotificationDetails is set succeeds only if that class
     * is Serializable too; otherwise writeObject throws NotSerializableException.
     */
    public void setNotificationDetails(NotificationDetails notificationDetails) {
        NotificationDetails = notificationDetails;
    }

    public void setOneTimePin(BigDecimal oneTimePin) {
        OneTimePin = oneTimePin;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public void setType(String type) {
        Type = type;
    }
}
