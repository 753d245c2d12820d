package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestGetNotifications;

/**
 * View callback for the Selvonor payment request notifications: a message and ErrorObj on failure,
 * or the notifications response on load.
 */
public interface SelvonorPaymentRequestNotificationsView extends BaseView {

    void onSelvonorPaymentRequestNotificationsFailed(String message, ErrorObj error);

    void onSelvonorPaymentRequestNotificationsLoaded(ResponseSelvonorPaymentRequestGetNotifications response);

}
