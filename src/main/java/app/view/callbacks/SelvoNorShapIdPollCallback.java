package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdPoll;

/**
 * Callback for the selvo nor shap id poll request, giving the response or the failure.
 */
public interface SelvoNorShapIdPollCallback extends BaseView {
    void onSelvoNorShapIdPolled(ResponseSelvoNorShapIdPoll response);
    /**
     * A poll failure gets no poll response object, only a message and an ErrorObj to act on.
     */
    void onSelvoNorShapIdPollFailed(String message, ErrorObj error);
}
