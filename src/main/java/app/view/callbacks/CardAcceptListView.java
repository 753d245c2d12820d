/*
 * Pairs BaseView with a success and a failure method for the card accept list.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the card accept list request, giving the response or the failure.
 */
public interface CardAcceptListView extends BaseView {
    /**
     * Carries the same ResponseCustomerProducts type as showCustomerProducts in
     * CancelBreakListView, but as a separate method.
     */
    void showCustomerProductsRefresh(ResponseCustomerProducts res);
    void onCardAcceptListFailed(String msg, ErrorObj error);
}
