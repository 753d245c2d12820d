/*
 * Interface for a screen waiting on the selected offer of a credits application; it adds a success
 * and a failure method to BaseView.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;

/**
 * Callback for the credits application selected offer request, giving the response or the failure.
 */
public interface CreditsAplicationSelectedOfferView extends BaseView {
    /**
     * Gets the application's selected offer response once it is loaded.
     */
    void onCreditsSelectedOfferLoaded(ResponseCreditsAplicationSelectedOffer response);
    /**
     * Gets a message and ErrorObj when loading fails.
     */
    void onCreditsSelectedOfferError(String message, ErrorObj error);
}
