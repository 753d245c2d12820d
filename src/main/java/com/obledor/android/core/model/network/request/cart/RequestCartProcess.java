/*
 * Carries the body of a request to process a cart, given as a list of UUIDs that Gson writes under
 * the CartTransaction key, with extended properties passed to RequestObject.
 */
package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RequestCartProcess extends RequestObject {

    @SerializedName("CartTransaction")
    private List<UUID> cartTransaction;

    /**
     * The caller's list is stored by reference, not copied, so later changes to that list show up
     * in the request, and a null argument leaves the field null.
     */
    public RequestCartProcess(List<ExtendedPropertie> extendedProperties, List<UUID> cartTransaction) {
        super(extendedProperties);
        this.cartTransaction = new ArrayList<>();
        this.cartTransaction = cartTransaction;
    }

    public List<UUID> getCartTransaction() {
        return cartTransaction;
    }

    public void setCartTransaction(List<UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }

    @Override
    public String toString() {
        return "RequestCartProcess{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }
}
