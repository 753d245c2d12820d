package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;

/**
 * Callback for the biometrics move next request, giving the response or the failure.
 */
public interface BiometricsMoveNextView extends BaseView {
    /**
     * Both outcomes are named for move next, so they stay apart from the bio id callbacks.
     */
    void onBiometricsMoveNextFailed(String message, ErrorObj errorObj);
    void onBiometricsMoveNext(ResponseBiometricsMoveNext responseBiometricsMoveNext);
}
