package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;

/**
 * Callback for the selvo nor registered shap ids request, giving the response or the failure.
 */
public interface SelvoNorRegisteredShapIdsCallback extends BaseView {
    /**
     * The first parameter is named resource but is a plain String, passed in the same place as
     * other failure messages.
     */
    void onSelvoNorRegisteredShapIdsFailed(String resource, ErrorObj errorObj);
    void onSelvoNorRegisteredShapIdsLoaded(ResponseSelvoNorRegisteredShapIds ids);
}
