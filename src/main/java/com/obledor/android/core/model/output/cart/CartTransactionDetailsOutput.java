/*
 * Wraps a single cart transaction item for the detail of a cart transaction. It can be built from
 * the item alone, from the item plus the error, status, extended properties and headers kept by
 * the base output, or from a network detail response. Only the item appears in toString.
 */
package com.obledor.android.core.model.output.cart;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class CartTransactionDetailsOutput extends BaseOutput {
    private CartTransactionItem cartTransactionItem;

    /**
     * Relies on the parent's no-argument constructor, so the base error, status and header fields
     * are not set here.
     */
    public CartTransactionDetailsOutput(CartTransactionItem cartTransactionItem) {
        this.cartTransactionItem = cartTransactionItem;
    }

    public CartTransactionItem getCartTransactionItem() {
        return cartTransactionItem;
    }

    public void setCartTransactionItem(CartTransactionItem cartTransactionItem) {
        this.cartTransactionItem = cartTransactionItem;
    }

    @Override
    public String toString() {
        return "CartTransactionDetailsOutput{" + "cartTransactionItem=" + cartTransactionItem + '}';
    }

    public CartTransactionDetailsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, CartTransactionItem cartTransactionItem) {
        super(error, status, extendedProperties, headers);
        this.cartTransactionItem = cartTransactionItem;
    }

    /**
     * A null response leaves the item null. Otherwise only the item is copied across, and no
     * error, status or headers are taken from the response, so the base fields keep what the
     * implicit no-argument parent constructor gives them.
     */
    public CartTransactionDetailsOutput(ResponseCartTransactionDetail responseCartTransactionDetail) {
        if (responseCartTransactionDetail != null) {
            this.cartTransactionItem = responseCartTransactionDetail.getCartTransactionItem();
        }
    }
}
