package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;

/**
 * Callback for the available benefits request, giving the response or the failure.
 */
public interface AvailableBenefitsView extends BaseView {
    /**
     * Names carry the benefits prefix, so this pair stays distinct from the benefits list and URL
     * callbacks.
     */
    void showAvailableBenefits(ResponseGetAvailableBenefits response);
    void showAvailableBenefitsError(String message, ErrorObj error);
}
