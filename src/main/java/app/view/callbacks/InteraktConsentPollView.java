package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInteraktConsentPoll;

/**
 * Callback for the interakt consent poll request, giving the response or the failure.
 */
public interface InteraktConsentPollView extends BaseView {
    /**
     * Several views here declare showError(String, ErrorObj), and one implementation serves them
     * all.
     */
    void showError(String message, ErrorObj errorObj);
    void showInteraktConsentPoll(ResponseInteraktConsentPoll data);
}
