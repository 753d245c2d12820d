/*
 * Holds one product line from JSON with its name, id, item price, quantity and total price, each
 * exposed through a plain getter and setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValueAddProductFilter implements Serializable{
    /**
     * Prices are Strings and Quantity is a nullable Integer. No code here multiplies ItemPrice by
     * Quantity or checks TotalPrice against them, and each setter changes only its own field, so
     * callers must keep the three in step.
     */
    @SerializedName("TotalPrice")
    private String TotalPrice;
    @SerializedName("ItemPrice")
    private String ItemPrice;
    @SerializedName("Quantity")
    private Integer Quantity;
    @SerializedName("ProductName")
    private String ProductName;
    @SerializedName("ProductId")
    private String ProductId;

    public ValueAddProductFilter(String totalPrice, String itemPrice, Integer quantity, String productName, String productId) {
        TotalPrice = totalPrice;
        ItemPrice = itemPrice;
        Quantity = quantity;
        ProductName = productName;
        ProductId = productId;
    }

    public String getItemPrice() {
        return ItemPrice;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setItemPrice(String itemPrice) {
        ItemPrice = itemPrice;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Null and zero are both accepted as they are, and getQuantity returns the value unchanged.
     */
    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }
}
