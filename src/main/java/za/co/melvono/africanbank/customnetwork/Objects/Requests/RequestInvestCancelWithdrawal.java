/*
 * Collects the details of an investment withdrawal that is to be cancelled, for Gson to write as
 * JSON under capitalised keys. The constructor passes the extended properties to RequestObject and
 * sets every field, and the setters allow later changes. Only the amount is numeric; day counts,
 * rate and payout date are kept as strings and sent exactly as the caller supplies them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestInvestCancelWithdrawal extends RequestObject implements Serializable {

    @SerializedName("AccountKey")
    private String accountKey;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * BigDecimal holds the amount exactly, and Gson writes it as a JSON number. The other values
     * here are written as JSON strings.
     */
    @SerializedName("Amount")
    private BigDecimal amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("NoticeType")
    private String noticeType;

    /**
     * The count is held as text, so Gson writes it as a JSON string such as "32" rather than the
     * number 32.
     */
    @SerializedName("NumberOfDays")
    private String numberOfDays;

    @SerializedName("PayoutDate")
    private String payoutDate;

    @SerializedName("ProductName")
    private String productName;

    /**
     * The rate is kept as a string, so it reaches the JSON in whatever format the caller supplies,
     * with no rounding applied.
     */
    @SerializedName("Rate")
    private String rate;

    @SerializedName("SequenceNumber")
    private String sequenceNumber;

    /**
     * The argument order differs from the field order. accountNumber comes first, and accountKey,
     * productName, sequenceNumber and currency come after the rate, so positional callers must
     * follow this list rather than the fields.
     */
    public RequestInvestCancelWithdrawal(List<ExtendedPropertie> extendedProperties, String accountNumber, BigDecimal amount, String noticeType, String numberOfDays, String payoutDate, String rate, String accountKey, String productName, String sequenceNumber, String currency) {
        super(extendedProperties);

        this.accountNumber = accountNumber;
        this.amount = amount;
        this.noticeType = noticeType;
        this.numberOfDays = numberOfDays;
        this.payoutDate = payoutDate;
        this.rate = rate;
        this.accountKey = accountKey;
        this.productName = productName;
        this.sequenceNumber = sequenceNumber;
        this.currency = currency;

    }

    public String getAccountKey() {
        return this.accountKey;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getNoticeType() {
        return this.noticeType;
    }

    public String getNumberOfDays() {
        return this.numberOfDays;
    }

    public String getPayoutDate() {
        return this.payoutDate;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRate() {
        return this.rate;
    }

    public String getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNumberOfDays(String numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public void setPayoutDate(String payoutDate) {
        this.payoutDate = payoutDate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
