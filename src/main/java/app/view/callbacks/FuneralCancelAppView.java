package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;

/**
 * Callback for the funeral cancel app request, giving the response or the failure.
 */
public interface FuneralCancelAppView extends BaseView {
    void onFuneralCancelAppError(String errorMessage, ErrorObj error);
    /**
     * Success path. Its name is unique to this request, so no other callback's success lands here.
     */
    void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response);
}
