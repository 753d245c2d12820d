/*
 * Carries the body of a request for the detail of one cart transaction, identified by a UUID, and
 * can be built either with or without extended properties.
 */
package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class RequestCartTransactionDetail extends RequestObject {

    /**
     * Unlike the PascalCase keys in the other requests, this key begins with a lowercase letter.
     */
    @SerializedName("cartTransactionId")
    private UUID cartTransactionId;

    public RequestCartTransactionDetail(List<ExtendedPropertie> extendedProperties, UUID cartTransactionId) {
        super(extendedProperties);
        this.cartTransactionId = cartTransactionId;
    }

    public UUID getCartTransactionId() {
        return cartTransactionId;
    }

    public void setCartTransactionId(UUID cartTransactionId) {
        this.cartTransactionId = cartTransactionId;
    }

    @Override
    public String toString() {
        return "RequestCartTransactionDetail{" +
                "cartTransactionId=" + cartTransactionId +
                '}';
    }

    /**
     * RequestObject's no-argument constructor runs implicitly here, so no extended properties are
     * passed up.
     */
    public RequestCartTransactionDetail(UUID cartTransactionId) {
        this.cartTransactionId = cartTransactionId;
    }
}
