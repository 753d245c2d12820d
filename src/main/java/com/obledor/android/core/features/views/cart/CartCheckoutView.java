package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;

/**
 * Callback for the cart checkout request, giving the response or the failure.
 */
public interface CartCheckoutView extends BaseView {
    /**
     * This is delivered through the generated state. Without an attached view it waits in the
     * queue and runs once.
     */
    void onCartCheckoutFailed(String message, ErrorObj error);

    void onCartCheckoutSuccess(CartCheckoutPresenterOutput output);
}
