package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;

/**
 * Callback for the all rates request, giving the response or the failure.
 */
public interface AllRatesView extends BaseView {
    /**
     * A screen implementing another interface with showError(String, ErrorObj) gets one method for
     * both.
     */
    void showError(String error, ErrorObj errorObj);
    void showAllRates(ResponseAllRates allRates);
}
