/*
 * Carries an account reference plus arrears, instalment, outstanding capital, payment due date,
 * product and remaining term values, for Gson to serialize under the annotated keys. Every value
 * is a String, including the amounts and the date, so the caller handles all formatting.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestMileLinNew extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * The amounts are held as strings, not as BigDecimal as in other requests in this package, so
     * no arithmetic or scale rules apply to them here.
     */
    @SerializedName("Arrears")
    private String arrears;

    @SerializedName("Installment")
    private String installment;

    @SerializedName("OutstandingCapital")
    private String outstandingCapital;

    @SerializedName("PaymentDueDate")
    private String paymentDueDate;

    @SerializedName("Product")
    private String product;

    /**
     * The remaining term is a string too, and this class fixes no unit for it.
     */
    @SerializedName("RemainingTerm")
    private String remainingTerm;

    /**
     * Sets only the account reference; the other six fields stay null until they are set through
     * the setters.
     */
    public RequestMileLinNew(List<ExtendedPropertie> extendedProperties, String accRef) {
        super(extendedProperties);
        this.accountReference = accRef;
    }

    /**
     * Fills all seven fields in declaration order. They are all Strings, so misordered arguments
     * still compile and go out under the wrong keys.
     */
    public RequestMileLinNew(List<ExtendedPropertie> extendedProperties, String accountReference, String arrears, String installment, String outstandingCapital, String paymentDueDate, String product, String remainingTerm) {
        super(extendedProperties);
        this.accountReference = accountReference;
        this.arrears = arrears;
        this.installment = installment;
        this.outstandingCapital = outstandingCapital;
        this.paymentDueDate = paymentDueDate;
        this.product = product;
        this.remainingTerm = remainingTerm;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public String getArrears() {
        return arrears;
    }

    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public String getOutstandingCapital() {
        return outstandingCapital;
    }

    public void setOutstandingCapital(String outstandingCapital) {
        this.outstandingCapital = outstandingCapital;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getRemainingTerm() {
        return remainingTerm;
    }

    public void setRemainingTerm(String remainingTerm) {
        this.remainingTerm = remainingTerm;
    }
}
