/*
 * Request body naming a product and a capital amount for an offer lookup, serialised under the
 * ProductCode and Capital keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductOfferRequest implements Serializable{

    public ProductOfferRequest() {
    }

    @SerializedName("Capital")
    private Double Capital;
    @SerializedName("ProductCode")
    private String ProductCode;

    public Double getCapital() {
        return Capital;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setCapital(Double capital) {
        Capital = capital;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    /**
     * The capital arrives as text and is parsed with Double.valueOf, so "1500.50" becomes 1500.5.
     * Non-numeric text throws NumberFormatException, and null throws NullPointerException.
     */
    public ProductOfferRequest(String productCode, String capital) {
        ProductCode = productCode;
        Capital = Double.valueOf(capital);
    }
}
