/*
 * Describes a change of payout frequency on an investment. It carries account and product details,
 * the current balance, and a label-and-value pair for both the current and the new frequency. Gson
 * writes each field under its capitalised key. The constructor passes the extended properties to
 * RequestObject and sets every field in one call.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestInvestPayoutChange extends RequestObject implements Serializable {

    /**
     * Gson writes this field under the exact key AcountReference. Changing the annotation text
     * changes the JSON key, whatever the field is called.
     */
    @SerializedName("AcountReference")
    private String acountReference;

    /**
     * BigDecimal keeps the balance exact, and Gson writes it as a JSON number.
     */
    @SerializedName("CurrentBalance")
    private BigDecimal currentBalance;

    /**
     * Each frequency is sent as a label paired with a value, one pair for the current frequency
     * and one for the new, so four strings describe the change.
     */
    @SerializedName("CurrentPayoutFrequencyLabel")
    private String CurrentPayoutFrequencyLabel;

    @SerializedName("CurrentPayoutFrequencyValue")
    private String CurrentPayoutFrequencyValue;

    @SerializedName("NewPayoutFrequencyLabel")
    private String NewPayoutFrequencyLabel;

    @SerializedName("NewPayoutFrequencyValue")
    private String NewPayoutFrequencyValue;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("ProductDescription")
    private String productDescription;

    @SerializedName("Status")
    private String status;

    @SerializedName("Term")
    private String term;

    /**
     * The arguments come in a different order from the fields. Term and status follow the
     * reference, then the four frequency strings, then product code, balance and description;
     * positional callers must keep this order.
     */
    public RequestInvestPayoutChange(List<ExtendedPropertie> extendedProperties, String acountReference, String term, String status, String currentPayoutFrequencyLabel, String currentPayoutFrequencyValue, String newPayoutFrequencyLabel, String newPayoutFrequencyValue, String productCode, BigDecimal currentBalance, String productDescription) {
        super(extendedProperties);

        this.acountReference = acountReference;
        this.term = term;
        this.status = status;
        this.CurrentPayoutFrequencyLabel = currentPayoutFrequencyLabel;
        this.CurrentPayoutFrequencyValue = currentPayoutFrequencyValue;
        this.NewPayoutFrequencyLabel = newPayoutFrequencyLabel;
        this.NewPayoutFrequencyValue = newPayoutFrequencyValue;
        this.productCode = productCode;
        this.currentBalance = currentBalance;
        this.productDescription = productDescription;
    }

    public String getAcountReference() {
        return this.acountReference;
    }

    public BigDecimal getCurrentBalance() {
        return this.currentBalance;
    }

    public String getCurrentPayoutFrequencyLabel() {
        return this.CurrentPayoutFrequencyLabel;
    }

    public String getCurrentPayoutFrequencyValue() {
        return this.CurrentPayoutFrequencyValue;
    }

    public String getNewPayoutFrequencyLabel() {
        return this.NewPayoutFrequencyLabel;
    }

    public String getNewPayoutFrequencyValue() {
        return this.NewPayoutFrequencyValue;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTerm() {
        return this.term;
    }

    public void setAcountReference(String acountReference) {
        this.acountReference = acountReference;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrentPayoutFrequencyLabel(String currentPayoutFrequencyLabel) {
        this.CurrentPayoutFrequencyLabel = currentPayoutFrequencyLabel;
    }

    public void setCurrentPayoutFrequencyValue(String currentPayoutFrequencyValue) {
        this.CurrentPayoutFrequencyValue = currentPayoutFrequencyValue;
    }

    public void setNewPayoutFrequencyLabel(String newPayoutFrequencyLabel) {
        this.NewPayoutFrequencyLabel = newPayoutFrequencyLabel;
    }

    public void setNewPayoutFrequencyValue(String newPayoutFrequencyValue) {
        this.NewPayoutFrequencyValue = newPayoutFrequencyValue;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
