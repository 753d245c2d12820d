package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;

/**
 * Callback for the applications selfie request, giving the response or the failure.
 */
public interface ApplicationsSelfieView extends BaseView {
    /**
     * The names are specific to the selfie initialize request, so screens can implement other
     * callbacks alongside it.
     */
    void onSelfieInitializeFailed(String error, ErrorObj errorObj);
    void showSelfieInitialized(ResponseApplicationsSelfieInitialize responseApplicationsSelfieInitialize);
}
