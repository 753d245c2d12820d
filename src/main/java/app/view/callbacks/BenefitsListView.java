package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;

/**
 * Callback for the benefits list request, giving the response or the failure.
 */
public interface BenefitsListView extends BaseView {
    /**
     * Names differ from the available benefits and benefits URL callbacks, so all three can share
     * one screen.
     */
    void showBenefitsList(ResponseGetBenefitsList response);
    void showBenefitsListError(String message, ErrorObj error);
}
