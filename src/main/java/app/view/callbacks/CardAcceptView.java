/*
 * Callback contract for card acceptance: the view gets the loaded response, and its failure method
 * is the plain onFailure, taking a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;

public interface CardAcceptView extends BaseView {

    void onFailure(String message, ErrorObj errorObj);

    void onCardAcceptLoaded(ResponseCardAccept response);
}
