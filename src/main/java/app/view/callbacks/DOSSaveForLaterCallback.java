package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;

/**
 * Callback for the DOS save for later request, giving the response or the failure.
 */
public interface DOSSaveForLaterCallback extends BaseView {
    void onDOSSaveForLaterFailed(String message, ErrorObj errorObj);
    /**
     * Success path. Its name differs from onDOSSaved, so one class can handle both kinds of save
     * separately.
     */
    void onDOSSavedForLater(ResponseDOSSaveForLater success);
}
