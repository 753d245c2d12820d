/*
 * Tells the implementing view that registration initialised, passing its response, or that it
 * failed, passing a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;

public interface RegisterInitializeView extends BaseView {
    void onRegisterInitialized(ResponseRegisterInitialize response);
    void onRegisterInitFailed(String errorMsg, ErrorObj reason);
}
