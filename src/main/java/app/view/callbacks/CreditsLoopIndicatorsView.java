package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;

/**
 * Callback for the credits loop indicators request, giving the response or the failure.
 */
public interface CreditsLoopIndicatorsView extends BaseView {
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditsLoopIndicatorsError(String message, ErrorObj error);
    /**
     * Receives the loop indicators response once the request succeeds.
     */
    void onCreditsLoopIndicatorsSuccess(ResponseCreditsLoopIndicators response);
}
