package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Callback for the get consent poll request, giving the response or the failure.
 */
public interface GetConsentPollView extends BaseView {
    void onGetConsentPollReceived(ResponseGetConsentPoll poll);
    /**
     * This is separate from InteraktConsentPollView, which reports failure through the shared
     * showError instead.
     */
    void onGetConsentPollFailed(String message, ErrorObj error);
}
