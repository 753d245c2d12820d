package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;

/**
 * Callback for the pockets account fees parameters request, giving the response or the failure.
 */
public interface PocketsAccountFeesParametersView extends BaseView {
    /**
     * The parameter is named accountFeesCurrent, but its type is the parameters response, not
     * ResponsePocketsAccountFeesCurrent.
     */
    void onPocketsAccountFeesParametersLoaded(ResponsePocketsAccountFeesParameters accountFeesCurrent);
    void onPocketsAccountFeesParametersError(String message, ErrorObj error);
}
