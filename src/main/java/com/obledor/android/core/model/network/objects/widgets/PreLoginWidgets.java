/*
 * Models a widget as Gson reads it, keyed by capitalised names, with its account details in a
 * nested WidgetAccount. compareTo orders instances by their Order value, so Collections.sort on a
 * list of them yields ascending order. InputPreLoginWidgets reads these getters and the nested
 * account to build a request body.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreLoginWidgets implements Serializable, Comparable<PreLoginWidgets> {

    /**
     * A fixed serialVersionUID keeps earlier serialized widgets readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -370021718284224191L;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("IsVisibleInSystemWidget")
    private Boolean isVisibleInSystemWidget;
    @SerializedName("Name")
    private String name;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("WidgetAccount")
    private WidgetAccount widgetAccount;
    @SerializedName("IsVisibleInPreLogin")
    private Boolean isVisibleInPreLogin;
    @SerializedName("Image")
    private String image;

    /**
     * Leaves every field null, including widgetAccount, until Gson or the setters fill them.
     */
    public PreLoginWidgets() {
    }

    /**
     * Sorts in ascending order. For example, if this order is 3 and the other's is 1, then 1 > 3
     * fails and 1 < 3 holds, so the method returns 1 and this widget sorts after the other. Both
     * orders must be non-null, because comparing Integers with > and < unboxes them. Equal orders
     * return 0 even when other fields differ, so a TreeSet keeps only one of two widgets that
     * share an order.
     */
    @Override
    public int compareTo(PreLoginWidgets object) {
        if (object.getOrder() > getOrder()) {
            return -1;
        } else if (object.getOrder() < getOrder()) {
            return 1;
        }
        return 0;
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

    public Integer getType() {
        return type;
    }

    public Boolean getVisibleInPreLogin() {
        return isVisibleInPreLogin;
    }

    public Boolean getVisibleInSystemWidget() {
        return isVisibleInSystemWidget;
    }

    public WidgetAccount getWidgetAccount() {
        return widgetAccount;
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

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVisibleInPreLogin(Boolean visibleInPreLogin) {
        isVisibleInPreLogin = visibleInPreLogin;
    }

    public void setVisibleInSystemWidget(Boolean visibleInSystemWidget) {
        isVisibleInSystemWidget = visibleInSystemWidget;
    }

    public void setWidgetAccount(WidgetAccount widgetAccount) {
        this.widgetAccount = widgetAccount;
    }

    /**
     * The parameter order differs from the field order: isVisibleInPreLogin comes third, right
     * after isVisibleInSystemWidget, so check call sites when editing.
     */
    public PreLoginWidgets(Integer id, Boolean isVisibleInSystemWidget, Boolean isVisibleInPreLogin, String name, Integer order, Integer type, WidgetAccount widgetAccount, String image) {
        this.id = id;
        this.isVisibleInSystemWidget = isVisibleInSystemWidget;
        this.name = name;
        this.order = order;
        this.type = type;
        this.widgetAccount = widgetAccount;
        this.isVisibleInPreLogin = isVisibleInPreLogin;
        this.image = image;
    }
}
