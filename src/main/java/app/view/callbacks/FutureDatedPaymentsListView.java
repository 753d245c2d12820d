package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;

/**
 * Callback for the future dated payments list request, giving the response or the failure.
 */
public interface FutureDatedPaymentsListView extends BaseView {
    /**
     * Same naming as the delete view: the bare request name for success and a Failed suffix for
     * failure.
     */
    void onFutureDatedPaymentsList(ResponseFutureDatedPaymentsList response);
    void onFutureDatedPaymentsListFailed(String message, ErrorObj error);
}
