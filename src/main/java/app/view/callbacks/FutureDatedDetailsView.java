package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;

/**
 * Callback for the future dated details request, giving the response or the failure.
 */
public interface FutureDatedDetailsView extends BaseView {
    /**
     * Failure is declared first. Declaration order has no effect, and an implementer must supply
     * both methods.
     */
    void onFutureDatedDetailsFailed(String message, ErrorObj error);
    void onFutureDatedDetailsReceived(ResponseFutureDatedDetails response);
}
