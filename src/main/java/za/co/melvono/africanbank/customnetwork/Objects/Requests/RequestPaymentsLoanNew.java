/*
 * Collects a full loan payment instruction: target and source account details, amount and
 * currency, the chosen payment type and frequency, dates and count, the client's salary date and
 * frequency, an action and a token. The constructor copies every argument into the field of the
 * same name, and Gson sends each under the matching key. With 22 positional values after the
 * extended properties, most of them Strings, two swapped arguments of the same type still compile,
 * so call sites must follow the declared order exactly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Loan payment request. It carries the same fields as RequestPaymentsCardNew, in the same
 * argument order, plus the authentication token.
 */
public class RequestPaymentsLoanNew extends RequestObject implements Serializable {

    @SerializedName("ToAccountNumber")
    private String ToAccountNumber;

    @SerializedName("FromAccountNumber")
    private String FromAccountNumber;

    @SerializedName("FromAccountType")
    private String FromAccountType;

    @SerializedName("FromAccountholder")
    private String FromAccountholder;

    @SerializedName("FromAccountBank")
    private String FromAccountBank;

    @SerializedName("FromAccountBranchCode")
    private String FromAccountBranchCode;

    /**
     * BigDecimal keeps the exact decimal amount given, unlike the Double amounts used by the
     * money-send requests.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Payment type, payment frequency, salary date and salary frequency each travel as a label
     * plus a value; the two halves are set independently, so nothing here keeps them consistent.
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
     * Dates and the payment count are Strings, so their format is whatever the caller produces; no
     * parsing or checking happens here.
     */
    @SerializedName("PaymentStartDate")
    private String PaymentStartDate;

    @SerializedName("PaymentEndDate")
    private String PaymentEndDate;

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

    @SerializedName("Action")
    private String Action;

    @SerializedName("Token")
    private String Token;

    /**
     * Plain field-by-field copy with no validation; null for any argument leaves that field null.
     */
    public RequestPaymentsLoanNew(List<ExtendedPropertie> extendedProperties, String toAccountNumber, String fromAccountNumber, String fromAccountType, String fromAccountholder, String fromAccountBank, String fromAccountBranchCode, BigDecimal amount, String currency, String paymentTypeLabel, String paymentTypeValue, String paymentFrequencyLabel, String paymentFrequencyValue, String paymentStartDate, String paymentEndDate, String numberOfPayments, String salaryDateLabel, String salaryDateValue, String salaryFrequencyLabel, String salaryFrequencyValue, String paymentDate, String action, String token) {
        super(extendedProperties);
        ToAccountNumber = toAccountNumber;
        FromAccountNumber = fromAccountNumber;
        FromAccountType = fromAccountType;
        FromAccountholder = fromAccountholder;
        FromAccountBank = fromAccountBank;
        FromAccountBranchCode = fromAccountBranchCode;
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
        Token = token;
    }
}
