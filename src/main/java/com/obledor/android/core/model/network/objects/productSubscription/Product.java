/*
 * Describes a product as Gson maps it from JSON: its id, product type id, process type id, and
 * three flags from AllowMultiple, RequireSession and PersistTempData. It is not a
 * ResponseResultObject, so it carries no extended property list. All fields are boxed, so any
 * missing key leaves its field null.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("AllowMultiple")
    private Boolean allowMultiple;
    @SerializedName("RequireSession")
    private Boolean requireSession;
    /**
     * processTypeId has the same key and Integer type as FlowDefinition's field, so the two can be
     * matched. Use equals rather than ==: two separately parsed Integer values of 200 are usually
     * distinct objects, so == gives false outside the cached range of -128 to 127.
     */
    @SerializedName("ProcessTypeId")
    private Integer processTypeId;
    @SerializedName("ProductTypeId")
    private Integer productTypeId;
    @SerializedName("PersistTempData")
    private Boolean persistTempData;

    public Product(Integer id, Boolean allowMultiple, Boolean requireSession, Integer processTypeId, Integer productTypeId, Boolean persistTempData) {
        this.id = id;
        this.allowMultiple = allowMultiple;
        this.requireSession = requireSession;
        this.processTypeId = processTypeId;
        this.productTypeId = productTypeId;
        this.persistTempData = persistTempData;
    }

    /**
     * A null here, from an absent AllowMultiple key, throws NullPointerException if unboxed
     * directly, as does a null from the other two flag getters.
     */
    public Boolean getAllowMultiple() {
        return allowMultiple;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getPersistTempData() {
        return persistTempData;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public Boolean getRequireSession() {
        return requireSession;
    }

    public void setAllowMultiple(Boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPersistTempData(Boolean persistTempData) {
        this.persistTempData = persistTempData;
    }

    public void setProcessTypeId(Integer processTypeId) {
        this.processTypeId = processTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setRequireSession(Boolean requireSession) {
        this.requireSession = requireSession;
    }

    @Override
    public String toString() {
        return "Product{" +
                "id=" + id +
                ", allowMultiple=" + allowMultiple +
                ", requireSession=" + requireSession +
                ", processTypeId=" + processTypeId +
                ", productTypeId=" + productTypeId +
                ", persistTempData=" + persistTempData +
                '}';
    }
}
