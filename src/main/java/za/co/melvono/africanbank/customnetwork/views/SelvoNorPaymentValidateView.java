package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidate;

/**
 * Callback for the selvo nor payment validate request, giving the response or the failure.
 */
public interface SelvoNorPaymentValidateView extends BaseView {
    void onSelvoNorPaymentValidateReceived(ResponseSelvoNorPaymentValidate validate);
    /**
     * Shares this signature with the other SelvoNor views, so a combined implementer cannot tell
     * the requests apart.
     */
    void showError(String resource, ErrorObj errorObj);
}
