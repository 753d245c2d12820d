package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the cards suspended list request, giving the response or the failure.
 */
public interface CardsSuspendedListView extends BaseView {
    void onCustomerProductsSuccess(ResponseCustomerProducts responseCustomerProducts);
    void onCustomerProductsError(String s, ErrorObj errorObj);
}
