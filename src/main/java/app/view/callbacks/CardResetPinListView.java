/*
 * Pairs BaseView with a success and a failure method over ResponseCustomerProducts.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the card reset PIN list request; its failure method is named onFailure.
 */
public interface CardResetPinListView extends BaseView {
    void onCustomerProductsRefreshed(ResponseCustomerProducts response);
    /**
     * A class that also implements another interface with this same signature would serve both
     * through one method.
     */
    void onFailure(String errorMsg, ErrorObj reason);
}
