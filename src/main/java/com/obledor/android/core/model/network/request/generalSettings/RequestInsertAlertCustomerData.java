/*
 * Carries a culture value and a customer number as one JSON request body, beside the
 * extended-property list held by the base request object. Gson maps each field to the capitalized
 * key named in its annotation.
 */
package com.obledor.android.core.model.network.request.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestInsertAlertCustomerData extends RequestObject {

    @SerializedName("Culture")
    private String culture;

    @SerializedName("CustomerNumber")
    private String customerNumber;

    /**
     * Hands the property list to the base class, then stores both strings as given. Null is kept
     * as null.
     */
    public RequestInsertAlertCustomerData(List<ExtendedPropertie> extendedProperties, String culture, String customerNumber) {
        super(extendedProperties);
        this.culture = culture;
        this.customerNumber = customerNumber;
    }

    public String getCulture() {
        return culture;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }


    /**
     * Prints only this class's two fields, not the inherited properties. A null value still
     * appears inside the quotes, e.g. customerNumber='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestInsertAlertCustomerData{");
        sb.append("customerNumber='").append(customerNumber).append('\'');
        sb.append(", culture='").append(culture).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
