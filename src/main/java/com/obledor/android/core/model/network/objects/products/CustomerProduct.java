/*
 * Holds one customer product as it arrives in a JSON payload. Gson's SerializedName binds each
 * field to its wire key. Amounts, identifiers and numbers stay strings exactly as received. Type,
 * status and the two order values are nullable Integers, and the two flags are nullable Booleans.
 * Lists of products can be sorted by the order field through compareTo. The nested
 * CoreProductStatus enum turns an integer status code into a named constant and falls back to
 * INACTIVE for unknown codes. Serializable lets an instance be passed whole through Java
 * serialization.
 */
package com.obledor.android.core.model.network.objects.products;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerProduct implements Serializable, Comparable<CustomerProduct> {

    /**
     * Fixes the stream identity for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3611985962696042030L;

    @SerializedName("Name")
    private String name;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ProductDisplayName")
    private String productDisplayName;

    @SerializedName("OriginalName")
    private String originalName;

    @SerializedName("Id")
    private String id;

    @SerializedName("InternalId")
    private String internalId;

    @SerializedName("Number")
    private String number;

    @SerializedName("DisplayNumber")
    private String displayNumber;

    @SerializedName("ExternalNumber")
    private String externalNumber;

    @SerializedName("Balance")
    private String balance;

    /**
     * The field and its JSON key are both spelled avaibleBalance, while the full constructor names
     * the argument availableBalance; changing the key string would stop Gson from filling this
     * field.
     */
    @SerializedName("AvaibleBalance")
    private String avaibleBalance;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("ServiceFee")
    private String serviceFee;

    @SerializedName("Type")
    private Integer type;

    /**
     * ProductOrder and Order are separate keys filled independently, and only order takes part in
     * compareTo.
     */
    @SerializedName("ProductOrder")
    private Integer productOrder;

    /**
     * Both flags are wrapper Booleans that stay null when the key is absent, so unboxing
     * getDefault or getVisible in a condition throws NullPointerException in that case.
     */
    @SerializedName("IsDefault")
    private Boolean isDefault;

    @SerializedName("IsVisible")
    private Boolean isVisible;

    @SerializedName("RelatedAccount")
    private String relatedAccount;

    @SerializedName("Order")
    private Integer order;

    @SerializedName("BranchId")
    private String branchId;

    @SerializedName("Status")
    private Integer status;

    /**
     * Starts as an empty list, so an instance made through the no-arg constructor has a usable
     * list when the JSON omits the key; a null passed to the full constructor or the setter
     * replaces it.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("EntityId")
    private String entityId;

    /**
     * Gson uses a no-arg constructor when one exists, which is what lets the extendedProperties
     * initializer run during deserialization.
     */
    public CustomerProduct() {
    }

    /**
     * Sorts ascending by order: with orders 1 and 3, Integer.compareTo gives a negative result, so
     * the product with 1 comes first in Collections.sort. Both orders must be non-null or a
     * NullPointerException is thrown, and two products with equal order compare as 0 whatever
     * their other fields hold.
     */
    @Override
    public int compareTo(CustomerProduct product) {
        return this.order.compareTo(product.order);
    }

    public String getAvaibleBalance() {
        return avaibleBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this product.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getExternalNumber() {
        return externalNumber;
    }

    public String getId() {
        return id;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getProductDisplayName() {
        return productDisplayName;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductOrder() {
        return productOrder;
    }

    public String getRelatedAccount() {
        return relatedAccount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setAvaibleBalance(String avaibleBalance) {
        this.avaibleBalance = avaibleBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Keeps the given reference without copying; passing null makes getExtendedProperties return
     * null.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOrder(Integer productOrder) {
        this.productOrder = productOrder;
    }

    public void setRelatedAccount(String relatedAccount) {
        this.relatedAccount = relatedAccount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    /**
     * Prints every field, with strings quoted and the list rendered through its own toString;
     * balances and customerName appear in the output.
     */
    @Override
    public String toString() {
        return "CustomerProduct{" +
                "name='" + name + '\'' +
                ", productName='" + productName + '\'' +
                ", productDisplayName='" + productDisplayName + '\'' +
                ", originalName='" + originalName + '\'' +
                ", id='" + id + '\'' +
                ", internalId='" + internalId + '\'' +
                ", number='" + number + '\'' +
                ", displayNumber='" + displayNumber + '\'' +
                ", externalNumber='" + externalNumber + '\'' +
                ", balance='" + balance + '\'' +
                ", avaibleBalance='" + avaibleBalance + '\'' +
                ", currency='" + currency + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", type=" + type +
                ", productOrder=" + productOrder +
                ", isDefault=" + isDefault +
                ", isVisible=" + isVisible +
                ", relatedAccount='" + relatedAccount + '\'' +
                ", order=" + order +
                ", branchId='" + branchId + '\'' +
                ", status=" + status +
                ", extendedProperties=" + extendedProperties +
                ", customerName='" + customerName + '\'' +
                ", entityId='" + entityId + '\'' +
                '}';
    }

    /**
     * Assigns each argument to the same-named field, except availableBalance, which goes into
     * avaibleBalance; the list is kept by reference, so null here replaces the empty default.
     */
    public CustomerProduct(String name, String productName, String productDisplayName, String originalName, String id, String internalId, String number, String displayNumber, String externalNumber, String balance, String availableBalance, String currency, String serviceFee, Integer type, Integer productOrder, Boolean isDefault, Boolean isVisible, String relatedAccount, Integer order, String branchId, Integer status, List<ExtendedPropertie> extendedProperties, String customerName, String entityId) {
        this.name = name;
        this.productName = productName;
        this.productDisplayName = productDisplayName;
        this.originalName = originalName;
        this.id = id;
        this.internalId = internalId;
        this.number = number;
        this.displayNumber = displayNumber;
        this.externalNumber = externalNumber;
        this.balance = balance;
        this.avaibleBalance = availableBalance;
        this.currency = currency;
        this.serviceFee = serviceFee;
        this.type = type;
        this.productOrder = productOrder;
        this.isDefault = isDefault;
        this.isVisible = isVisible;
        this.relatedAccount = relatedAccount;
        this.order = order;
        this.branchId = branchId;
        this.status = status;
        this.extendedProperties = extendedProperties;
        this.customerName = customerName;
        this.entityId = entityId;
    }

    /**
     * Maps the integer codes 0 to 5 to named statuses; the status field itself remains an Integer
     * and can be converted through fromId.
     */
    public enum CoreProductStatus {
        INACTIVE(0),
        ACTIVE(1),
        NEW(2),
        SUSPENDED(3),
        DISABLED(4),
        CANCELED(5);

        /**
         * The code each constant is built with, returned by id.
         */
        private int mValue;

        CoreProductStatus(int val) {
            mValue = val;
        }

        /**
         * Scans the constants in declaration order and returns the one whose code equals val, for
         * example 3 gives SUSPENDED. Any unmatched code, such as 9 or -1, also yields INACTIVE, so
         * an unknown status cannot be told apart from code 0. Passing getStatus() unboxes it, so a
         * null status throws NullPointerException before the scan.
         */
        public static CoreProductStatus fromId(int val) {

            CoreProductStatus[] objEnumArray = values();

            for (CoreProductStatus status : objEnumArray) {
                if (status.id() == val)
                    return status;
            }

            return INACTIVE;
        }

        public int id() {
            return mValue;
        }
    }
}
