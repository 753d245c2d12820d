/*
 * Represents one pending break entry for an account, read from a JSON response and built on the
 * shared ResponseResultObject base, whose extended properties go through the super constructor.
 * Money and term values are BigDecimal, while the reference, status, product, due date and id are
 * strings passed through unchanged. The candidate months come as a list of strings. Apart from
 * super(extendedProperties), every member here is a plain getter or setter with no checks or
 * conversions.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PendingBreak extends ResponseResultObject implements Serializable {

    @SerializedName("AccountReference")
    private String AccountReference;
    @SerializedName("Status")
    private String Status;
    @SerializedName("Product")
    private String Product;
    /**
     * BigDecimal lets Gson read JSON numbers such as 1234.56 exactly, with no binary
     * floating-point rounding, and this applies to every amount field below.
     */
    @SerializedName("Instalment")
    private BigDecimal Instalment;
    @SerializedName("OutstandingCapital")
    private BigDecimal OutstandingCapital;
    /**
     * The term is a BigDecimal as well, so a whole number of months compares correctly with
     * compareTo, while equals also compares scale: 12 and 12.0 are unequal under equals.
     */
    @SerializedName("RemainingTerm")
    private BigDecimal RemainingTerm;
    @SerializedName("Arrears")
    private BigDecimal Arrears;
    @SerializedName("Balance")
    private BigDecimal Balance;
    @SerializedName("PaymentDueDate")
    private String PaymentDueDate;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and the setter and
     * constructor accept only that type.
     */
    @SerializedName("PossibleBreakMonths")
    private ArrayList<String> PossibleBreakMonths;
    @SerializedName("Id")
    private String Id;

    /**
     * Fields are assigned by position; adjacent BigDecimal arguments such as arrears and balance
     * can be swapped without a compile error.
     */
    public PendingBreak(
            List<ExtendedPropertie> extendedProperties, String accountReference,
            String status, String product, BigDecimal instalment, BigDecimal outstandingCapital, BigDecimal remainingTerm,
            BigDecimal arrears, BigDecimal balance, String paymentDueDate, ArrayList<String> possibleBreakMonths, String id) {
        // Must stay first, as Java requires, and hands the extended properties to the base class,
        // which stores them rather than this class.
        super(extendedProperties);
        AccountReference = accountReference;
        Status = status;
        Product = product;
        Instalment = instalment;
        OutstandingCapital = outstandingCapital;
        RemainingTerm = remainingTerm;
        Arrears = arrears;
        Balance = balance;
        PaymentDueDate = paymentDueDate;
        PossibleBreakMonths = possibleBreakMonths;
        Id = id;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public BigDecimal getArrears() {
        return Arrears;
    }

    public BigDecimal getBalance() {
        return Balance;
    }

    public String getId() {
        return Id;
    }

    public BigDecimal getInstalment() {
        return Instalment;
    }

    public BigDecimal getOutstandingCapital() {
        return OutstandingCapital;
    }

    public String getPaymentDueDate() {
        return PaymentDueDate;
    }

    /**
     * Returns the stored list directly, so changes made by the caller are also seen by this
     * object.
     */
    public ArrayList<String> getPossibleBreakMonths() {
        return PossibleBreakMonths;
    }

    public String getProduct() {
        return Product;
    }

    public BigDecimal getRemainingTerm() {
        return RemainingTerm;
    }

    public String getStatus() {
        return Status;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setArrears(BigDecimal arrears) {
        Arrears = arrears;
    }

    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInstalment(BigDecimal instalment) {
        Instalment = instalment;
    }

    public void setOutstandingCapital(BigDecimal outstandingCapital) {
        OutstandingCapital = outstandingCapital;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        PaymentDueDate = paymentDueDate;
    }

    public void setPossibleBreakMonths(ArrayList<String> possibleBreakMonths) {
        PossibleBreakMonths = possibleBreakMonths;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setRemainingTerm(BigDecimal remainingTerm) {
        RemainingTerm = remainingTerm;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
