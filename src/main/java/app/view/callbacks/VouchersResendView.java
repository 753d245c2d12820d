package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;

/**
 * Callback for the vouchers resend request, giving the response or the failure.
 */
public interface VouchersResendView extends BaseView {
    void onResponseReceived(ResponseVouchersResend vouchersResend);
    /**
     * Same onRequestFailed signature as other callbacks; an implementer of several handles all
     * their failures in one body.
     */
    void onRequestFailed(String status, ErrorObj error);
}
