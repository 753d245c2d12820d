/*
 * Holds the inputs of one calculation request as strings: amount, monthly amount thereafter,
 * product, product code, term, frequency and an optional current maturity date. Gson writes each
 * one under the capitalised JSON key given by @SerializedName. The extended properties list goes
 * to the RequestObject superclass. A caller builds one instance, adjusts it through the setters if
 * needed, and passes it on whole. Every value is a string, so the caller must format any number or
 * date before construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyInvestCalculator extends RequestObject implements Serializable {

    /**
     * Seven-value form that leaves currentMaturityDate null, so that key is left out of the JSON
     * unless setCurrentMaturityDate is called or Gson is set to serialize nulls. Every argument is
     * a String, so swapping two of them (for example term and frequency) compiles but sends the
     * wrong values.
     */
    public RequestApplyInvestCalculator(List<ExtendedPropertie> extendedProperties, String amount, String monthlyAmountThereafter, String product, String productCode, String term, String frequency) {
        super(extendedProperties);
        this.amount = amount;
        this.monthlyAmountThereafter = monthlyAmountThereafter;
        this.product = product;
        this.productCode = productCode;
        this.term = term;
        this.frequency = frequency;
    }

    /**
     * Only the eight-value constructor and its setter assign this field.
     */
    @SerializedName("CurrentMaturityDate")
    private String currentMaturityDate;

    /**
     * Each JSON key comes from its annotation, not the Java field name. Renaming a field leaves
     * the output unchanged, but editing an annotation string changes what is sent.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("MonthlyAmountThereafter")
    private String monthlyAmountThereafter;
    @SerializedName("Product")
    private String product;
    @SerializedName("ProductCode")
    private String productCode;
    @SerializedName("Term")
    private String term;
    @SerializedName("Frequency")
    private String frequency;


    public String getAmount() {
        return amount;
    }

    public String getCurrentMaturityDate() {
        return currentMaturityDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMonthlyAmountThereafter() {
        return monthlyAmountThereafter;
    }

    public String getProduct() {
        return product;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTerm() {
        return term;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrentMaturityDate(String currentMaturityDate) {
        this.currentMaturityDate = currentMaturityDate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMonthlyAmountThereafter(String monthlyAmountThereafter) {
        this.monthlyAmountThereafter = monthlyAmountThereafter;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * Takes the same arguments as the seven-value constructor, with the maturity date added last.
     */
    public RequestApplyInvestCalculator(List<ExtendedPropertie> extendedProperties, String amount, String monthlyAmountThereafter, String product, String productCode, String term, String frequency, String currentMaturityDate) {
        super(extendedProperties);
        this.amount = amount;
        this.monthlyAmountThereafter = monthlyAmountThereafter;
        this.product = product;
        this.productCode = productCode;
        this.term = term;
        this.frequency = frequency;
        this.currentMaturityDate = currentMaturityDate;
    }


}
