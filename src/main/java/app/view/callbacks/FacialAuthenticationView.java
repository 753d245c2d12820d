/*
 * Callback contract for facial authentication: success delivers a
 * ResponseRegisterFacialAuthentication, and failure delivers a message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;

public interface FacialAuthenticationView extends BaseView {

    void onFacialAuthenticationFailed(String message, ErrorObj error);

    void onFacialAuthenticationLoaded(ResponseRegisterFacialAuthentication response);
}
