/*
 * Callback contract for an applications selfie token: the view receives the loaded token response,
 * or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;

public interface SelfieTokenView extends BaseView {

    void onSelfieTokenLoaded(ResponseApplicationsSelfieToken response);

    void onSelfieTokenFailed(String message, ErrorObj errorObj);
}
