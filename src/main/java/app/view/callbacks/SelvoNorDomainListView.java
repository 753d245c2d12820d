package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorDomainListV2;

/**
 * Callback for the selvo nor domain list request, giving the response or the failure.
 */
public interface SelvoNorDomainListView extends BaseView {
    /**
     * Shares showError(String, ErrorObj) with other callbacks here, so a class implementing
     * several has one error body.
     */
    void showError(String resource, ErrorObj errorObj);
    void onSelvoNorDomainListReceived(ResponseSelvoNorDomainListV2 response);
}
