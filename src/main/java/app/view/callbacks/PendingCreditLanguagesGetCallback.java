package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;

/**
 * Callback for the pending credit languages get request, giving the response or the failure.
 */
public interface PendingCreditLanguagesGetCallback extends BaseView {
    /**
     * This extends BaseView despite its Callback suffix, and implementers must match both handler
     * names exactly as declared.
     */
    void onPendingCreditLanguagesLoaded(ResponsePendingCreditLanguagesGet responsePendingCreditLanguagesGet);
    void onPendingCreditLanguagesFailed(String message, ErrorObj errorObj);
}
