/*
 * Callback contract for cancelling a pending enquiry: the view receives the loaded cancel
 * response, or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;

public interface PendingEnquiryCancelView extends BaseView {

    void onPendingEnquiryCancelLoaded(ResponsePendingEnquiryCancel response);

    void onPendingEnquiryCancelFailed(String message, ErrorObj errorObj);
}
