package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;

/**
 * Callback for the reactivate card request, giving the response or the failure.
 */
public interface ReactivateCardView extends BaseView {
    /**
     * This onResponseReceived overload is distinguished only by ResponseReactivateCard, so
     * implementers must keep that parameter type exact.
     */
    void onResponseReceived(ResponseReactivateCard response);
    /**
     * This failure method is the same method as the profile-manage and recurring-delete
     * onRequestFailed when implemented together.
     */
    void onRequestFailed(String message, ErrorObj error);
}
