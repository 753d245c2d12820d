package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceInitialize;

/**
 * Callback for the funeral insurance initialize request, giving the response or the failure.
 */
public interface FuneralInsuranceInitializeMvpView extends BaseView {
    /**
     * Success passes the initialize response; failure passes a message and the error object.
     */
    void onInitializeSuccess(ResponseFuneralInsuranceInitialize response);
    void onInitializeFailed(String message, ErrorObj error);
}
