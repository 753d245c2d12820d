package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for a customer products refresh; its failure method is named onFailure rather than
 * following the type name.
 */
public interface CustomerProductsRefreshView extends BaseView {
    void onCustomerProductsRefreshed(ResponseCustomerProducts response);
    void onFailure(String errorMsg, ErrorObj reason);
}
