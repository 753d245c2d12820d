package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;

/**
 * Callback for the selvo nor shap id delete request, giving the response or the failure.
 */
public interface SelvoNorShapIdDeleteCallback extends BaseView {
    /**
     * Delete, poll and validate each have their own callback with unique names, so one screen can
     * implement all three.
     */
    void onSelvoNorShapIdDeleted(ResponseSelvoNorShapIdDelete response);
    void onSelvoNorShapIdDeleteFailed(String message, ErrorObj error);
}
