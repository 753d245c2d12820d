package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;

/**
 * Callback for the details address save direct request, giving the response or the failure.
 */
public interface DetailsAddressSaveDirectView extends BaseView {
    /**
     * Success path. The response is passed as a whole, and failures go to
     * onDetailsAddressSaveDirectFailed instead.
     */
    void onDetailsAddressSaveDirect(ResponseDetailsAddressSaveDirect responseDetailsAddressSaveDirect);
    void onDetailsAddressSaveDirectFailed(String message, ErrorObj errorObj);
}
