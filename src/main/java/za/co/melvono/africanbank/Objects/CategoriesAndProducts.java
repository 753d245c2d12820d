/*
 * Holds one category-and-product record as five values that Gson maps to and from JSON under the
 * keys named in each @SerializedName, so the capitalised Java field names can change without
 * changing the wire format.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesAndProducts {

    @SerializedName("CategoryCode")
    @Expose
    private String CategoryCode;
    @SerializedName("CategoryName")
    @Expose
    private String CategoryName;
    @SerializedName("ProductCode")
    @Expose
    private String ProductCode;
    @SerializedName("ProductName")
    @Expose
    private String ProductName;
    @SerializedName("ProviderId")
    @Expose
    private int ProviderId;

    public String getCategoryCode() {
        return CategoryCode;
    }
    public String getCategoryName() {
        return CategoryName;
    }
    public String getProductCode() {
        return ProductCode;
    }
    public String getProductName() {
        return ProductName;
    }
    public int getProviderId() {
        return ProviderId;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }
    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }
    public void setProductName(String productName) {
        ProductName = productName;
    }
    public void setProviderId(int providerId) {
        ProviderId = providerId;
    }
}
