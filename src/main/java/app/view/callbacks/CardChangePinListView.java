/*
 * Pairs BaseView with a success and a failure method, and an implementing screen must define both.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the card change PIN list request: either the loaded response or a failure.
 */
public interface CardChangePinListView extends BaseView {
    void onCustomerProductsLoaded(ResponseCustomerProducts response);
    /**
     * The failure passes a message together with an ErrorObj.
     */
    void onCustomerProductsFailed(String errorMsg, ErrorObj reason);
}
