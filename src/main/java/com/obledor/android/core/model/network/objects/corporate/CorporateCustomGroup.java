/*
 * Holds one group record read from JSON, with each field bound to its capitalized key through a
 * Gson SerializedName annotation. It offers plain getters and setters and a debug string. All
 * three fields are boxed, so any of them can be null when its key is missing. The class is
 * Serializable without a fixed serialVersionUID, so Java derives one from the class shape.
 */
package com.obledor.android.core.model.network.objects.corporate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporateCustomGroup implements Serializable {

    @SerializedName("IdGroup")
    private Integer idGroup;

    @SerializedName("Name")
    private String name;

    @SerializedName("Order")
    private Integer order;

    public CorporateCustomGroup(Integer idGroup, String name, Integer order) {
        this.idGroup = idGroup;
        this.name = name;
        this.order = order;
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and only the name is wrapped in single quotes.
        return "CorporateCustomGroup{" +
                "idGroup=" + idGroup +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
