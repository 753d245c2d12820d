package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidateStatus;

/**
 * Callback for the selvo nor payment validate status request, giving the response or the failure.
 */
public interface SelvoNorPaymentValidateStatusView extends BaseView {
    /**
     * Same signature as the other SelvoNor showError methods, so one implementation would serve
     * all of them.
     */
    void showError(String resource, ErrorObj errorObj);
    void onSelvoNorPaymentValidateStatusReceived(ResponseSelvoNorPaymentValidateStatus status);
}
