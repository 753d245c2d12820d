/*
 * Builds the request body for a pre-login widget as a RequestObject subclass whose fields Gson
 * writes under capitalised keys. It flattens a PreLoginWidgets: id, name, type, order, both
 * visibility flags and image are copied from the widget itself, while account number, percentage
 * flag and percentage value come from its nested WidgetAccount. The two PreLoginWidgets
 * constructors differ only in what they pass to the RequestObject superclass, null or the given
 * extended properties. The long constructor takes every value directly.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InputPreLoginWidgets extends RequestObject implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across compatible field
     * changes, and changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 5666486807916613588L;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("IsVisibleInSystemWidget")
    private Boolean isVisibleInSystemWidget;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("IsPercentage")
    private Boolean isPercentage;
    @SerializedName("ValueForPercentage")
    private Double valueForPercentage;
    @SerializedName("IsVisibleInPreLogin")
    private Boolean isVisibleInPreLogin;
    @SerializedName("Image")
    private String image;

    /**
     * Passes null extended properties to RequestObject and leaves every field null until a setter
     * assigns it.
     */
    public InputPreLoginWidgets() {
        super(null);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * The getter and setter names drop the "is" of the field name, but the JSON key keeps it as
     * "IsPercentage".
     */
    public Boolean getPercentage() {
        return isPercentage;
    }

    public Integer getType() {
        return type;
    }

    public Double getValueForPercentage() {
        return valueForPercentage;
    }

    public Boolean getVisibleInPreLogin() {
        return isVisibleInPreLogin;
    }

    public Boolean getVisibleInSystemWidget() {
        return isVisibleInSystemWidget;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentage(Boolean percentage) {
        isPercentage = percentage;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValueForPercentage(Double valueForPercentage) {
        this.valueForPercentage = valueForPercentage;
    }

    public void setVisibleInPreLogin(Boolean visibleInPreLogin) {
        isVisibleInPreLogin = visibleInPreLogin;
    }

    public void setVisibleInSystemWidget(Boolean visibleInSystemWidget) {
        isVisibleInSystemWidget = visibleInSystemWidget;
    }

    @Override
    public String toString() {
        // Prints only this class's fields. It does not call super.toString, so the extended
        // properties held by RequestObject are not shown.
        return "InputPreLoginWidgets{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", order=" + order +
                ", isVisibleInSystemWidget=" + isVisibleInSystemWidget +
                ", isVisibleInPreLogin=" + isVisibleInPreLogin +
                ", accountNumber='" + accountNumber + '\'' +
                ", isPercentage=" + isPercentage +
                ", valueForPercentage=" + valueForPercentage +
                ", image='" + image + '\'' +
                '}';
    }
    /**
     * Copies a widget with null extended properties. Both widget and its WidgetAccount must be
     * non-null, because getWidgetAccount() is dereferenced three times and a widget without an
     * account throws NullPointerException.
     */
    public InputPreLoginWidgets(PreLoginWidgets widget) {
        super(null);
        this.id = widget.getId();
        this.name = widget.getName();
        this.type = widget.getType();
        this.order = widget.getOrder();
        this.isVisibleInSystemWidget = widget.getVisibleInSystemWidget();
        // Only the account number, the percentage flag and the percentage value are taken from the
        // account. Its name, balance, percentage figure, currency and removal flag are left out of
        // the request.
        this.accountNumber = widget.getWidgetAccount().getAccountNumber();
        this.isPercentage = widget.getWidgetAccount().getPercentage();
        this.valueForPercentage = widget.getWidgetAccount().getValueForPercentage();
        this.isVisibleInPreLogin = widget.getVisibleInPreLogin();
        this.image = widget.getImage();
    }

    /**
     * Does the same field-by-field copy as the single-argument constructor and has the same
     * non-null account requirement, but forwards extendedProperties to RequestObject.
     */
    public InputPreLoginWidgets(PreLoginWidgets widget, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.id = widget.getId();
        this.name = widget.getName();
        this.type = widget.getType();
        this.order = widget.getOrder();
        this.isVisibleInSystemWidget = widget.getVisibleInSystemWidget();
        this.accountNumber = widget.getWidgetAccount().getAccountNumber();
        this.isPercentage = widget.getWidgetAccount().getPercentage();
        this.valueForPercentage = widget.getWidgetAccount().getValueForPercentage();
        this.isVisibleInPreLogin = widget.getVisibleInPreLogin();
        this.image = widget.getImage();
    }

    /**
     * The parameters differ in order from the field declarations, because both visibility flags
     * come before accountNumber. Swapping two adjacent Boolean arguments still compiles, so check
     * the order at each call site.
     */
    public InputPreLoginWidgets(List<ExtendedPropertie> extendedProperties, Integer id, String name, Integer type, Integer order, Boolean isVisibleInSystemWidget, Boolean isVisibleInPreLogin, String accountNumber, Boolean isPercentage, Double valueForPercentage, String image) {
        super(extendedProperties);
        this.id = id;
        this.name = name;
        this.type = type;
        this.order = order;
        this.isVisibleInSystemWidget = isVisibleInSystemWidget;
        this.isVisibleInPreLogin = isVisibleInPreLogin;
        this.accountNumber = accountNumber;
        this.isPercentage = isPercentage;
        this.valueForPercentage = valueForPercentage;
        this.image = image;
    }
}
