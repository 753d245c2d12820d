/*
 * Carries a product type, a product code, a cover amount and a premium amount, and Gson maps them
 * to capitalised JSON keys. InsuranceProductDetails keeps benefit and premium as strings, but here
 * the amounts are BigDecimal. A caller building this from that class must therefore parse those
 * strings first, and unparseable text throws NumberFormatException from the BigDecimal
 * constructor.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class InsuranceProductDetailsUpdateWorkflow implements Serializable
{
    @SerializedName("ProductType")
    private String ProductType;
    @SerializedName("ProductCode")
    private String ProductCode;
    /**
     * BigDecimal keeps the exact decimal value, so an amount such as 150.10 is stored without
     * binary floating-point rounding. Either amount can still be null if null is passed in or the
     * JSON omits it.
     */
    @SerializedName("CoverAmount")
    private BigDecimal CoverAmount;
    @SerializedName("PremiumAmount")
    private BigDecimal PremiumAmount;

    public InsuranceProductDetailsUpdateWorkflow(String ProductType, String ProductCode, BigDecimal CoverAmount, BigDecimal PremiumAmount) {
        this.ProductType = ProductType;
        this.ProductCode = ProductCode;
        this.CoverAmount = CoverAmount;
        this.PremiumAmount = PremiumAmount;
    }

    public BigDecimal getCoverAmount() {
        return CoverAmount;
    }

    public BigDecimal getPremiumAmount() {
        return PremiumAmount;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setCoverAmount(BigDecimal coverAmount) {
        CoverAmount = coverAmount;
    }

    public void setPremiumAmount(BigDecimal premiumAmount) {
        PremiumAmount = premiumAmount;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }
}
