/*
 * Carries the list of cart transaction UUIDs to delete on top of the BaseInput values. An empty
 * constructor allows the list to be set later. The two argument constructors differ only in
 * whether an auth header map goes to BaseInput.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CartTransactionsPresenterDeleteInput extends BaseInput {


    /**
     * Written as java.util.UUID, which is the same type as the imported UUID. Its initial empty
     * list is replaced by whatever each argument constructor receives, null included.
     */
    private List<java.util.UUID> cartTransaction = new ArrayList<>();

    /**
     * Keeps the empty list from the field initializer and lets BaseInput run its own no-argument
     * constructor.
     */
    public CartTransactionsPresenterDeleteInput() {
    }

    public CartTransactionsPresenterDeleteInput(Integer transactionId,
                                                List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders,
                                                List<java.util.UUID> cartTransaction) {
        super(transactionId, extendedProperties, authHeaders);
        // Stores the caller's list itself, so changes made to it later are seen here.
        this.cartTransaction = cartTransaction;
    }

    public CartTransactionsPresenterDeleteInput(Integer transactionId,
                                                List<ExtendedPropertie> extendedProperties,
                                                List<java.util.UUID> cartTransaction) {
        super(transactionId, extendedProperties);
        this.cartTransaction = cartTransaction;
    }

    public List<java.util.UUID> getCartTransaction() {
        return cartTransaction;
    }

    /**
     * Replaces the reference outright. Nothing is merged, copied or checked for duplicates.
     */
    public void setCartTransaction(List<java.util.UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }

    @Override
    public String toString() {
        return "CartTransactionsPresenterDeleteInput{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }
}
