/*
 * Pairs BaseView with success and failure methods for the active cards list, built on
 * ResponseCustomerProducts.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the active cards list request, giving the response or the failure.
 */
public interface CardsActiveListView extends BaseView {
    void onProductsOverviewError(String message, ErrorObj errorObj);
    /**
     * Its ProductsOverview name keeps it separate from the other card callbacks that share this
     * response type.
     */
    void onProductsOverviewLoaded(ResponseCustomerProducts responseCustomerProducts);
}
