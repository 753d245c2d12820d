package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;

/**
 * Callback for the shapme payment validate request, giving the response or the failure.
 */
public interface ShapmePaymentValidateView extends BaseView {
    void showPaymentValidated(ResponseShapmePaymentValidate result);
    /**
     * The String parameter is named result, yet it fills the message slot of the showError(String,
     * ErrorObj) shared with other callbacks.
     */
    void showError(String result, ErrorObj error);
}
