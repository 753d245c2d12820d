package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;

/**
 * Callback for the stop by trans type request, giving the response or the failure.
 */
public interface StopByTransTypeView extends BaseView {
    /**
     * Failure callback paired with onStopByTransTypeLoaded; message first, ErrorObj second.
     */
    void onStopByTransTypeError(String message, ErrorObj error);
    void onStopByTransTypeLoaded(ResponseStopByTransType stopByTransType);
}
