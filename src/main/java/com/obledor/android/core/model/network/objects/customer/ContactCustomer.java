/*
 * Holds one customer link record read from JSON, binding the keys SourceId, CustomerCompanyId and
 * CustomerId to fields through Gson SerializedName annotations. It is Serializable with a fixed
 * serialVersionUID and gives plain access through getters and setters, with a debug string from
 * toString. No field is checked, so any of them can be null.
 */
package com.obledor.android.core.model.network.objects.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactCustomer implements Serializable {
    /**
     * The explicit serialVersionUID keeps serialized copies readable across builds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4082871884441898649L;
    @SerializedName("SourceId")
    private Integer sourceId;

    @SerializedName("CustomerCompanyId")
    private Integer customerCompanyId;

    /**
     * customerId is a String while the other two ids are Integers, so comparisons must use the
     * right type.
     */
    @SerializedName("CustomerId")
    private String customerId;

    public ContactCustomer(Integer sourceId, Integer customerCompanyId, String customerId) {
        this.sourceId = sourceId;
        this.customerCompanyId = customerCompanyId;
        this.customerId = customerId;
    }

    public Integer getCustomerCompanyId() {
        return customerCompanyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setCustomerCompanyId(Integer customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        // Only customerId is quoted in the output, because it is the only String field.
        return "ContactCustomer{" +
                "sourceId=" + sourceId +
                ", customerCompanyId=" + customerCompanyId +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
