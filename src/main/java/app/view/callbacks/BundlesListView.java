package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;

/**
 * Callback for the bundles list request, giving the response or the failure.
 */
public interface BundlesListView extends BaseView {
    /**
     * Bundles failure has its own name, but success uses the plain onBundlesList.
     */
    void onBundlesListFailed(String message, ErrorObj errorObj);
    void onBundlesList(ResponseBundlesList responseBundlesList);
}
