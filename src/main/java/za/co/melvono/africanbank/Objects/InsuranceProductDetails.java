/*
 * Describes one insurance product with its benefit, code, premium and type, which Gson fills from
 * JSON. It also holds a selection flag that has no @SerializedName, so Gson uses the field name
 * isSelected for it.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceProductDetails implements Serializable {
    @SerializedName("ProductBenefit")
    private String ProductBenefit;
    @SerializedName("ProductCode")
    private String ProductCode;
    @SerializedName("ProductPremium")
    private String ProductPremium;
    @SerializedName("ProductType")
    private String productType;
    /**
     * This starts as true for objects made with the constructor below. When Gson creates an
     * instance without a no-argument constructor it skips field initialisers, so the flag is false
     * unless the JSON supplies isSelected.
     */
    private boolean isSelected = true;

    /**
     * productType is not a parameter here, so it stays null until setProductType is called or the
     * JSON supplies ProductType.
     */
    public InsuranceProductDetails(String ProductBenefit, String ProductCode, String ProductPremium) {
        this.ProductBenefit = ProductBenefit;
        this.ProductCode = ProductCode;
        this.ProductPremium = ProductPremium;
    }

    public String getProductBenefit() {
        return ProductBenefit;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductPremium() {
        return ProductPremium;
    }

    public String getProductType() {
        return productType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setProductBenefit(String productBenefit) {
        ProductBenefit = productBenefit;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductPremium(String productPremium) {
        ProductPremium = productPremium;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
