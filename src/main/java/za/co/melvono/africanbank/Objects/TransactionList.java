/*
 * Represents one account transaction read by Gson from the JSON keys named in its @SerializedName
 * annotations, and extends ResponseResultObject, so it also carries extended properties. Every
 * value, including the amount and the dates, is kept as a string exactly as received. Its natural
 * ordering sorts newest first by date text and breaks ties by transaction number, so a list sorted
 * with Collections.sort comes out with the latest entry at the top. Because both keys are compared
 * as text, the order is chronological only when all dates share one fixed-width,
 * most-significant-first format.
 */
package za.co.melvono.africanbank.Objects;

import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionList extends ResponseResultObject implements Serializable, Comparable<TransactionList> {

    @SerializedName("ProcessDate")
    private String processDate;

    @SerializedName("ProcessedDate")
    private String processedDate;

    @SerializedName("ValueDate")
    private String valueDate;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("TransactionNumber")
    private String transactionNumber;

    @SerializedName("Description")
    private String description;

    @SerializedName("SystemNarration")
    private String systemNarration;

    @SerializedName("LoanReference")
    private String loanReference;

    @SerializedName("MethodName")
    private String methodName;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("Sign")
    private String sign;

    public TransactionList(List<ExtendedPropertie> extendedProperties, String processDate, String processedDate, String valueDate, String amount,
                           String transactionNumber, String description, String systemNarration, String loanReference, String methodName, String transactionType, String accountNumber, String sign) {
        // The extended properties go to the superclass constructor, which Java requires to run
        // before any field here is assigned.
        super(extendedProperties);
        this.processDate = processDate;
        this.processedDate = processedDate;
        this.valueDate = valueDate;
        this.amount = amount;
        this.transactionNumber = transactionNumber;
        this.description = description;
        this.systemNarration = systemNarration;
        this.loanReference = loanReference;
        this.methodName = methodName;
        this.transactionType = transactionType;
        this.accountNumber = accountNumber;
        this.sign = sign;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getSystemNarration() {
        return systemNarration;
    }

    public String getLoanReference() {
        return loanReference;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getSign() {
        return sign;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSystemNarration(String systemNarration) {
        this.systemNarration = systemNarration;
    }

    public void setLoanReference(String loanReference) {
        this.loanReference = loanReference;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    // Descending by date; equal dates fall back to descending transaction number.
    @Override
    public int compareTo(TransactionList o) {

        int result = 0;

        // Each item's date key is its ValueDate, or its ProcessDate when ValueDate is null; items
        // with neither date sort last.
        String otherDate = dateKey(o);
        String thisDate = dateKey(this);
        if (otherDate != null && thisDate != null) {

            // The operands are reversed to get descending order: with this key "0215" and the
            // other "0214", "0214".compareTo("0215") is negative, so this item sorts ahead of the
            // older one.
            result = otherDate.compareTo(thisDate);
        } else {

            // An item without a date sorts after one with a date.
            result = (otherDate == null ? 0 : 1) - (thisDate == null ? 0 : 1);

        }


        // The transaction number only decides when the dates compare equal or both are missing.
        if (result == 0) {


            // If either number is null or empty the result stays 0, so such items count as equal
            // and keep their incoming order under a stable sort such as Collections.sort.
            if (!TextUtils.isEmpty(o.getTransactionNumber()) && !TextUtils.isEmpty(this.getTransactionNumber())) {

                // Also compared as text and reversed: this "9" against the other "10" gives
                // "10".compareTo("9") < 0, so "9" sorts before "10" rather than in numeric order.
                result = o.getTransactionNumber().compareTo(this.getTransactionNumber());
            }

        }

        return result;
    }

    /**
     * Only null triggers the fallback; an empty ValueDate is still used as the key and sorts below
     * any non-empty date.
     */
    private static String dateKey(TransactionList t) {
        return t.getValueDate() != null ? t.getValueDate() : t.getProcessDate();
    }

}
