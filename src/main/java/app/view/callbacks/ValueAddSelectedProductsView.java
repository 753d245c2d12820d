package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;

/**
 * Callback for the value add selected products request, giving the response or the failure.
 */
public interface ValueAddSelectedProductsView extends BaseView {
    void onValueAddSelectedProductsFailed(String message, ErrorObj errorObj);
    /**
     * Note ValueAdd, not ValueAdded, in this name; these methods are separate from the ValueAdded
     * callbacks below.
     */
    void onValueAddSelectedProductsReceived(ResponseValueAddSelectedProducts responseValueAddSelectedProducts);
}
