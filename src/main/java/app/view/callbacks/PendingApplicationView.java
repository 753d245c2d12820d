package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;

/**
 * Callback for the pending application request, giving the response or the failure.
 */
public interface PendingApplicationView extends BaseView {
    /**
     * Neither name matches another callback in this package, so implementing it alongside others
     * adds two separate methods.
     */
    void onApplicationSearchFailed(String error, ErrorObj errorObj);
    void showPendingApplication(ResponsePendingApplication responsePendingApplication);
}
