/*
 * Carries the fields of a card-payment request, which Gson exposes under the capitalized keys
 * given by SerializedName on each private field. The constructor takes the parent's
 * extended-properties list plus one argument per field and stores each unchanged. The getters and
 * setters do nothing else, so the object can be filled through the constructor or the setters in
 * any order. Several keys differ from the payment-add request: Amount rather than PaymentAmount,
 * PaymentTypeLabel rather than PayTypeLabel, and PaymentStartDate and PaymentEndDate rather than
 * StartDate and EndDate. Keys cannot be copied between the two classes.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Only Gson annotations are present. A Jackson mapper with default settings would take names from
 * the getters instead, so getFromAccountholder would give fromAccountholder rather than the Gson
 * key.
 */
public class RequestPaymentsCardNew extends RequestObject implements Serializable {

    @SerializedName("ToAccountNumber")
    private String ToAccountNumber;

    @SerializedName("FromAccountNumber")
    private String FromAccountNumber;

    @SerializedName("FromAccountType")
    private String FromAccountType;

    /**
     * The wire key is exactly the string in SerializedName, casing included, so the server
     * receives FromAccountholder with a lower-case h.
     */
    @SerializedName("FromAccountholder")
    private String FromAccountholder;

    @SerializedName("FromAccountBank")
    private String FromAccountBank;

    @SerializedName("FromAccountBranchCode")
    private String FromAccountBranchCode;

    /**
     * The amount is an exact BigDecimal, so a value such as 250.50 keeps both decimal places
     * rather than being rounded through a double.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Each Label and Value pair, here PaymentType, PaymentFrequency, SalaryDate and
     * SalaryFrequency, is two independent strings. Nothing keeps a label in step with its value.
     */
    @SerializedName("PaymentTypeLabel")
    private String PaymentTypeLabel;

    @SerializedName("PaymentTypeValue")
    private String PaymentTypeValue;

    @SerializedName("PaymentFrequencyLabel")
    private String PaymentFrequencyLabel;

    @SerializedName("PaymentFrequencyValue")
    private String PaymentFrequencyValue;

    /**
     * PaymentStartDate, PaymentEndDate and PaymentDate are three separate text keys. None is
     * derived from or checked against another.
     */
    @SerializedName("PaymentStartDate")
    private String PaymentStartDate;

    @SerializedName("PaymentEndDate")
    private String PaymentEndDate;

    /**
     * The count is sent as a JSON string, so "6" stays text and is not parsed here.
     */
    @SerializedName("NumberOfPayments")
    private String NumberOfPayments;

    @SerializedName("SalaryDateLabel")
    private String SalaryDateLabel;

    @SerializedName("SalaryDateValue")
    private String SalaryDateValue;

    @SerializedName("SalaryFrequencyLabel")
    private String SalaryFrequencyLabel;

    @SerializedName("SalaryFrequencyValue")
    private String SalaryFrequencyValue;

    @SerializedName("PaymentDate")
    private String PaymentDate;

    /**
     * Action is free text and is not checked against any set of values here.
     */
    @SerializedName("Action")
    private String Action;

    /**
     * The constructor takes 22 positional parameters, and only the list and the amount are not
     * Strings. Swapping two neighbouring strings, such as fromAccountBank and
     * fromAccountBranchCode, still compiles and moves the values to the wrong keys.
     */
    public RequestPaymentsCardNew(List<ExtendedPropertie> extendedProperties, String toAccountNumber,
                                  String fromAccountNumber, String fromAccountType,
                                  String fromAccountholder, String fromAccountBank,
                                  String fromAccountBranchCode, BigDecimal amount, String currency,
                                  String paymentTypeLabel, String paymentTypeValue,
                                  String paymentFrequencyLabel, String paymentFrequencyValue, String paymentStartDate,
                                  String paymentEndDate, String numberOfPayments, String salaryDateLabel,
                                  String salaryDateValue, String salaryFrequencyLabel,
                                  String salaryFrequencyValue, String paymentDate, String action) {
        // The parent constructor must run first. The list goes to it unchanged.
        super(extendedProperties);
        ToAccountNumber = toAccountNumber;
        FromAccountNumber = fromAccountNumber;
        FromAccountType = fromAccountType;
        FromAccountholder = fromAccountholder;
        FromAccountBank = fromAccountBank;
        FromAccountBranchCode = fromAccountBranchCode;
        // Stored by reference. BigDecimal is immutable, so the caller cannot change the stored
        // amount afterwards.
        Amount = amount;
        Currency = currency;
        PaymentTypeLabel = paymentTypeLabel;
        PaymentTypeValue = paymentTypeValue;
        PaymentFrequencyLabel = paymentFrequencyLabel;
        PaymentFrequencyValue = paymentFrequencyValue;
        PaymentStartDate = paymentStartDate;
        PaymentEndDate = paymentEndDate;
        NumberOfPayments = numberOfPayments;
        SalaryDateLabel = salaryDateLabel;
        SalaryDateValue = salaryDateValue;
        SalaryFrequencyLabel = salaryFrequencyLabel;
        SalaryFrequencyValue = salaryFrequencyValue;
        PaymentDate = paymentDate;
        Action = action;
    }


