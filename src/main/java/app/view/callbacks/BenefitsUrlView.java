package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;

/**
 * Callback for the benefits url request, giving the response or the failure.
 */
public interface BenefitsUrlView extends BaseView {
    void showBenefitsUrl(ResponseGetBenefitsUrl response);
    /**
     * showError with this signature is shared, so one body answers every such interface the class
     * implements.
     */
    void showError(String message, ErrorObj error);
}
