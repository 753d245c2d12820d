/*
 * Reports removal of a pending enquiry, passing the ResponsePendingEnquiryRemove on success or an
 * error message and ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;

public interface PendingEnquiryRemoveView extends BaseView {
    void onPendingEnquiryRemoved(ResponsePendingEnquiryRemove response);
    void onPendingEnquiryRemoveFailed(String errorMsg, ErrorObj reason);
}
