/*
 * Tells the implementing view the outcome of a card PIN reset, either the ResponseCardResetPin or
 * an error message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;

public interface CardResetPinView extends BaseView {
    void onCardPinReset(ResponseCardResetPin response);
    void onCardResetPinFailed(String errorMsg, ErrorObj reason);
}
