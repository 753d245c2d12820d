package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;

/**
 * Callback for the pockets processes check request, giving the response or the failure.
 */
public interface PocketsProcessesCheckView extends BaseView {
    void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck check);
    /**
     * This is the shared onFailure(String, ErrorObj) signature. Any class also implementing the
     * other pockets callbacks with onFailure handles all of them in one body.
     */
    void onFailure(String message, ErrorObj error);
}
