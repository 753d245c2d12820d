/*
 * Callback contract for a PIN change: the view gets either the loaded response or a failure
 * message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;

public interface ChangePinView extends BaseView {

    void onChangePinLoaded(ResponseManageChangePin response);

    void onChangePinFailed(String message, ErrorObj errorObj);
}
