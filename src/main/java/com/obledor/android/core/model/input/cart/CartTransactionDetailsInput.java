/*
 * Names a single cart transaction by UUID for a details lookup. The two constructors pass the
 * transaction id and extended properties to BaseInput, one of them together with an auth header
 * map, and then store the UUID.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CartTransactionDetailsInput extends BaseInput {

    /**
     * Kept as given. No constructor rejects a null UUID.
     */
    private UUID cartTransactionId;

    /**
     * This constructor also passes an auth header map to BaseInput, unlike the one below.
     */
    public CartTransactionDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders, UUID cartTransactionId) {
        super(transactionId, extendedProperties, authHeaders);
        this.cartTransactionId = cartTransactionId;
    }

    public CartTransactionDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, UUID cartTransactionId) {
        super(transactionId, extendedProperties);
        this.cartTransactionId = cartTransactionId;
    }

    public UUID getCartTransactionId() {
        return cartTransactionId;
    }

    public void setCartTransactionId(UUID cartTransactionId) {
        this.cartTransactionId = cartTransactionId;
    }

    /**
     * Prints only the cart transaction UUID, and prints null if none was set.
     */
    @Override
    public String toString() {
        return "CartTransactionDetailsInput{" +
                "cartTransactionId=" + cartTransactionId +
                '}';
    }
}
