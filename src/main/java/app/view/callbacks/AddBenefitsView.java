package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;

/**
 * Callback for the add benefits request, giving the response or the failure.
 */
public interface AddBenefitsView extends BaseView {
    /**
     * A screen that also implements AddPocketView or AddressCategoryView shares this single
     * onRequestFailed method.
     */
    void onResponseReceived(ResponseAddBenefits benefits);
    void onRequestFailed(String message, ErrorObj error);
}