    /**
     * Getters carry no annotations. Renaming one does not change the Gson keys, which come only
     * from the fields.
     */
    public String getAction() {
        return Action;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getFromAccountBank() {
        return FromAccountBank;
    }

    public String getFromAccountBranchCode() {
        return FromAccountBranchCode;
    }

    public String getFromAccountNumber() {
        return FromAccountNumber;
    }

    public String getFromAccountType() {
        return FromAccountType;
    }

    public String getFromAccountholder() {
        return FromAccountholder;
    }

    public String getNumberOfPayments() {
        return NumberOfPayments;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public String getPaymentEndDate() {
        return PaymentEndDate;
    }

    public String getPaymentFrequencyLabel() {
        return PaymentFrequencyLabel;
    }

    public String getPaymentFrequencyValue() {
        return PaymentFrequencyValue;
    }

    public String getPaymentStartDate() {
        return PaymentStartDate;
    }

    public String getPaymentTypeLabel() {
        return PaymentTypeLabel;
    }

    public String getPaymentTypeValue() {
        return PaymentTypeValue;
    }

    public String getSalaryDateLabel() {
        return SalaryDateLabel;
    }

    public String getSalaryDateValue() {
        return SalaryDateValue;
    }

    public String getSalaryFrequencyLabel() {
        return SalaryFrequencyLabel;
    }

    public String getSalaryFrequencyValue() {
        return SalaryFrequencyValue;
    }

    public String getToAccountNumber() {
        return ToAccountNumber;
    }

    /**
     * Setters store whatever they receive, null included. With default settings Gson then leaves
     * that key out.
     */
    public void setAction(String action) {
        Action = action;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setFromAccountBank(String fromAccountBank) {
        FromAccountBank = fromAccountBank;
    }

    public void setFromAccountBranchCode(String fromAccountBranchCode) {
        FromAccountBranchCode = fromAccountBranchCode;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        FromAccountNumber = fromAccountNumber;
    }

    public void setFromAccountType(String fromAccountType) {
        FromAccountType = fromAccountType;
    }

    /**
     * This setter writes the field behind the FromAccountholder key. Its spelling follows the
     * field, not the other FromAccount names.
     */
    public void setFromAccountholder(String fromAccountholder) {
        FromAccountholder = fromAccountholder;
    }

    public void setNumberOfPayments(String numberOfPayments) {
        NumberOfPayments = numberOfPayments;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public void setPaymentEndDate(String paymentEndDate) {
        PaymentEndDate = paymentEndDate;
    }

    public void setPaymentFrequencyLabel(String paymentFrequencyLabel) {
        PaymentFrequencyLabel = paymentFrequencyLabel;
    }

    public void setPaymentFrequencyValue(String paymentFrequencyValue) {
        PaymentFrequencyValue = paymentFrequencyValue;
    }

    public void setPaymentStartDate(String paymentStartDate) {
        PaymentStartDate = paymentStartDate;
    }

    public void setPaymentTypeLabel(String paymentTypeLabel) {
        PaymentTypeLabel = paymentTypeLabel;
    }

    public void setPaymentTypeValue(String paymentTypeValue) {
        PaymentTypeValue = paymentTypeValue;
    }

    public void setSalaryDateLabel(String salaryDateLabel) {
        SalaryDateLabel = salaryDateLabel;
    }

    public void setSalaryDateValue(String salaryDateValue) {
        SalaryDateValue = salaryDateValue;
    }

    public void setSalaryFrequencyLabel(String salaryFrequencyLabel) {
        SalaryFrequencyLabel = salaryFrequencyLabel;
    }

    public void setSalaryFrequencyValue(String salaryFrequencyValue) {
        SalaryFrequencyValue = salaryFrequencyValue;
    }

    /**
     * Replacing the destination account number affects no other field. No source or destination
     * check is made here.
     */
    public void setToAccountNumber(String toAccountNumber) {
        ToAccountNumber = toAccountNumber;
    }
}
