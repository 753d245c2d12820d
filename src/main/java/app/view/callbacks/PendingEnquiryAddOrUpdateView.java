package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;

/**
 * Callback for the pending enquiry add or update request, giving the response or the failure.
 */
public interface PendingEnquiryAddOrUpdateView extends BaseView {
    /**
     * A class implementing this with other showError callbacks ends up with one method that
     * receives all their failures.
     */
    void showError(String message, ErrorObj error);
    void showEnquiryAddOrUpdate(ResponsePendingEnquiryAddOrUpdate response);
}
