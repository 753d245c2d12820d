/*
 * Represents a transaction record read from JSON: amount, bank, direction, reference, sender, id,
 * and process and expiry dates kept as strings. There is no declared constructor, so every field
 * starts null and is filled by Gson or by the setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelvonorTransactionDetails implements Serializable {

    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; since every field here carries it, none is skipped in
     * that mode either.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("Direction")
    @Expose
    private String direction;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("ProcessDate")
    @Expose
    private String processDate;
    @SerializedName("Reference")
    @Expose
    private String reference;
    @SerializedName("SenderName")
    @Expose
    private String senderName;
    /**
     * Kept as a String, so ids with leading zeros or letters come through unchanged.
     */
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    /**
     *
     * @return
     * The amount
     */
    public Double getAmount() {
        // May return null when the JSON had no Amount; unboxing that to double throws
        // NullPointerException.
        return amount;
    }

    /**
     *
     * @param amount
     * The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     *
     * @return
     * The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     *
     * @param bankName
     * The BankName
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     *
     * @return
     * The direction
     */
    public String getDirection() {
        return direction;
    }

    /**
     *
     * @param direction
     * The Direction
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     *
     * @return
     * The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     *
     * @param expiryDate
     * The ExpiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     *
     * @return
     * The processDate
     */
    public String getProcessDate() {
        return processDate;
    }

    /**
     *
     * @param processDate
     * The ProcessDate
     */
    public void setProcessDate(String processDate) {
        // Dates go in and out as text without any check of their format.
        this.processDate = processDate;
    }

    /**
     *
     * @return
     * The reference
     */
    public String getReference() {
        return reference;
    }

    /**
     *
     * @param reference
     * The Reference
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     *
     * @return
     * The senderName
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     *
     * @param senderName
     * The SenderName
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     *
     * @return
     * The transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     *
     * @param transactionId
     * The TransactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
