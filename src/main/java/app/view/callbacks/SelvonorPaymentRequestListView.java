package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;

/**
 * View callback for the Selvonor payment request list: a message and ErrorObj on failure, or the
 * response on load.
 */
public interface SelvonorPaymentRequestListView extends BaseView {

    void onSelvonorPaymentRequestListFailed(String message, ErrorObj error);

    void onSelvonorPaymentRequestListLoaded(ResponseSelvonorPaymentRequestList response);


}
