package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

/**
 * Callback for the get app configs v 2 request, giving the response or the failure.
 */
public interface GetAppConfigsV2View extends BaseView {
    void onResponseReceived(ResponseGetAppConfigsV2 response);
    /**
     * Same signature as other views' onRequestFailed, so one implementation must handle the
     * failures of all of them.
     */
    void onRequestFailed(String message, ErrorObj error);
}
