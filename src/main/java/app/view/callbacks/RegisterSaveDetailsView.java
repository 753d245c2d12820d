package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;

/**
 * Callback for the register save details request, giving the response or the failure.
 */
public interface RegisterSaveDetailsView extends BaseView {
    /**
     * Loaded and Error suffixes are used, as in the other register save callbacks.
     */
    void onRegisterSaveDetailsLoaded(ResponseRegisterSaveDetails response);
    void onRegisterSaveDetailsError(String message, ErrorObj error);
}
