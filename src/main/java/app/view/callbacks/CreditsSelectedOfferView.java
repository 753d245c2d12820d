/*
 * Interface for a screen waiting on the credits selected offer; success and failure each have
 * their own method on top of BaseView.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;

/**
 * Callback for the credits selected offer request, giving the response or the failure.
 */
public interface CreditsSelectedOfferView extends BaseView {
    /**
     * Receives the selected offer response on success.
     */
    void onCreditsSelectedOfferSuccess(ResponseCreditsSelectedOffer response);
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onCreditsSelectedOfferError(String message, ErrorObj error);
}
