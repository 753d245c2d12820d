/*
 * Callback contract for the V2 omni registration create call: the view gets the loaded response,
 * or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;

public interface RegisterCreateOmniV2View extends BaseView {
    void onRegisterCreateOmniV2Loaded(ResponseRegisterCreateOmniV2 response);

    void onRegisterCreateOmniV2Failed(String message, ErrorObj errorObj);
}
