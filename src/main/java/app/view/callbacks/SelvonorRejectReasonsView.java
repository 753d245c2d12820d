package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;

/**
 * Callback for Selvonor payment request reject reasons; the method names carry a trailing 2.
 */
public interface SelvonorRejectReasonsView extends BaseView {
    void onSelvonorRejectReasonsLoaded2(ResponseSelvonorPaymentRequestRejectReasons response);
    void onSelvonorRejectReasonsFailed2(String errorMsg, ErrorObj reason);
}
