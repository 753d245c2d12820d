package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;

/**
 * Callback for the change card limits request, giving the response or the failure.
 */
public interface ChangeCardLimitsView extends BaseView {
    /**
     * The card limits failure has its own name, apart from the shared showError used by several
     * views.
     */
    void showChangeCardLimitsError(String message, ErrorObj error);
    void onChangeCardLimitsReceived(ResponseChangeCardLimits limits);
}
