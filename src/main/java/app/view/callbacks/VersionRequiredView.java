package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;

/**
 * Callback for the version required request, giving the response or the failure.
 */
public interface VersionRequiredView extends BaseView {
    /**
     * The success method is named onVersionRequired with no suffix; its failure pair is
     * onVersionRequiredFailed below.
     */
    void onVersionRequired(ResponseVersionRequired responseVersionRequired);
    void onVersionRequiredFailed(String message, ErrorObj errorObj);
}
