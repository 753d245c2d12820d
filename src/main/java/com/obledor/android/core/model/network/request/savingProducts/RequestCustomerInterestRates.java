/*
 * Carries the product and component strings for a customer interest-rate request, along with the
 * extended properties given to the RequestObject superclass; Gson writes the two fields under the
 * JSON keys "product" and "component".
 */
package com.obledor.android.core.model.network.request.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCustomerInterestRates extends RequestObject implements Serializable {
    /**
     * Fixed version id for Java serialization; if it changes, instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -3343369126064085805L;

    @SerializedName("product")
    private String product;

    @SerializedName("component")
    private String component;

    public RequestCustomerInterestRates(List<ExtendedPropertie> extendedProperties, String product, String component) {
        super(extendedProperties);
        this.product = product;
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public String getProduct() {
        return product;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setProduct(String product) {
        this.product = product;
    }


    /**
     * Lists only product and component; the extended properties held by the superclass are left
     * out.
     */
    @Override
    public String toString() {
        return "RequestCustomerInterestRates{" +
                "product='" + product + '\'' +
                ", component='" + component + '\'' +
                '}';
    }
}
