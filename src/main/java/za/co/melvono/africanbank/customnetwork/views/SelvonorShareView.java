package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare;

/**
 * Callback for the selvonor share request, giving the response or the failure.
 */
public interface SelvonorShareView extends BaseView {
    void onSelvonorShareLoaded(ResponseSelvonorShare response);
    /**
     * Called instead of onSelvonorShareLoaded when the request fails; message first, ErrorObj
     * second.
     */
    void onSelvonorShareError(String message, ErrorObj error);
}
