package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;

/**
 * Callback for the activate break new request, giving the response or the failure.
 */
public interface ActivateBreakNewView extends BaseView {
    /**
     * Named for this request, so a screen implementing other callback interfaces handles this
     * failure separately.
     */
    void onActivateBreakNewFailed(String message, ErrorObj error);
    void onActivateBreakNew(ResponseActivateBreakNew breakNew);
}
