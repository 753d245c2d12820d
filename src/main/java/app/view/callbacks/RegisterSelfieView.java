/*
 * Reports selfie registration initialisation, passing its response on success or an error message
 * with ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;

public interface RegisterSelfieView extends BaseView {
    void onSelfieInitialized(ResponseRegisterInitializeSelfie response);
    void onSelfieInitFailed(String errorMsg, ErrorObj reason);
}
