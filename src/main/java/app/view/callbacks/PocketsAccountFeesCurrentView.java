package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;

/**
 * Callback for the pockets account fees current request, giving the response or the failure.
 */
public interface PocketsAccountFeesCurrentView extends BaseView {
    /**
     * Success path. It shares the BaseView loading calls with the sibling fees-parameters callback
     * but has its own method names, so the two never collide.
     */
    void onPocketsAccountFeesCurrentLoaded(ResponsePocketsAccountFeesCurrent accountFeesCurrent);
    void onPocketsAccountFeesCurrentError(String message, ErrorObj error);
}
