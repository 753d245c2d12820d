package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;

/**
 * Callback for the payments card account from request, giving the response or the failure.
 */
public interface PaymentsCardAccountFromView extends BaseView {
    void onPaymentsCardAccountFrom(ResponsePaymentsCardAccountFrom response);
    /**
     * Like every other failure handler in this package, this takes the String first and then the
     * ErrorObj.
     */
    void onPaymentsCardAccountFromFailed(String error, ErrorObj errorObj);
}
