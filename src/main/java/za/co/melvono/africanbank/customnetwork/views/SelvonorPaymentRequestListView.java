package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;

/**
 * Callback for the selvonor payment request list request, giving the response or the failure.
 */
public interface SelvonorPaymentRequestListView extends BaseView {
    void onSelvonorPaymentRequestListFailed(String str, ErrorObj errorObj);
    void onSelvonorPaymentRequestListLoaded(ResponseSelvonorPaymentRequestList data);
}
