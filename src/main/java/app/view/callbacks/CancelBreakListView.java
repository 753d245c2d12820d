/*
 * Pairs BaseView with a success and a failure method around ResponseCustomerProducts.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the customer products request, giving the response or the failure.
 */
public interface CancelBreakListView extends BaseView {
    void onCustomerProductsFailure(String msg, ErrorObj error);
    /**
     * Named differently from the other card list callbacks that take ResponseCustomerProducts, so
     * one class implementing several of them keeps separate handlers.
     */
    void showCustomerProducts(ResponseCustomerProducts res);
}
