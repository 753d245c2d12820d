/*
 * Pairs BaseView with a success and a failure method for the cards limits list.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the cards limits list request, giving the response or the failure.
 */
public interface CardsLimitsListView extends BaseView {
    void onProductsSummaryLoaded(ResponseCustomerProducts responseCustomerProducts);
    /**
     * The failure passes a message and an ErrorObj, in the same order as every other callback
     * here.
     */
    void onProductsSummaryError(String message, ErrorObj errorObj);
}
