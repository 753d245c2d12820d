package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;

/**
 * Callback for the post consent poll request, giving the response or the failure.
 */
public interface PostConsentPollView extends BaseView {
    /**
     * Unlike the other poll callbacks, this one pairs Received with Failed, not Loaded with Error.
     */
    void onPostConsentPollReceived(ResponsePostConsentPoll poll);
    void onPostConsentPollFailed(String message, ErrorObj error);
}
