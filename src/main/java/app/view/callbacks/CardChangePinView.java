/*
 * A card PIN change ends in one of two callbacks: the ResponseCardChangePin on success, or an
 * error message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;

public interface CardChangePinView extends BaseView {
    void onCardPinChanged(ResponseCardChangePin response);
    void onCardPinChangeFailed(String errorMsg, ErrorObj reason);
}
