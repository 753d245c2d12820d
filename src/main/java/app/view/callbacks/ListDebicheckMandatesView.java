package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseListDebicheckMandates;

/**
 * Callback for the list debicheck mandates request, giving the response or the failure.
 */
public interface ListDebicheckMandatesView extends BaseView {
    /**
     * Several views here share onRequestFailed, so the method alone cannot tell which request
     * failed.
     */
    void onRequestFailed(String message, ErrorObj error);
    void onResponseReceived(ResponseListDebicheckMandates response);
}
