package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;

/**
 * Callback for the fraudnet submit request, giving the response or the failure.
 */
public interface FraudnetSubmitView extends BaseView {
    void onFraudnetSubmitLoaded(ResponseFraudnetSubmit response);
    /**
     * Failure path named for fraudnet submit, so it stays separate from other failure methods in
     * one class.
     */
    void onFraudnetSubmitError(String error, ErrorObj errorObj);
}
