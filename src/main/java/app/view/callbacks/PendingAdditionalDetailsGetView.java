package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;

/**
 * Callback for the pending additional details get request, giving the response or the failure.
 */
public interface PendingAdditionalDetailsGetView extends BaseView {
    /**
     * The get and save callbacks for additional details use different names, so one class can
     * implement both.
     */
    void onPendingAdditionalDetailsGetError(String message, ErrorObj error);
    void onPendingAdditionalDetailsGetLoaded(ResponsePendingAdditionalDetailsGet response);
}
