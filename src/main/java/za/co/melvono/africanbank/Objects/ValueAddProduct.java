/*
 * Describes one value-added product read from JSON and defines its identity by ProductID alone,
 * ignoring case, so instances can be matched or de-duplicated in lists, sets and maps. Price is a
 * String and CategoryID a nullable Integer, and neither takes part in equality.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValueAddProduct implements Serializable {
    @SerializedName("CategoryID")
    private Integer CategoryID;
    @SerializedName("Price")
    private String Price;
    @SerializedName("ProductSKU")
    private String ProductSKU;
    @SerializedName("ProductDescription")
    private String ProductDescription;
    @SerializedName("ProductName")
    private String ProductName;
    @SerializedName("ProductID")
    private String ProductID;
    @SerializedName("ServiceProvider")
    private String ServiceProvider;

    public ValueAddProduct(Integer categoryID, String price, String productSKU, String productDescription, String productName, String productID, String serviceProvider) {
        CategoryID = categoryID;
        Price = price;
        ProductSKU = productSKU;
        ProductDescription = productDescription;
        ProductName = productName;
        ProductID = productID;
        ServiceProvider = serviceProvider;
    }

    /**
     * Two products are equal when their ProductID values match, ignoring case. hashCode is
     * derived from the case-folded ProductID, so equal products land in the same hash bucket.
     * Throws NullPointerException if this product's ProductID is null.
     */
    @Override
    public boolean equals(Object o) {
        // Null and foreign types are rejected before the same-instance shortcut. The final
        // comparison calls methods on this object's ProductID, while a null ProductID on the other
        // object simply yields false.
        if (o == null) {
            return  false;
        }
        if(!(o instanceof ValueAddProduct)) {
            return false;
        }
        if(o == this) {
            return true;
        }
        final ValueAddProduct amountVAP = (ValueAddProduct) o;
        return ProductID.equalsIgnoreCase(amountVAP.ProductID);
    }

    @Override
    public int hashCode() {
        // A null ID hashes to 0, so hashCode does not throw here, though equals on such an object
        // does.
        if (ProductID == null) {
            return 0;
        }
        int h = 0;
        // Walks the string by code point, advancing i by 2 for a surrogate pair and by 1
        // otherwise, and folds each code point through upper then lower case. For example, "AB"
        // gives 97, then 31 * 97 + 98 = 3105, the same result as "ab".
        for (int i = 0; i < ProductID.length(); ) {
            int cp = ProductID.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    public Integer getCategoryID() {
        return CategoryID;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductSKU() {
        return ProductSKU;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public void setCategoryID(Integer categoryID) {
        CategoryID = categoryID;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductSKU(String productSKU) {
        ProductSKU = productSKU;
    }

    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }
}
