/*
 * Callback contract for this view's get-message call: the view receives the loaded message
 * response, or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

public interface IdentifiiGetMessageView extends BaseView {

    void onIdentifiiGetMessageFailed(String message, ErrorObj errorObj);

    void onIdentifiiGetMessageLoaded(ResponseIdentifiiGetMessage response);

}
