/*
 * Carries the fields of one break-activation request as plain Strings, ready for Gson to turn into
 * JSON under the exact key names given in each @SerializedName annotation. The constructor hands
 * the extended-property list to the RequestObject parent and stores every other value as passed.
 * The getters and setters only read and replace those fields. Nothing is parsed, checked or
 * converted here, so the request carries whatever text the caller supplied.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestActivateBreakNew extends RequestObject implements Serializable {



    /**
     * The annotation fixes the JSON key, so renaming the Java field is harmless but changing the
     * quoted string changes what the server receives.
     */
    @SerializedName("AccountReference")
    private String AccountReference;
    /**
     * Amounts such as arrears, installment and outstanding capital are kept as text, so their
     * formatting reaches the JSON unchanged, for example whether a caller passes "1500" or "1
     * 500.00".
     */
    @SerializedName("Arrears")
    private String Arrears;
    /**
     * Label and value are stored as two independent fields, and nothing here keeps them
     * consistent; a caller that changes one through its setter must change the other itself.
     */
    @SerializedName("BreakMonthLabel")
    private String BreakMonthLabel;
    @SerializedName("BreakMonthValue")
    private String BreakMonthValue;
    @SerializedName("Currency")
    private String Currency;
    /**
     * Dates are Strings with no parsing, so their format is whatever the caller builds.
     */
    @SerializedName("EndDate")
    private String EndDate;
    @SerializedName("Installment")
    private String Installment;
    @SerializedName("OutstandingCapital")
    private String OutstandingCapital;
    @SerializedName("PaymentDueDate")
    private String PaymentDueDate;
    @SerializedName("Product")
    private String Product;
    @SerializedName("RemainingTerm")
    private String RemainingTerm;
    @SerializedName("StartDate")
    private String StartDate;

    /**
     * All twelve values after the list are Strings, so arguments passed in the wrong order still
     * compile and land in the wrong JSON keys; the expected order is the alphabetical order of the
     * fields above.
     */
    public RequestActivateBreakNew(List<ExtendedPropertie> extendedPropertie,
                                   String accountReference,
                                   String arrears,
                                   String breakMonthLabel,
                                   String breakMonthValue,
                                   String currency,
                                   String endDate,
                                   String installment,
                                   String outstandingCapital,
                                   String paymentDueDate,
                                   String product,
                                   String remainingTerm,
                                   String startDate)
    {
        super(extendedPropertie);
        this.AccountReference = accountReference;
        this.Arrears = arrears;
        this.BreakMonthLabel = breakMonthLabel;
        this.BreakMonthValue = breakMonthValue;
        this.Currency = currency;
        this.EndDate = endDate;
        this.Installment =  installment;
        this.OutstandingCapital = outstandingCapital;
        this.PaymentDueDate = paymentDueDate;
        this.Product = product;
        this.RemainingTerm = remainingTerm;
        this.StartDate = startDate;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getArrears() {
        return Arrears;
    }

    public String getBreakMonthLabel() {
        return BreakMonthLabel;
    }

    public String getBreakMonthValue() {
        return BreakMonthValue;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getInstallment() {
        return Installment;
    }

    public String getOutstandingCapital() {
        return OutstandingCapital;
    }

    public String getPaymentDueDate() {
        return PaymentDueDate;
    }

    public String getProduct() {
        return Product;
    }

    public String getRemainingTerm() {
        return RemainingTerm;
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Setters accept null, and with Gson's default settings a null field is left out of the JSON
     * rather than written as null.
     */
    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setArrears(String arrears) {
        Arrears = arrears;
    }

    public void setBreakMonthLabel(String breakMonthLabel) {
        BreakMonthLabel = breakMonthLabel;
    }

    public void setBreakMonthValue(String breakMonthValue) {
        BreakMonthValue = breakMonthValue;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setInstallment(String installment) {
        Installment = installment;
    }

    public void setOutstandingCapital(String outstandingCapital) {
        OutstandingCapital = outstandingCapital;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        PaymentDueDate = paymentDueDate;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setRemainingTerm(String remainingTerm) {
        RemainingTerm = remainingTerm;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
