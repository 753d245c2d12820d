package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;

/**
 * Callback for the application tracker request, giving the response or the failure.
 */
public interface ApplicationTrackerView extends BaseView {
    /**
     * This failure method is named showError29, and implementers must use that exact name to
     * override it.
     */
    void showError29(String error, ErrorObj errorObj);
    void showApplicationTracker(ResponseApplicationTracker response);
}
