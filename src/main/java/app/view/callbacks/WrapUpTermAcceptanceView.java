package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;

/**
 * Callback for the wrap up term acceptance request, giving the response or the failure.
 */
public interface WrapUpTermAcceptanceView extends BaseView {
    /**
     * Shares showError(String, ErrorObj) with other callbacks, so a class implementing several has
     * one error body.
     */
    void showError(String status, ErrorObj error);
    void showTermAcceptance(ResponseWrapUpTermAcceptance acceptance);
}
