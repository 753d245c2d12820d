package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;

/**
 * Callback for the pending credit customize request, giving the response or the failure.
 */
public interface PendingCreditCustomizeView extends BaseView {
    /**
     * This onFailure has the same signature as the one in the bureau save callback, so
     * implementing both merges the two failure paths.
     */
    void onFailure(String message, ErrorObj error);
    void onPendingCreditCustomizeSuccess(ResponsePendingCreditCustomize response);
}
