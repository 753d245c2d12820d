package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;

/**
 * Callback for the address category request, giving the response or the failure.
 */
public interface AddressCategoryView extends BaseView {
    /**
     * The first parameter is the error text, and this method clashes with the same-named methods
     * elsewhere.
     */
    void onRequestFailed(String error, ErrorObj errorObj);
    void onResponseReceived(ResponseAddressCategory addressCategory);
}
