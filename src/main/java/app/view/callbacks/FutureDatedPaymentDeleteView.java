package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;

/**
 * Callback for the future dated payment delete request, giving the response or the failure.
 */
public interface FutureDatedPaymentDeleteView extends BaseView {
    /**
     * The success method has no Received suffix, so only the Failed ending tells it apart from the
     * failure.
     */
    void onFutureDatedPaymentDelete(ResponseFutureDatedPaymentDelete response);
    void onFutureDatedPaymentDeleteFailed(String message, ErrorObj error);
}
