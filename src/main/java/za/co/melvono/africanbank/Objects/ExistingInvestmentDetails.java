/*
 * Holds one existing investment as an account reference and a product code, bound to the JSON keys
 * "AccountReference" and "ProductCode". It is Serializable, and both values are stored and
 * returned without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExistingInvestmentDetails implements Serializable {

    @SerializedName("AccountReference")
    private String AccountReference;
    @SerializedName("ProductCode")
    private String ProductCode;

    public ExistingInvestmentDetails (String AccountReference, String ProductCode) {
        this.AccountReference = AccountReference;
        this.ProductCode = ProductCode;
    }

    public String getAccountReference() { return AccountReference; }
    public String getProductCode() { return ProductCode; }

    public void setAccountReference (String AccountReference) { this.AccountReference = AccountReference; }
    public void setProductCode(String ProductCode) { this.ProductCode = ProductCode; }


}
