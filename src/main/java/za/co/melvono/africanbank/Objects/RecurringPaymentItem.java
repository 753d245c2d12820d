/*
 * Describes one recurring payment as a result object: it hands its extended properties to
 * ResponseResultObject and keeps the payment's ids, beneficiary details, amount, currency,
 * statement text and schedule dates in its own fields. Gson binds each of these fields to a JSON
 * key through @SerializedName. The amount and every date are held as text, so no arithmetic,
 * currency handling or date ordering happens here; callers must parse them.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecurringPaymentItem extends ResponseResultObject implements Serializable {

    /**
     * A fixed key whose value equals this class's simple name. Because it is static, Gson leaves
     * it out of the JSON by default, and renaming the class does not change it.
     */
    public static final String RECURRING_PAYMENT_ITEM_TAG = "RecurringPaymentItem";

    public RecurringPaymentItem(List<ExtendedPropertie> extendedProperties, String id, String entryId, String beneficiaryNumber, String anaNumber, String beneficiaryName, String recurAmount, String currency, String stmtDescClient, String nextPayDate, String startDate, String endDate) {
        // Java requires the superclass constructor to run first, so the extended properties go
        // there before this class stores its own eleven values.
        super(extendedProperties);
        this.id = id;
        this.entryId = entryId;
        this.beneficiaryNumber = beneficiaryNumber;
        this.anaNumber = anaNumber;
        this.beneficiaryName = beneficiaryName;
        this.recurAmount = recurAmount;
        this.currency = currency;
        this.stmtDescClient = stmtDescClient;
        this.nextPayDate = nextPayDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getAnaNumber() {
        return anaNumber;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getId() {
        return id;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getRecurAmount() {
        return recurAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStmtDescClient() {
        return stmtDescClient;
    }

    public void setAnaNumber(String anaNumber) {
        this.anaNumber = anaNumber;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
    }

    public void setRecurAmount(String recurAmount) {
        this.recurAmount = recurAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStmtDescClient(String stmtDescClient) {
        this.stmtDescClient = stmtDescClient;
    }

    @SerializedName("Id")
    private String id;

    @SerializedName("EntryId")
    private String entryId;

    @SerializedName("BeneficiaryNumber")
    private String beneficiaryNumber;

    @SerializedName("AnaNumber")
    private String anaNumber;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    /**
     * The amount is a String, so a value such as 150.00 must be parsed, for example with
     * BigDecimal, before it is compared or summed. The caller must handle null and badly formed
     * text.
     */
    @SerializedName("RecurAmount")
    private String recurAmount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("StmtDescClient")
    private String stmtDescClient;

    /**
     * The three dates are independent strings. Nothing here checks that the start date comes
     * before the next payment date or before the end date.
     */
    @SerializedName("NextPayDate")
    private String nextPayDate;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;
}
