/*
 * Holds the values for a value-added categories request as seven strings: product name, max and
 * min value, sort type, cash-to-client, amount and category id. Its only constructor takes no
 * extended properties, so RequestObject's no-argument constructor runs implicitly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestValueAddedCategories  extends RequestObject implements Serializable {

    @SerializedName("ProductName")
    private String ProductName;

    /**
     * MaxValue and MinValue are strings, so no numeric comparison is done here; a caller can pass
     * a min above the max and it is sent unchanged.
     */
    @SerializedName("MaxValue")
    private String MaxValue;

    @SerializedName("MinValue")
    private String MinValue;

    @SerializedName("SortType")
    private String SortType;

    @SerializedName("CashToClient")
    private String CashToClient;

    @SerializedName("Amount")
    private String Amount;

    @SerializedName("CategoryId")
    private String CategoryId;

    public String getAmount() {
        return Amount;
    }

    public String getCashToClient() {
        return CashToClient;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getSortType() {
        return SortType;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCashToClient(String cashToClient) {
        CashToClient = cashToClient;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSortType(String sortType) {
        SortType = sortType;
    }

    /**
     * The parameters share the field names, so each assignment needs this. to reach the field;
     * without it the parameter would be assigned to itself and the field left null. Seven strings
     * in a row also means a misordered call, such as MaxValue and MinValue swapped, still
     * compiles.
     */
    public RequestValueAddedCategories(String ProductName,
                                       String MaxValue, String MinValue,
                                       String SortType, String CashToClient,
                                       String Amount, String CategoryId) {

        this.ProductName = ProductName;
        this.MaxValue = MaxValue;
        this.MinValue = MinValue;
        this.SortType = SortType;
        this.CashToClient = CashToClient;
        this.Amount = Amount;
        this.CategoryId =CategoryId;
    }
}
