package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;

/**
 * Callback for the money send resend request, giving the response or the failure.
 */
public interface MoneySendResendView extends BaseView {
    /**
     * Handler names include Resend, which keeps them distinct from the other money send callbacks
     * on one implementer.
     */
    void onMoneySendResendLoaded(ResponseMoneySendResend resend);
    void onMoneySendResendError(String message, ErrorObj error);
}
