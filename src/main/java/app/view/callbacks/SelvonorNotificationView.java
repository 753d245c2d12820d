package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestManageNotification;

/**
 * Callback for Selvonor payment request notifications, giving the manage notification response or
 * the failure details.
 */
public interface SelvonorNotificationView extends BaseView {
    void onSelvonorNotificationsLoaded(ResponseSelvonorPaymentRequestManageNotification response);
    void onSelvonorNotificationsFailed(String errorMsg, ErrorObj reason);
}
