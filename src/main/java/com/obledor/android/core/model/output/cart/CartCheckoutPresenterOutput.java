/*
 * Carries the cart process items produced by a checkout step, alongside whatever the parent
 * transaction output builds from the response object given to the constructor.
 */
package com.obledor.android.core.model.output.cart;

import com.obledor.android.core.model.network.objects.cart.CartProcessItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.util.ArrayList;
import java.util.List;

public class CartCheckoutPresenterOutput extends BaseTransactionOutput {

    /**
     * Starts as an empty list, but the constructor and the setter replace it with the caller's
     * list reference as given, so it becomes null if null is passed.
     */
    private List<CartProcessItem> cartProcessItems = new ArrayList<>();

    public CartCheckoutPresenterOutput(ResponseObject responseObject, List<CartProcessItem> cartProcessItems) {
        super(responseObject);
        this.cartProcessItems = cartProcessItems;
    }

    public List<CartProcessItem> getCartProcessItems() {
        return cartProcessItems;
    }

    public void setCartProcessItems(List<CartProcessItem> cartProcessItems) {
        this.cartProcessItems = cartProcessItems;
    }

    @Override
    public String toString() {
        return "CartCheckoutPresenterOutput{" + "cartProcessItems=" + cartProcessItems + '}';
    }
}
