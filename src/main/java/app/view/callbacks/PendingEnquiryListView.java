/*
 * Callback contract for the pending enquiry list: the view gets the loaded list response, or a
 * failure message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;

public interface PendingEnquiryListView extends BaseView {

    void onPendingEnquiryListFailed(String message, ErrorObj errorObj);

    void onPendingEnquiryListLoaded(ResponsePendingEnquiryList response);


}
