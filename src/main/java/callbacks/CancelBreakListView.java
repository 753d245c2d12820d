package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the cancel break list request, giving the response or the failure.
 */
public interface CancelBreakListView extends BaseView {
    void onCustomerProductsFailure(String msg, ErrorObj obj);
    void showCustomerProducts(ResponseCustomerProducts res);
}
