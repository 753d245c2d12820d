/*
 * Holds one labelled value attached to a cart transaction item: the owning item's UUID, a
 * ContactDetailValueId number, the label text and description, a customer-visibility flag and a
 * label type code. Gson fills these entries by key when it decodes the Values array of
 * CartTransactionItem, and that class's toString prints each entry through this one. No
 * serialVersionUID is declared, so Java serialization derives one from the class structure.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CartTransactionItemValues implements Serializable {

    @SerializedName("CartTransactionItemId")
    private UUID cartTransactionItemId;

    @SerializedName("ContactDetailValueId")
    private Integer contactDetailValueId;

    @SerializedName("LabelValue")
    private String labelValue;

    @SerializedName("TransactionLabelDescription")
    private String transactionLabelDescription;

    /**
     * A boxed Boolean that is null when the key is absent, so handle null explicitly before
     * deciding visibility instead of unboxing.
     */
    @SerializedName("CustomerVisible")
    private Boolean customerVisible;

    /**
     * Like the other boxed fields, this stays null when its key is absent, and toString prints it
     * unquoted.
     */
    @SerializedName("LabelTypeId")
    private Integer labelTypeId;

    /**
     * Stores all six arguments in order, keeping null Integer, Boolean or UUID arguments as given.
     */
    public CartTransactionItemValues(UUID cartTransactionItemId, Integer contactDetailValueId, String labelValue, String transactionLabelDescription, Boolean customerVisible, Integer labelTypeId) {
        this.cartTransactionItemId = cartTransactionItemId;
        this.contactDetailValueId = contactDetailValueId;
        this.labelValue = labelValue;
        this.transactionLabelDescription = transactionLabelDescription;
        this.customerVisible = customerVisible;
        this.labelTypeId = labelTypeId;
    }

    public UUID getCartTransactionItemId() {
        return cartTransactionItemId;
    }

    public Integer getContactDetailValueId() {
        return contactDetailValueId;
    }

    public Boolean getCustomerVisible() {
        return customerVisible;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    public void setCartTransactionItemId(UUID cartTransactionItemId) {
        this.cartTransactionItemId = cartTransactionItemId;
    }

    public void setContactDetailValueId(Integer contactDetailValueId) {
        this.contactDetailValueId = contactDetailValueId;
    }

    public void setCustomerVisible(Boolean customerVisible) {
        this.customerVisible = customerVisible;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }

    /**
     * Label text is quoted but not escaped, so a label holding a quote or a newline changes the
     * shape of the printed line.
     */
    @Override
    public String toString() {
        return "CartTransactionItemValues{" +
                "cartTransactionItemId=" + cartTransactionItemId +
                ", contactDetailValueId=" + contactDetailValueId +
                ", labelValue='" + labelValue + '\'' +
                ", transactionLabelDescription='" + transactionLabelDescription + '\'' +
                ", customerVisible=" + customerVisible +
                ", labelTypeId=" + labelTypeId +
                '}';
    }
}
