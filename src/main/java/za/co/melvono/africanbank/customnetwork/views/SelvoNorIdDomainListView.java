package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

/**
 * Callback for the selvo nor id domain list request, giving the response or the failure.
 */
public interface SelvoNorIdDomainListView extends BaseView {
    /**
     * Three SelvoNor views declare this same signature, so a class implementing several gets one
     * shared showError.
     */
    void showError(String resource, ErrorObj errorObj);
    void onSelvoNorIdDomainListReceived(ResponseSelvoNorIdDomainList list);
}
