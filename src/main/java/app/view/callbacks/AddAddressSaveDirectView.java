package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;

/**
 * Callback for the add address save direct request, giving the response or the failure.
 */
public interface AddAddressSaveDirectView extends BaseView {
    /**
     * The generic names mean a screen implementing another interface with onRequestFailed(String,
     * ErrorObj) has one method for both.
     */
    void onResponseReceived(ResponseAddAddressSaveDirect direct);
    void onRequestFailed(String message, ErrorObj error);
}
