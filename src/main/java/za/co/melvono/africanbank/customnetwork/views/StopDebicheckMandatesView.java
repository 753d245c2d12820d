package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;

/**
 * Callback for the stop debicheck mandates request, giving the response or the failure.
 */
public interface StopDebicheckMandatesView extends BaseView {
    void onStopDebicheckMandatesSuccess(ResponseStopDebicheckMandates responseStopDebicheckMandates);
    /**
     * Called instead of onStopDebicheckMandatesSuccess when the request fails; message first,
     * ErrorObj second.
     */
    void onStopDebicheckMandatesError(String message, ErrorObj error);
}
