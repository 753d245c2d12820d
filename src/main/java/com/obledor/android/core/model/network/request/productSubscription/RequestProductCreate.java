/*
 * Models a request to create a product subscription, made of a product id and a force flag added
 * to the base class's extended properties.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductCreate extends RequestObject {

    /**
     * The JSON keys start with a capital letter ("ProductId", "Force"). Renaming the Java fields
     * leaves these wire names unchanged.
     */
    @SerializedName("ProductId")
    private Integer productId;
    /**
     * A boxed Boolean has three states: true, false and null. Callers therefore cannot assume it
     * is set.
     */
    @SerializedName("Force")
    private Boolean force;

    public RequestProductCreate(List<ExtendedPropertie> extendedProperties, Integer productId, Boolean force) {
        super(extendedProperties);
        this.productId = productId;
        this.force = force;
    }

    public Boolean getForce() {
        return force;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "RequestProductCreate{" +
                "productId=" + productId +
                ", force=" + force +
                '}';
    }
}
