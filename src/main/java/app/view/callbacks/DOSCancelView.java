package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;

/**
 * Callback for the DOS cancel request, giving the response or the failure.
 */
public interface DOSCancelView extends BaseView {
    /**
     * Same signature as showError in several other callbacks, so a class implementing more than
     * one gets a single shared failure handler.
     */
    void showError(String message, ErrorObj error);
    void onDOSCancelReceived(ResponseDOSCancel responseDOSCancel);
}
