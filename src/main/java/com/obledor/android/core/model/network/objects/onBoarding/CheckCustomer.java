/*
 * Wraps the answer of a customer check: Gson fills a Boolean flag from UserRegisteredCore and a
 * nested CustomerData object from CustomerData. The constructor hands the extended properties to
 * ResponseResultObject.
 */
package com.obledor.android.core.model.network.objects.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckCustomer extends ResponseResultObject implements Serializable {

    private static final long serialVersionUID = -5336303761754008251L;

    /**
     * Both fields are references and stay null when their JSON keys are missing, so check for null
     * before unboxing the flag or reading customerData.
     */
    @SerializedName("UserRegisteredCore")
    private Boolean userRegisteredCore;
    @SerializedName("CustomerData")
    private CustomerData customerData;

    public CheckCustomer(List<ExtendedPropertie> extendedProperties, Boolean userRegisteredCore, CustomerData customerData) {
        super(extendedProperties);
        this.userRegisteredCore = userRegisteredCore;
        this.customerData = customerData;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public Boolean getUserRegisteredCore() {
        return userRegisteredCore;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    public void setUserRegisteredCore(Boolean userRegisteredCore) {
        this.userRegisteredCore = userRegisteredCore;
    }

    @Override
    public String toString() {
        return "CheckCustomer{" +
                "UserRegisteredCore=" + userRegisteredCore +
                ", CustomerData=" + customerData +
                '}';
    }
}
