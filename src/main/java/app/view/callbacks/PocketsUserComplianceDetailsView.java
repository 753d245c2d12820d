package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;

/**
 * Callback for the pockets user compliance details request, giving the response or the failure.
 */
public interface PocketsUserComplianceDetailsView extends BaseView {
    /**
     * onFailure is shared with the other pockets callbacks of the same signature, so one
     * implementation serves every one of them.
     */
    void onFailure(String message, ErrorObj error);
    void onPocketsUserComplianceDetailsReceived(ResponsePocketsUserAddComplianceDetails details);
}
