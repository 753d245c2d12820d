/*
 * Describes a voucher in JSON form for Gson, with each field written under its annotated key. The
 * only constructor fills just the account reference, the amount and the notification details, and
 * hands the extended properties to RequestObject. With Gson's default settings, any field still
 * null is left out of the JSON. Amount is a String, so its format is whatever the caller passes.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Voucher extends RequestObject implements Serializable {
    /**
     * The first nine fields, from this one down to type, have setters but no constructor
     * parameter. A caller that needs them in the JSON must set each one before the object is
     * serialized.
     */
    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("ExpireDate")
    private String expireDate;

    @SerializedName("Id")
    private String id;

    @SerializedName("OneTimePin")
    private String oneTimePin;

    @SerializedName("Status")
    private String status;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("Type")
    private String type;

    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("Amount")
    private String amount;

    /**
     * Gson writes this as a nested JSON object under NotificationDetails. Java serialization of a
     * Voucher succeeds only if the object held here is serializable too.
     */
    @SerializedName("NotificationDetails")
    private NotificationDetails notificationDetails;


    /**
     * The argument order is accountReference, then amount, and both are Strings. Swapping them
     * still compiles and sends each value under the other's key.
     */
    public Voucher(List<ExtendedPropertie> extendedPropertieList, String accountReference, String amount, NotificationDetails notificationDetails) {
        super(extendedPropertieList);
        this.accountReference = accountReference;
        this.amount = amount;
        this.notificationDetails = notificationDetails;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public String getAmount() {
        return amount;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public NotificationDetails getNotificationDetails() {
        return notificationDetails;
    }

    public String getOneTimePin() {
        return oneTimePin;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotificationDetails(NotificationDetails notificationDetails) {
        this.notificationDetails = notificationDetails;
    }

    public void setOneTimePin(String oneTimePin) {
        this.oneTimePin = oneTimePin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
