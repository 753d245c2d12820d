/*
 * Passes the loaded mobile prefix list to the implementing view on success, or an error message
 * and ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;

public interface MobilePrefixView extends BaseView {
    void onMobilePrefixesLoaded(ResponseMobilePrefixList response);
    void onMobilePrefixesFailed(String errorMsg, ErrorObj reason);
}
