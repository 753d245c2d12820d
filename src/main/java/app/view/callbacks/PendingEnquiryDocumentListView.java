/*
 * Callback contract for a pending enquiry's document list: the view gets the loaded list response
 * or a failure message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;

public interface PendingEnquiryDocumentListView extends BaseView {

    void onPendingEnquiryDocumentListLoaded(ResponsePendingEnquiryDocumentList response);

    void onPendingEnquiryDocumentListFailed(String message, ErrorObj errorObj);
}
