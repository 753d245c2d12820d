package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A request that names one customer by number; null means the signed-in customer.
 */
public class RequestWithCustomerNumber extends RequestObject implements Serializable {

    /**
     * Keep null for the signed-in customer. Other callers pass the number as a string, and it is
     * not checked here.
     */
    @SerializedName("CustomerNumber")
    private String customerNumber;

    public RequestWithCustomerNumber(List<ExtendedPropertie> extendedProperties, String customerNumber) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
    }
}
